/*
 * Shows a DateItemViewModel's date text in one TextView through the data binding framework.
 * setItem and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and, if any bit is set, reads the text and
 * writes it to the view. mDirtyFlags is the only state shared between the setters and the binding
 * pass.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows item.dateText in the header TextView. The date is not observable, so only setItem
 * triggers a rebind.
 */
public class ItemDateBindingImpl extends ItemDateBinding  {

    /**
     * Both stay null, so mapBindings finds only the tagged root and no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing inside the item is watched and onFieldChange never gets
        // a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value. 0x2 still lies in the 0x3 mask, so
                // the first pass runs even with no item and clears the text.
                mDirtyFlags = 0x2L;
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
        // 1 is the BR id of item.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.video.FilePageViewModel.DateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.video.FilePageViewModel.DateItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate bit: 0x2 | 0x1 gives 0x3, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItem during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.video.FilePageViewModel.DateItemViewModel item = mItem;
        java.lang.CharSequence itemDateText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.dateText
                    itemDateText = item.getDateText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
