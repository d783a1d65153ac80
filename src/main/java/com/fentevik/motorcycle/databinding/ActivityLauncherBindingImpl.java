/*
 * Binds the launcher screen. tvAdvertisTime shows the skip_ad string formatted with
 * vm.countDownNum, and its visibility follows vm.showCountdown. Click listeners on ivAdvertisShow
 * and tvAdvertisTime forward to LauncherActivity.onClick. The two observables are registered at
 * local slots 0 and 1. Their changes, like setVm and setView, each set a separate bit in
 * mDirtyFlags, and executeBindings recomputes only the outputs whose inputs carry a set bit.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.activity.LauncherActivity;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo has an id but no expressions, so it is found by id and placed in slot 3.
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.iv_advertis_logo, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public ActivityLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, ivAdvertisShow 1, tvAdvertisTime 2, logo 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLauncherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: countDownNum at slot 0 and showCountdown at slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAdvertisShow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAdvertisTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask (0x17, 0x15, 0x16, 0x18), so every output is rebound.
                mDirtyFlags = 0x10L;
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
        // 3 is the id of vm and 2 the id of view; any other id returns false.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.view.activity.LauncherActivity.LauncherViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.activity.LauncherActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LauncherActivity.LauncherViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in both 0x15 and 0x16, so a new model recomputes the text and the
            // visibility and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable LauncherActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 falls only in 0x18, so a new host changes just the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in executeBindings; each
                // cast relies on only that type being registered at its slot.
                return onChangeVmCountDownNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmShowCountdown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountDownNum(androidx.databinding.ObservableInt VmCountDownNum, int fieldId) {
        // fieldId 0 means the observable's value changed; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowCountdown(androidx.databinding.ObservableBoolean VmShowCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        int vmCountDownNumGet = 0;
        androidx.databinding.ObservableBoolean vmShowCountdown = null;
        boolean vmShowCountdownGet = false;
        com.fentevik.motorcycle.view.activity.LauncherActivity.LauncherViewModel vm = mVm;
        com.fentevik.motorcycle.view.activity.LauncherActivity view = mView;
        java.lang.String vmCountDownNumName = null;
        androidx.databinding.ObservableInt vmCountDownNum = null;

        // 0x17 combines countDownNum, showCountdown, vm and the invalidate bit, so a pass where
        // only view changed skips all model reads.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is countDownNum, vm or invalidate. Example: a countdown tick sets only 0x1,
            // which passes 0x15 but not 0x16, so only the text is rebuilt.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.countDownNum
                        vmCountDownNum = vm.countDownNum;
                    }
                    // Re-registering moves the listener onto the current observable, or drops it
                    // when the vm is null.
                    updateRegistration(0, vmCountDownNum);

                if (vmCountDownNum != null) {
                    // read vm.countDownNum.get()
                    vmCountDownNumGet = vmCountDownNum.get();
                }

                // read @string/skip_ad
                vmCountDownNumName = tvAdvertisTime.getResources().getString(R.string.skip_ad, vmCountDownNumGet);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.showCountdown
                        vmShowCountdown = vm.showCountdown;
                    }
                    // Same pattern at slot 1: the listener follows the current showCountdown or is
                    // dropped.
                    updateRegistration(1, vmShowCountdown);

                if (vmShowCountdown != null) {
                    // read vm.showCountdown.get()
                    vmShowCountdownGet = vmShowCountdown.get();
                }
            }
        }
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener = null;
        // 0x18 is the view bit or the invalidate bit.
        if ((dirtyFlags & 0x18L) != 0) {
            // read view == null
            boolean viewNull = false;
            // read view
            viewNull = (view) == (null);

            if (!viewNull) {
                    if (mViewOnClickAndroidViewViewOnClickListener == null) {
                        mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The single listener object is reused; only its target host changes between
                    // passes.
                    viewOnClickAndroidViewViewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both views share one listener; a null host clears the listener on both.
            this.ivAdvertisShow.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.tvAdvertisTime.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The text is set only when the count or the model changed, or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvertisTime, vmCountDownNumName);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The visibility is set only when the flag or the model changed, or on a full rebind.
            com.fentevik.motorcycle.databinding.ViewBindingAdapter.setVisibility(this.tvAdvertisTime, vmShowCountdownGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.activity.LauncherActivity value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.activity.LauncherActivity value) {
            this.value = value;
            // A null return keeps a listener with no host from being installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue(null)
            // returns null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): vm.countDownNum
        flag 1 (0x2L): vm.showCountdown
        flag 2 (0x4L): vm
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
