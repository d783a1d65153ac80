/*
 * Binds an image grid cell. The root FrameLayout's background is the drawable the item returns for
 * the root's context, a click on the root goes to the item's onItemClick, and a CheckedImageView
 * shows the item's select flag. The item itself is never registered for callbacks. Only its select
 * ObservableBoolean is observed, in slot 0, and executeBindings registers it on each pass. Bits in
 * mDirtyFlags decide which views executeBindings refreshes after it reads and clears them under
 * the lock.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceImgBindingImpl extends ItemDeviceImgBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.fentevik.motorcycle.widget.CheckedImageView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mItemOnItemClickAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = -1L;

    public ItemDeviceImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected: the root at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeviceImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, filled with item.select and not with the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fentevik.motorcycle.widget.CheckedImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel.DeviceImageGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel.DeviceImageGridItemViewModel Item) {
        // There is no updateRegistration here. setItem only marks 0x2, and the select field is
        // registered when executeBindings next runs.
        this.mItem = Item;
        synchronized(this) {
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
        // fieldId 0 is the ObservableBoolean's change notice, so each set() on select marks 0x1
        // and refreshes only the check state.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel.DeviceImageGridItemViewModel item = mItem;
        androidx.databinding.ObservableBoolean itemSelect = null;
        boolean itemSelectGet = false;
        android.graphics.drawable.Drawable itemGetImageDrawableGetRootGetContext = null;
        android.view.View.OnClickListener itemOnItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 covers item replaced and full invalidation. The listener and the background are
            // rebuilt only then, not when select flips, and getImageDrawable is called again on
            // each such pass.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        // read Item.onItemClick
                        itemOnItemClickAndroidViewViewOnClickListener = (((mItemOnItemClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnItemClickAndroidViewViewOnClickListener).setValue(item));
                        // read Item.getImageDrawable(getRoot.getContext())
                        itemGetImageDrawableGetRootGetContext = item.getImageDrawable(getRoot().getContext());
                    }
            }
                // Read on every pass, because executeBindings also runs for 0x1 alone.
                if (item != null) {
                    // read Item.select
                    itemSelect = item.select;
                }
            // Moves slot 0 to the current select object and drops any observer on a previous
            // item's flag. With a null item or a null field the slot is cleared and the check
            // shows false.
            updateRegistration(0, itemSelect);


            if (itemSelect != null) {


                    // read Item.select.get()
                    itemSelectGet = itemSelect.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemGetImageDrawableGetRootGetContext);
            this.mboundView0.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, select.set(true) sets 0x1. The rebind then finds 0x1 & 0x7 nonzero but
            // 0x1 & 0x6 zero, so only setChecked(true) runs.
            this.mboundView1.setChecked(itemSelectGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel.DeviceImageGridItemViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel.DeviceImageGridItemViewModel value) {
            this.value = value;
            // Returning null for a null value clears the root's click listener instead of
            // installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemSelect
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
