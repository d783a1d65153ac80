/*
 * Shows a SelectionItemModel's title in tvFragmentShow inside a LinearLayout root. setItem and
 * invalidateAll set dirty bits and request a rebind. executeBindings clears the bits under the
 * lock and, when either is set, calls item.getTitle() and writes the text. The model is not
 * observed, so a changed title appears only after setItem or invalidateAll runs again.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemFragmentQueryBindingImpl extends ItemFragmentQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFragmentQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: slot 0 is the LinearLayout root, slot 1 the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFragmentQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags once both views are captured.
        this.tvFragmentShow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; executeBindings tests 0x3, so this alone forces the
                // title to be set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; the cast throws ClassCastException for another type, and
        // other ids return false.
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
            // OR-ing keeps a pending 0x2 instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a concurrent setItem causes another pass rather
            // than being lost.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemGetTitle = null;
        com.fentevik.motorcycle.ui.setting.SelectionItemModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, so the text view is cleared rather than
                // keeping the last title.
                if (item != null) {
                    // read item.getTitle()
                    itemGetTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentShow, itemGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
