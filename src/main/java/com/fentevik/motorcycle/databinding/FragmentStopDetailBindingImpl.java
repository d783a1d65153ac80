/*
 * Concrete binding for fragment_stop_detail: it gathers six views, keeps the view model passed to
 * setVm and copies four of its values into views when a rebind runs. setVm and invalidateAll set
 * bits in mDirtyFlags under the instance lock and then request a rebind. executeBindings takes and
 * clears those bits under the same lock and, if either bit is set, reads the view model once and
 * writes every bound view. A null view model writes null into all four.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class FragmentStopDetailBindingImpl extends FragmentStopDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // map_layout has no expression, so it is found by its id and placed in slot 5, the slot
        // the constructor passes on as mapLayout.
        sViewsWithIds.put(R.id.map_layout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags leaves these views holding no binding data once mapBindings has found
        // them.
        this.accState.setTag(null);
        this.address.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the same id that setVm passes to notifyPropertyChanged; any other id is rejected,
        // returns false and changes nothing.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.analyze.StopDetailFragment.StopDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.analyze.StopDetailFragment.StopDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmAccStateText = null;
        cn.selrora.maplib.LatLng vmAddress = null;
        java.lang.CharSequence vmTimeText = null;
        java.lang.String vmDeviceName = null;
        com.fentevik.motorcycle.ui.analyze.StopDetailFragment.StopDetailViewModel vm = mVm;

        // 0x3 covers both bits. After setVm alone the mask is 0x1, and 0x1 & 0x3 = 1. After
        // invalidateAll it is 0x2, and 0x2 & 0x3 = 2. Either path refreshes all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.getAddress();
                    // read vm.timeText
                    vmTimeText = vm.getTimeText();
                    // read vm.deviceName
                    vmDeviceName = vm.getDeviceName();
                    // read vm.accStateText
                    vmAccStateText = vm.getAccStateText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accState, vmAccStateText);
            // The address view receives the view model's LatLng rather than text. Turning it into
            // what is shown is left to DeviceBindingAdapter.setAddress, with false and two nulls
            // passed for its other arguments.
            DeviceBindingAdapter.setAddress(this.address, vmAddress, false,
                    (DeviceBindingAdapter.OnAddressResultCallback) null, (String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, vmDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmTimeText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
