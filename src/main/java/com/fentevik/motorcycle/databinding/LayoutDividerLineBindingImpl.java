/*
 * Binds a single View used as a divider line to a DividerLineItemViewModel, setting its height and
 * background colour from the item. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings reads and clears those bits before applying both properties
 * together. A null background colour, whether the item holds null or the item itself is null,
 * falls back to the transparent colour resource.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class LayoutDividerLineBindingImpl extends LayoutDividerLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the one bound slot is the root View itself.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;

    public LayoutDividerLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutDividerLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; setItem adds bit 0x1 instead, and either bit leads
                // to the same work in executeBindings.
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
        // Variable id 1 is the item; other ids return false and are left unset.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.viewmodel.MoreViewModel.DividerLineItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.fentevik.motorcycle.viewmodel.MoreViewModel.DividerLineItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing height or backgroundColor on the same item
        // object is not shown until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setItem arriving during the pass sets
        // a fresh bit for the next pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer height = null;
        java.lang.Integer itemBackgroundColor = null;
        boolean itemBackgroundColorNull = false;
        com.fentevik.motorcycle.viewmodel.MoreViewModel.DividerLineItemViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.height
                    height = item.height;
                    // read item.backgroundColor
                    itemBackgroundColor = item.backgroundColor;
                }


                // read item.backgroundColor == null
                itemBackgroundColorNull = (itemBackgroundColor) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBackgroundColorNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.backgroundColor == null ? @color/transparent : item.backgroundColor
                itemBackgroundColor = itemBackgroundColorNull ? getColorFromResource(mboundView0, R.color.transparent) : itemBackgroundColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            // height is still null when item is null, and it is passed to setHeight as is.
            ViewBindingAdapter.setHeight(this.mboundView0, height, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
