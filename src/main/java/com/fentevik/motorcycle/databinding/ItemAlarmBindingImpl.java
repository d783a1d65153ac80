/*
 * Binds one alarm list row to an AlarmItemViewModel. setItem stores the model and raises a dirty
 * bit, requestRebind schedules executeBindings, and that pass copies the model's texts, click
 * listener and editing flag into the row's views. Three bits of mDirtyFlags drive the work: 0x1
 * for a change of the model's editing ObservableBoolean, 0x2 for a new model and 0x4 for a full
 * invalidation. Only the editing flag is observed for live changes. The text values are read again
 * only when the model is replaced or all bindings are invalidated.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class ItemAlarmBindingImpl extends ItemAlarmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id line_h_1 goes into slot 6 of the seven-slot bindings array; mapBindings
        // finds the other six views through their binding tags.
        sViewsWithIds.put(R.id.line_h_1, 6);
    }

    public ItemAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 holds the current model's editing
        // flag. The bindings indexes decide which inflated view reaches each base-class field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[4]
            , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[5]
            , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[3]
            , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[2]
            );
        // mapBindings used these tags to locate the views; clearing them leaves the views without
        // binding tags once mapping is done.
        this.checkBtn.setTag(null);
        this.constraintLayout.setTag(null);
        this.tvAlarmName.setTag(null);
        this.tvAlarmTime.setTag(null);
        this.tvDeviceId.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks in executeBindings, so every view is
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an invalidation that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the item variable; any other id returns false so the caller knows it
        // was not accepted.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.alarm.AlarmItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.alarm.AlarmItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the model as replaced, so executeBindings rereads all its values and moves the
            // editing subscription to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemEditing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 reports a change of the whole ObservableBoolean value; any other id returns false
     * and requests no rebind.
     */
    private boolean onChangeItemEditing(androidx.databinding.ObservableBoolean ItemEditing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemFirstItemText = null;
        java.lang.CharSequence itemSubtitleText = null;
        android.view.View.OnClickListener itemItemClickListener = null;
        com.fentevik.motorcycle.ui.alarm.AlarmItemViewModel item = mItem;
        java.lang.CharSequence itemSecondItemText = null;
        androidx.databinding.ObservableBoolean itemEditing = null;
        boolean itemEditingGet = false;
        java.lang.CharSequence itemTitleText = null;


        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.editing
                    itemEditing = item.editing;
                }
                // Re-subscribes slot 0 to the current model's editing flag, or drops the
                // subscription when the model is null, so toggles on a previous model no longer
                // reach this row.
                updateRegistration(0, itemEditing);


                // Example: toggling editing alone leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0.
                // The texts and listener are not reread, and only the check button visibility is
                // updated below.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        // read item.firstItemText
                        itemFirstItemText = item.getFirstItemText();
                        // read item.subtitleText
                        itemSubtitleText = item.getSubtitleText();
                        // read item.itemClickListener
                        itemItemClickListener = item.getItemClickListener();
                        // read item.secondItemText
                        itemSecondItemText = item.getSecondItemText();
                        // read item.titleText
                        itemTitleText = item.getTitleText();
                    }
                }
                // With no model or no editing flag, itemEditingGet stays false.
                if (itemEditing != null) {
                    // read item.editing.get()
                    itemEditingGet = itemEditing.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setVisibility(this.checkBtn, itemEditingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model every value passed here is null.
            ViewBindingAdapter.setOnClickOnlyNonNull(this.constraintLayout, itemItemClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmName, itemFirstItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmTime, itemSecondItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceId, itemSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, itemTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.editing
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
