/*
 * Pushes one DeviceDynamicItemViewModel into its layout. The end-address view always receives the
 * item's end coordinate, while the start-address view is shown or hidden by isShowStartAddress and
 * receives the start coordinate only when that flag is true. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the object lock before reading the item. Bit 0x1 marks a new item and 0x2 a full redraw, while
 * bits 0x4 and 0x8 are added inside executeBindings to record which branch of the start-address
 * condition applies.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDeviceDynamicStubBindingImpl extends LayoutDeviceDynamicStubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDeviceDynamicStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's three views into an array: index 0 is the root LinearLayout, 1 the
        // start-address view and 2 the end-address view, and the private constructor reads them at
        // those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceDynamicStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once each view has been taken from the array its tag is cleared, setRootTag records this
        // binding on the root view, and invalidateAll forces the first full bind.
        this.endAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the field's all-ones starting value and any pending 0x1
                // bit; both 0x1 and 0x2 fall under the 0x3 mask in executeBindings, so either bit
                // gives the same full redraw.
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
        // Id 1 is the only variable this layout accepts. An object of another type passed under
        // that id fails the cast, and any other id returns false and changes nothing.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel Item) {
        // The field is written before the flag is set, so a rebind that sees 0x1 reads the new
        // item; a null item binds as a hidden start address with both coordinates null.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared together under the lock, so a setItem call that
            // arrives during this pass sets fresh bits and triggers another rebind instead of
            // being lost.
            mDirtyFlags = 0;
        }
        boolean itemIsShowStartAddress = false;
        com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel item = mItem;
        boolean androidXDatabindingViewDataBindingSafeUnboxItemIsShowStartAddress = false;
        cn.selrora.maplib.LatLng shownStartLatLng = null;
        cn.selrora.maplib.LatLng itemEndLatLng = null;
        cn.selrora.maplib.LatLng itemStartLatLng = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both reads are skipped, which leaves the flag false and the end
                // coordinate null.
                if (item != null) {
                    // read item.isShowStartAddress()
                    itemIsShowStartAddress = item.isShowStartAddress();
                    // read item.endLatLng
                    itemEndLatLng = item.getEndLatLng();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isShowStartAddress())
                androidXDatabindingViewDataBindingSafeUnboxItemIsShowStartAddress = androidx.databinding.ViewDataBinding.safeUnbox(itemIsShowStartAddress);
            if((dirtyFlags & 0x3L) != 0) {
                // For example, setItem with isShowStartAddress true turns dirtyFlags 0x1 into 0x9,
                // so the 0x8 block below reads startLatLng; with the flag false the value becomes
                // 0x5 and startLatLng is never read.
                if(androidXDatabindingViewDataBindingSafeUnboxItemIsShowStartAddress) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.startLatLng
                    itemStartLatLng = item.getStartLatLng();
                }
        }
        // When the flag is false the start view is given null, even if the item holds a start
        // coordinate.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isShowStartAddress()) ? item.startLatLng : null
                shownStartLatLng = ((androidXDatabindingViewDataBindingSafeUnboxItemIsShowStartAddress) ? (itemStartLatLng) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The end address is always bound, with no result callback and a null string. The
            // start view's visibility is set before its address, from the same flag.
            DeviceBindingAdapter.setAddress(this.endAddress, itemEndLatLng, false, (DeviceBindingAdapter.OnAddressResultCallback) null, (String) null);
            ViewBindingAdapter.setVisibility(this.startAddress, androidXDatabindingViewDataBindingSafeUnboxItemIsShowStartAddress);
            DeviceBindingAdapter.setAddress(this.startAddress, shownStartLatLng, false, (DeviceBindingAdapter.OnAddressResultCallback) null, (String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isShowStartAddress() ? item.startLatLng : null
        flag 3 (0x8L): item.isShowStartAddress() ? item.startLatLng : null
    flag mapping end*/
}
