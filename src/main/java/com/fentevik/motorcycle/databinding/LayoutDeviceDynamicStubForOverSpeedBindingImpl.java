/*
 * Binds a DeviceDynamicItemViewModel to a layout with start-address, end-address and time-range
 * text views. The start and end address views are each shown or hidden by their own item flag and
 * receive a coordinate only when that flag is true, while the time-range text is always copied.
 * setItem and invalidateAll set bits 0x1 or 0x2 in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock, adds 0x4 or 0x8 for the end-address branch and
 * 0x10 or 0x20 for the start-address branch, and reads only the coordinates whose branch bit is
 * set.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDeviceDynamicStubForOverSpeedBindingImpl extends LayoutDeviceDynamicStubForOverSpeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutDeviceDynamicStubForOverSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views: index 0 is the root LinearLayout, 1 the start-address view, 2 the
        // end-address view and 3 the time-range text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceDynamicStubForOverSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.endAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The time-range view has no public field; only executeBindings writes to it, through this
        // private reference.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.startAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones starting value and any pending 0x1; either bit
                // passes the 0x3 mask, so both lead to the same full redraw.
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
        // Only id 1 is accepted. A value of another type under that id fails the cast, and any
        // other id returns false without changing the binding.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel Item) {
        // The item is stored before the flag is set, so a rebind that sees 0x1 reads the new
        // value; a null item hides both address views and clears the time text.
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
            // Copying and zeroing the bits inside the lock means a setItem call made during this
            // pass sets new bits and causes another rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        boolean itemIsShowStartAddress = false;
        com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel item = mItem;
        boolean androidXDatabindingViewDataBindingSafeUnboxItemIsShowEndAddress = false;
        cn.selrora.maplib.LatLng itemEndLatLng = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxItemIsShowStartAddress = false;
        boolean itemIsShowEndAddress = false;
        cn.selrora.maplib.LatLng shownStartLatLng = null;
        cn.selrora.maplib.LatLng shownEndLatLng = null;
        java.lang.CharSequence itemTimeRangeText = null;
        cn.selrora.maplib.LatLng itemStartLatLng = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three reads are skipped, so both flags stay false and the
                // time text stays null.
                if (item != null) {
                    // read item.isShowStartAddress()
                    itemIsShowStartAddress = item.isShowStartAddress();
                    // read item.isShowEndAddress()
                    itemIsShowEndAddress = item.isShowEndAddress();
                    // read item.timeRangeText
                    itemTimeRangeText = item.getTimeRangeText();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isShowStartAddress())
                androidXDatabindingViewDataBindingSafeUnboxItemIsShowStartAddress = androidx.databinding.ViewDataBinding.safeUnbox(itemIsShowStartAddress);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: isShowStartAddress true and isShowEndAddress false turn dirtyFlags 0x1
                // into 0x1 | 0x20 | 0x4 = 0x25, so only startLatLng is read below.
                if(androidXDatabindingViewDataBindingSafeUnboxItemIsShowStartAddress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isShowEndAddress())
                androidXDatabindingViewDataBindingSafeUnboxItemIsShowEndAddress = androidx.databinding.ViewDataBinding.safeUnbox(itemIsShowEndAddress);
            if((dirtyFlags & 0x3L) != 0) {
                // The end-address branch uses its own pair of bits, 0x8 when shown and 0x4 when
                // hidden, independent of the start-address pair.
                if(androidXDatabindingViewDataBindingSafeUnboxItemIsShowEndAddress) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // startLatLng is read only when the start address is shown; otherwise it stays null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.startLatLng
                    itemStartLatLng = item.getStartLatLng();
                }
        }
        // endLatLng is read only when the end address is shown, which differs from the plain stub
        // layout, where it is read whenever the item is non-null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.endLatLng
                    itemEndLatLng = item.getEndLatLng();
                }
        }
        // A hidden address always yields null here, even if the item holds a coordinate for it.
        if ((dirtyFlags & 0x3L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(item.isShowEndAddress()) ? item.endLatLng : null
            shownEndLatLng = ((androidXDatabindingViewDataBindingSafeUnboxItemIsShowEndAddress) ? (itemEndLatLng) : (null));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isShowStartAddress()) ? item.startLatLng : null
                shownStartLatLng = ((androidXDatabindingViewDataBindingSafeUnboxItemIsShowStartAddress) ? (itemStartLatLng) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For each address, visibility is set before the address itself, from the same flag;
            // both address calls pass no result callback and a null string.
            ViewBindingAdapter.setVisibility(this.endAddress, androidXDatabindingViewDataBindingSafeUnboxItemIsShowEndAddress);
            DeviceBindingAdapter.setAddress(this.endAddress, shownEndLatLng, false, (DeviceBindingAdapter.OnAddressResultCallback) null, (String) null);
            // The time-range text is set whenever the item changes, whatever the address flags
            // are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTimeRangeText);
            ViewBindingAdapter.setVisibility(this.startAddress, androidXDatabindingViewDataBindingSafeUnboxItemIsShowStartAddress);
            DeviceBindingAdapter.setAddress(this.startAddress, shownStartLatLng, false, (DeviceBindingAdapter.OnAddressResultCallback) null, (String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isShowEndAddress() ? item.endLatLng : null
        flag 3 (0x8L): item.isShowEndAddress() ? item.endLatLng : null
        flag 4 (0x10L): item.isShowStartAddress() ? item.startLatLng : null
        flag 5 (0x20L): item.isShowStartAddress() ? item.startLatLng : null
    flag mapping end*/
}
