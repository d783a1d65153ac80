/*
 * Pushes a FunctionEntranceItemViewModel into the single root TextView of item_feature_btn: an
 * icon drawn above the text, a title from a string resource, and a click listener. setItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock and applies the item when 0x1 or 0x2 is set. Nothing on the
 * item is observed, so changing its fields after setItem shows only after setItem or invalidateAll
 * runs again.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemFeatureBtnBindingImpl extends ItemFeatureBtnBinding {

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
    private final android.widget.TextView mboundView0;

    public ItemFeatureBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view from root; slot 0 is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFeatureBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is ever registered here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the layout tag once the view has been captured in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; executeBindings tests against 0x3, so this alone
                // forces a full bind.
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
        // Variable id 1 is the only one accepted, and the cast throws ClassCastException for
        // another type; any other id returns false and changes nothing.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.viewmodel.MoreViewModel.FunctionEntranceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.viewmodel.MoreViewModel.FunctionEntranceItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 1 changed before the views are
        // refreshed.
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
            // Copying and clearing under the lock means a setItem racing with this pass sets fresh
            // bits that cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.viewmodel.MoreViewModel.FunctionEntranceItemViewModel item = mItem;
        android.graphics.drawable.Drawable itemGetIcon = null;
        android.view.View.OnClickListener itemClickListener = null;
        // With a null item the title stays 0 and icon and listener stay null, so the previous
        // item's values are overwritten, not kept.
        int itemTitleResId = 0;
        boolean itemClickListenerNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.icon
                    itemGetIcon = item.getIcon();
                    // read item.clickListener
                    itemClickListener = item.clickListener;
                    // read item.titleResId
                    itemTitleResId = item.titleResId;
                }


                // read item.clickListener != null
                itemClickListenerNotNull = (itemClickListener) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both tests use 0x3, so a new item or an invalidateAll rewrites all three view
            // properties together.
            TextViewBindingAdapter.setDrawableTop(this.mboundView0, itemGetIcon);
            this.mboundView0.setText(itemTitleResId);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, itemClickListener, itemClickListenerNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
