/*
 * Binds one selectable language row: a SelectionItemModel supplies the title shown in
 * tvLanguageName and an ObservableBoolean select that drives whether rbLanguageSelect is checked.
 * setItem and changes to select each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits and pushes only the values whose bits are
 * set. select is watched as local field 0, so its change callbacks arrive through onFieldChange.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSettingLanguageBindingImpl extends ItemSettingLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSettingLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three tagged views into an array of length 3: slot 0 is
        // the root ConstraintLayout, slot 1 the title TextView and slot 2 the RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local fields, matching the single select observable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clLanguageChainese.setTag(null);
        this.rbLanguageSelect.setTag(null);
        this.tvLanguageName.setTag(null);
        setRootTag(root);
        // Setting the flags here makes the first executeBindings push both the title and the
        // checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies inside both masks tested in executeBindings (0x7 and 0x6), so a full
            // invalidation pushes every value again.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "item"
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.setting.SelectionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.setting.SelectionItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks a new item; it falls under both masks, so the title is reread and
            // select is registered again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelect(androidx.databinding.ObservableBoolean ItemSelect, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.setting.SelectionItemModel item = mItem;
        java.lang.CharSequence itemTitle = null;
        boolean itemSelectGet = false;
        androidx.databinding.ObservableBoolean itemSelect = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.select
                    itemSelect = item.select;
                }
                // Registering on every pass moves the listener to the current item's select, so
                // the previously bound item's flag no longer marks this row dirty.
                updateRegistration(0, itemSelect);

                if (itemSelect != null) {
                    // read item.select.get()
                    itemSelectGet = itemSelect.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLanguageSelect, itemSelectGet);
        }
        // Example: a change to select alone sets 0x1; 0x1 & 0x7 is nonzero, so the radio button is
        // updated, but 0x1 & 0x6 is zero, so the title is neither read nor reset. With a null item
        // the title is set to null and the button is unchecked.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguageName, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.select
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
