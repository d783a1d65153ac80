/*
 * Keeps the item_feedback CheckBox in two-way sync with a FeedBackItemViewModel. executeBindings
 * registers the item's ObservableInt backgroundColor and ObservableBoolean checked in local slots
 * 0 and 1. A change to either reaches onFieldChange, sets that field's dirty bit and rebinds only
 * the views depending on it. Each mask joins field bits with the item bit 0x4 and catch-all 0x8:
 * 0xd for background, 0xe for checked, 0xc for name and callbacks. In the other direction,
 * cbandroidCheckedAttrChanged writes the box's state back into item.checked.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ItemFeedbackBindingImpl extends ItemFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnChangedListenerImpl mItemOnCheckedChangedComSolingSsMotorcycleDatabindingBindingAdaptersOnChangedListener;

    public ItemFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view; slot 0 is the CheckBox, which is also the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the slots 0 and 1 registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[0]
            );
        this.cb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone hits the 0xd, 0xe and 0xc masks and also the 0x8-only branch that
                // attaches the inverse listener, which runs only here or on first bind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 falls inside 0xc, 0xd and 0xe, so a new item re-reads every value and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for backgroundColor, 1 for
        // checked; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBackgroundColor(androidx.databinding.ObservableInt ItemBackgroundColor, int fieldId) {
        // Only fieldId 0 marks the color dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after item.backgroundColor changes, the next pass sees dirtyFlags
                    // 0x1, so only the 0xd branches run and just the background is redrawn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked(androidx.databinding.ObservableBoolean ItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // With only 0x2 set, the 0xe branches alone run: the checked state is
                    // reapplied while name and callbacks are left as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set by a concurrent change trigger another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt itemBackgroundColor = null;
        androidx.databinding.ObservableBoolean itemChecked = null;
        boolean itemCheckedGet = false;
        java8.util.function.Supplier<androidx.databinding.ObservableBoolean> itemCheckedSupplier = null;
        java.lang.String itemGetName = null;
        com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel item = mItem;
        OnChangedListenerImpl itemOnCheckedChangedComSolingSsMotorcycleDatabindingBindingAdaptersOnItemOnChecke = null;
        int itemBackgroundColorGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // updateRegistration moves the slot 0 listener to the new item's observable; with a
            // null item it unregisters and the color falls back to 0.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.backgroundColor
                        itemBackgroundColor = item.backgroundColor;
                    }
                updateRegistration(0, itemBackgroundColor);


                if (itemBackgroundColor != null) {
                    // read item.backgroundColor.get()
                    itemBackgroundColorGet = itemBackgroundColor.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                // The one OnChangedListenerImpl is created on first use and reused, with setValue
                // pointing it at the current item; for a null item the name, supplier and callback
                // all stay null.
                if (item != null) {
                    // read item.checkedSupplier
                    itemCheckedSupplier = item.checkedSupplier;
                    // read item.name
                    itemGetName = item.getName();
                    // read item::onCheckedChanged
                    itemOnCheckedChangedComSolingSsMotorcycleDatabindingBindingAdaptersOnItemOnChecke = (((mItemOnCheckedChangedComSolingSsMotorcycleDatabindingBindingAdaptersOnChangedListener == null) ? (mItemOnCheckedChangedComSolingSsMotorcycleDatabindingBindingAdaptersOnChangedListener = new OnChangedListenerImpl()) : mItemOnCheckedChangedComSolingSsMotorcycleDatabindingBindingAdaptersOnChangedListener).setValue(item));
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.checked
                        itemChecked = item.checked;
                    }
                // Registers checked in slot 1 so later set() calls on it land in
                // onChangeItemChecked.
                updateRegistration(1, itemChecked);


                if (itemChecked != null) {
                    // read item.checked.get()
                    itemCheckedGet = itemChecked.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the box already matches,
            // which stops a loop when the change came from the user.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, itemCheckedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cb, itemGetName);
            // The app's own adapter receives the supplier and callback, both null when there is no
            // item.
            com.fentevik.motorcycle.databinding.BindingAdapters.setOnPropertyChanged(this.cb, itemCheckedSupplier, itemOnCheckedChangedComSolingSsMotorcycleDatabindingBindingAdaptersOnItemOnChecke);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The app's own adapter receives the color value, 0 when there is no item or no
            // backgroundColor.
            com.fentevik.motorcycle.databinding.ViewBindingAdapter.setBackgroundSolidColor(this.cb, itemBackgroundColorGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Passes no plain change listener, only the inverse listener, so user toggles reach
            // item.checked through cbandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cb, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbandroidCheckedAttrChanged);
        }
    }
    // callback impls
    public static class OnChangedListenerImpl implements com.fentevik.motorcycle.databinding.BindingAdapters.OnChangedListener{
        /**
         * The item whose onCheckedChanged is called.
         */
        private com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel value;
        public OnChangedListenerImpl setValue(com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel value) {
            this.value = value;
            // Returns null for a null item so no callback is bound; otherwise returns itself for
            // use in the assignment.
            return value == null ? null : this;
        }
        @Override
        public void onChanged(){
            // Calls whichever item was set most recently, since one instance is shared across
            // rebinds.
            this.value.onCheckedChanged();
        }
    }
    /**
     * Runs when the user toggles cb and reads mItem at that moment, not the item from the last
     * bind.
     */
    private InverseBindingListener cbandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checked
            //         is item.checked.set(inverseGetItemChecked)
            com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // cb.isChecked()
            boolean inverseGetItemChecked = cb.isChecked();
            // item.checked
            androidx.databinding.ObservableBoolean itemChecked = null;



            // If the item or its checked field is null, nothing is written and the new state lives
            // only in the view.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {



                itemChecked = item.checked;


                boolean itemCheckedJavaLangObjectNull = false;

                itemCheckedJavaLangObjectNull = (itemChecked) != (null);
                if (itemCheckedJavaLangObjectNull) {




                    // Setting item.checked notifies slot 1, setting 0x2; the pass that follows
                    // finds the box already matching and leaves it.
                    itemChecked.set(((inverseGetItemChecked) ? (true) : (false)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.backgroundColor
        flag 1 (0x2L): item.checked
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
