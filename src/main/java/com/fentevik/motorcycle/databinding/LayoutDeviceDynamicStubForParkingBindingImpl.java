/*
 * Copies a DeviceDynamicItemViewModel into the parking layout: the start time, end time and
 * coordinate text go straight to their text views, and the end coordinate goes to the address
 * adapter. No field is shown conditionally, so only two dirty bits are used: 0x1 for a new item
 * and 0x2 for a full redraw. setItem and invalidateAll set these bits and request a rebind, and
 * executeBindings clears them under the lock before reading the item.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDeviceDynamicStubForParkingBindingImpl extends LayoutDeviceDynamicStubForParkingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDeviceDynamicStubForParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views: index 0 is the root LinearLayout, 1 start time, 2 end time, 3
        // coordinate text and 4 end address; the private constructor passes them on in the base
        // class's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceDynamicStubForParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.endAddress.setTag(null);
        this.endTime.setTag(null);
        this.latLng.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        // Tags are cleared, the binding is recorded on the root view, and invalidateAll schedules
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2, which gives the same result because both
                // pass the 0x3 mask.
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
        // Id 1 is the only accepted variable; another id returns false, and a value of the wrong
        // type under id 1 fails the cast.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel Item) {
        // Stored before the bit is set, so the rebind reads this value; a null item blanks all
        // four views.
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
            // Clearing inside the lock lets a setItem call made during this pass set fresh bits
            // and trigger another rebind.
            mDirtyFlags = 0;
        }
        cn.selrora.maplib.LatLng itemEndLatLng = null;
        java.lang.CharSequence itemStartTimeText = null;
        java.lang.CharSequence itemEndTimeText = null;
        java.lang.CharSequence itemLatLngText = null;
        com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read is skipped, so each text view gets null and the
                // address adapter gets a null coordinate.
                if (item != null) {
                    // read item.startTimeText
                    itemStartTimeText = item.getStartTimeText();
                    // read item.endLatLng
                    itemEndLatLng = item.getEndLatLng();
                    // read item.endTimeText
                    itemEndTimeText = item.getEndTimeText();
                    // read item.latLngText
                    itemLatLngText = item.getLatLngText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with no result callback and a null string, the same arguments used for the
            // address views in the other stub layouts.
            DeviceBindingAdapter.setAddress(this.endAddress, itemEndLatLng, false, (DeviceBindingAdapter.OnAddressResultCallback) null, (String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, itemEndTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latLng, itemLatLngText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, itemStartTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
