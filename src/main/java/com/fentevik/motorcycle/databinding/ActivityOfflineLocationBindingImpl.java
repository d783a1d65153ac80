/*
 * Binds an offline device-info screen. setUh and setVm store a UnitHelper and an
 * OfflineLocationViewModel, OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * reads the model's deviceInfo, formats it with string resources and pushes the results into five
 * TextViews. The bits are 0x1 for uh, 0x2 for vm and 0x4 for a full invalidation, and every read
 * or write of them happens under the lock on this. No observable fields are registered, so edits
 * inside deviceInfo only appear after setVm or invalidateAll.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class ActivityOfflineLocationBindingImpl extends ActivityOfflineLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are listed here so mapBindings puts them in
        // fixed slots: container goes to slot 6 and infoLayout to slot 7, which matches the casts
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.infoLayout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOfflineLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns an array of 8 slots, with the
        // root ConstraintLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observable fields watched; it is 0 here, so
        // onFieldChange never has anything to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.address.setTag(null);
        this.angle.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.speed.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every text view even if setUh and
        // setVm are never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so it replaces bits 0x1 and 0x2; 0x4 still
                // passes both the 0x6 and 0x7 masks, so every view is refreshed.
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
        // Variable id 14 goes to setUh and id 3 goes to setVm; any other id changes nothing and
        // returns false, so the caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        // 14: uh, 3: vm
        if (14 == variableId) {
            setUh((com.fentevik.motorcycle.util.UnitHelper) variable);
        }
        else if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.offline.OfflineLocationActivity.OfflineLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUh(@Nullable com.fentevik.motorcycle.util.UnitHelper Uh) {
        this.mUh = Uh;
        synchronized(this) {
            // Bit 0x1 alone only reaches the speed and time texts in executeBindings, because
            // those are the only texts that use the UnitHelper.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.offline.OfflineLocationActivity.OfflineLocationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
            // during the pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmDeviceInfoSpeed = 0;
        com.fentevik.motorcycle.util.UnitHelper uh = mUh;
        double vmDeviceInfoLat = 0.0;
        double vmDeviceInfoLng = 0.0;
        int vmDeviceInfoAngle = 0;
        com.fentevik.motorcycle.util.NumUnit uhAsSpeed = null;
        java.lang.String uhToTime = null;
        java.lang.String stringExtractLatLng = null;
        com.fentevik.motorcycle.ui.offline.OfflineLocationActivity.OfflineLocationViewModel vm = mVm;
        com.fentevik.motorcycle.ui.offline.OfflineDeviceInfo vmDeviceInfo = null;
        java.lang.String vmDeviceInfoImei = null;
        java.util.Date vmDeviceInfoTime = null;
        java.lang.String stringExtractAngle = null;
        java.lang.String stringExtractSpeed = null;
        java.lang.String stringExtractTime = null;

        // If vm or deviceInfo is null, the locals keep their defaults (0, 0.0, null) and the
        // strings are still formatted from those defaults.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.deviceInfo
                    vmDeviceInfo = vm.getDeviceInfo();
                }

                // Only vm or a full invalidation reaches this block. For example, after setUh
                // alone the flags are 0x1 and 0x1 & 0x6 is 0, so the angle, lat/lng and device
                // name are left untouched while time and speed are reformatted.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (vmDeviceInfo != null) {
                        // read vm.deviceInfo.imei
                        vmDeviceInfoImei = vmDeviceInfo.getImei();
                        // read vm.deviceInfo.angle
                        vmDeviceInfoAngle = vmDeviceInfo.getAngle();
                        // read vm.deviceInfo.lng
                        vmDeviceInfoLng = vmDeviceInfo.getLng();
                        // read vm.deviceInfo.lat
                        vmDeviceInfoLat = vmDeviceInfo.getLat();
                    }

                    // read @string/f_angle
                    stringExtractAngle = this.angle.getResources().getString(R.string.f_angle, vmDeviceInfoAngle);
                    // read @string/f_lat_lng
                    stringExtractLatLng = this.address.getResources().getString(R.string.f_lat_lng, vmDeviceInfoLat, vmDeviceInfoLng);
                }

                if (vmDeviceInfo != null) {
                    // read vm.deviceInfo.time
                    vmDeviceInfoTime = vmDeviceInfo.getTime();
                    // read vm.deviceInfo.speed
                    vmDeviceInfoSpeed = vmDeviceInfo.getSpeed();
                }

                // Without a UnitHelper, uhToTime and uhAsSpeed stay null and are passed as null
                // arguments to f_time and f_speed.
                if (uh != null) {
                    // read uh.toTime(vm.deviceInfo.time)
                    uhToTime = uh.toTime(vmDeviceInfoTime);
                    // read uh.asSpeed(vm.deviceInfo.speed)
                    uhAsSpeed = uh.asSpeed(vmDeviceInfoSpeed);
                }
                // read @string/f_time
                stringExtractTime = this.time.getResources().getString(R.string.f_time, uhToTime);
                // read @string/f_speed
                stringExtractSpeed = this.speed.getResources().getString(R.string.f_speed, uhAsSpeed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, stringExtractLatLng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.angle, stringExtractAngle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, vmDeviceInfoImei);
        }
        // Speed and time depend on both uh and vm, so any one of the three bits rewrites them.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, stringExtractSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, stringExtractTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
