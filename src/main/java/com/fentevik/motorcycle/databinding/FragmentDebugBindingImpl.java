/*
 * Binds the debug screen layout to a DebugFragment and its DebugViewModel. Six buttons forward
 * clicks to the fragment, and two checkboxes show two boolean view model properties and write
 * changes back. Setters and property-change callbacks only set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and
 * updates just the views whose inputs changed. Bit 0x1 marks vm, 0x2 view, 0x4 leakCanaryEnabled,
 * 0x8 showVideoInfo and 0x10 a full rebind, while checkbox toggles flow the other way through the
 * two InverseBindingListener fields.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fentevik.motorcycle.R;

/**
 * The superclass receives the log TextView from slot 9. The remaining views stay private fields
 * because only this class sets their listeners and checked state.
 */
public class FragmentDebugBindingImpl extends FragmentDebugBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts R.id.log in slot 9 of the bindings array, which the private constructor then hands
        // to the superclass as a TextView.
        sViewsWithIds.put(R.id.log, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private OnClickListenerImpl mViewOnDownloadsClickAndroidViewViewOnClickListener;
    /**
     * Each click wrapper is created on the first rebind that has a non-null view and is reused
     * afterwards, with setValue pointing it at the current fragment.
     */
    private OnClickListenerImpl1 mViewOnCarAssistClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewOnExitClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewOnObtainJpushInfoClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewOnDeleteDownloadingClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewOnDownloadsSettingClickAndroidViewViewOnClickListener;
    /**
     * Runs when checkbox mboundView5 changes its checked state and copies isChecked() into
     * vm.setLeakCanaryEnabled, reading mVm at that moment. When no vm is set, the new state is not
     * stored anywhere.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.leakCanaryEnabled
            //         is vm.setLeakCanaryEnabled((android.widget.CompoundButton) callbackArg_0.isChecked())
            boolean vmLeakCanaryEnabledJavaLangObjectNull = false;
            // vm
            com.fentevik.motorcycle.ui.debug.DebugFragment.DebugViewModel vm = mVm;
            // vm.setLeakCanaryEnabled((android.widget.CompoundButton) callbackArg_0.isChecked())
            boolean vmSetLeakCanaryEnabledMboundView5IsChecked = false;
            // vm != null
            vmLeakCanaryEnabledJavaLangObjectNull = (vm) != (null);
            // callbackArg_0.isChecked()
            vmSetLeakCanaryEnabledMboundView5IsChecked = mboundView5.isChecked();
            // vm != null
            if (vmLeakCanaryEnabledJavaLangObjectNull) {
                // vm.setLeakCanaryEnabled((android.widget.CompoundButton) callbackArg_0.isChecked())
                vm.setLeakCanaryEnabled(((boolean) (vmSetLeakCanaryEnabledMboundView5IsChecked)));
            }
        }
    };
    /**
     * Works like the listener above, but for checkbox mboundView6, passing its checked state to
     * vm.setShowVideoInfo.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.showVideoInfo
            //         is vm.setShowVideoInfo((android.widget.CompoundButton) callbackArg_0.isChecked())
            boolean vmShowVideoInfoJavaLangObjectNull = false;
            // vm
            com.fentevik.motorcycle.ui.debug.DebugFragment.DebugViewModel vm = mVm;
            // vm.setShowVideoInfo((android.widget.CompoundButton) callbackArg_0.isChecked())
            boolean vmSetShowVideoInfoMboundView6IsChecked = false;
            // vm != null
            vmShowVideoInfoJavaLangObjectNull = (vm) != (null);
            // callbackArg_0.isChecked()
            vmSetShowVideoInfoMboundView6IsChecked = mboundView6.isChecked();
            // vm != null
            if (vmShowVideoInfoJavaLangObjectNull) {
                // vm.setShowVideoInfo((android.widget.CompoundButton) callbackArg_0.isChecked())
                vm.setShowVideoInfo(((boolean) (vmSetShowVideoInfoMboundView6IsChecked)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 10-slot array, with indices 0 to 8 for the bound
     * views and slot 9 for R.id.log, before the private constructor casts each slot.
     */
    public FragmentDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and slot 0 is the one setVm registers vm
        // in through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find the existing binding
        // from that view later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings attaches all listeners and
        // applies values even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x10 on its own already selects every
                // branch in executeBindings: each mask there (0x1d, 0x12, 0x15, 0x19, 0x10)
                // includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id as the comments below label them, 3 for vm and 2 for view. Any
        // other id returns false, so callers can tell this layout has no such variable.
        boolean variableSet = true;
        // 3: vm
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.debug.DebugFragment.DebugViewModel) variable);
        }
        // 2: view
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.debug.DebugFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.debug.DebugFragment.DebugViewModel Vm) {
        // Moves the observer in local slot 0 onto the new vm, so its property changes reach
        // onFieldChange. Passing null drops the registration on the old object.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(3) tells observers of this binding that vm changed, and
        // requestRebind schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.fentevik.motorcycle.ui.debug.DebugFragment View) {
        // Nothing is registered for the fragment, so only a new setView call raises bit 0x2.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, holding vm, is ever registered, so every other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fentevik.motorcycle.ui.debug.DebugFragment.DebugViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fentevik.motorcycle.ui.debug.DebugFragment.DebugViewModel Vm, int fieldId) {
        // fieldId 0 means every property of vm changed, so it raises the vm bit, which both
        // checkbox masks in executeBindings include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // leakCanaryEnabled
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showVideoInfo
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for other property ids means vm changes that this layout does not use
        // cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are updating then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when vm is null, so both checkboxes are then set unchecked.
        boolean vmLeakCanaryEnabled = false;
        boolean vmShowVideoInfo = false;
        android.view.View.OnClickListener viewOnDeleteDownloadingAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnDeleteDownloadingClickAndroidViewViewOnClickListener = null;
        com.fentevik.motorcycle.ui.debug.DebugFragment.DebugViewModel vm = mVm;
        com.fentevik.motorcycle.ui.debug.DebugFragment view = mView;
        android.view.View.OnClickListener viewOnCarAssistAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnCarAssistClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnDownloadsAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnDownloadsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnObtainJpushInfoAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnObtainJpushInfoClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnExitAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnExitClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnDownloadsSettingAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnDownloadsSettingClickAndroidViewViewOnClickListener = null;

        // 0x1d covers vm, leakCanaryEnabled, showVideoInfo or a full rebind, so the view bit 0x2
        // alone skips both reads. For example, if showVideoInfo alone changes, the flags are 0x8:
        // 0x8 & 0x19 is non-zero but 0x8 & 0x15 is zero, so only isShowVideoInfo is read and only
        // mboundView6 is updated.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (((dirtyFlags & 0x19L) != 0)) {
                    if (vm != null) {
                        // read vm.showVideoInfo
                        vmShowVideoInfo = vm.isShowVideoInfo();
                    }
                }
                if (((dirtyFlags & 0x15L) != 0)) {
                    if (vm != null) {
                        // read vm.leakCanaryEnabled
                        vmLeakCanaryEnabled = vm.isLeakCanaryEnabled();
                    }
                }
        }
        // 0x12 covers view or a full rebind. When view is null the listener locals stay null, so
        // the buttons below get a null listener and their click handlers are cleared.
        if ((dirtyFlags & 0x12L) != 0) {

            if (view != null) {
                // read (OnClickListenerImpl) (((OnClickListenerImpl) mViewOnDownloadsClickAndroidViewViewOnClickListener == null) ? (mViewOnDownloadsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnDownloadsClickAndroidViewViewOnClickListener).setValue(view)
                viewOnDownloadsAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnDownloadsClickAndroidViewViewOnClickListener = (((OnClickListenerImpl) mViewOnDownloadsClickAndroidViewViewOnClickListener == null) ? (mViewOnDownloadsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnDownloadsClickAndroidViewViewOnClickListener).setValue(view);
                // read (OnClickListenerImpl1) (((OnClickListenerImpl1) mViewOnCarAssistClickAndroidViewViewOnClickListener == null) ? (mViewOnCarAssistClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewOnCarAssistClickAndroidViewViewOnClickListener).setValue(view)
                viewOnCarAssistAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnCarAssistClickAndroidViewViewOnClickListener = (((OnClickListenerImpl1) mViewOnCarAssistClickAndroidViewViewOnClickListener == null) ? (mViewOnCarAssistClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewOnCarAssistClickAndroidViewViewOnClickListener).setValue(view);
                // read (OnClickListenerImpl2) (((OnClickListenerImpl2) mViewOnExitClickAndroidViewViewOnClickListener == null) ? (mViewOnExitClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewOnExitClickAndroidViewViewOnClickListener).setValue(view)
                viewOnExitAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnExitClickAndroidViewViewOnClickListener = (((OnClickListenerImpl2) mViewOnExitClickAndroidViewViewOnClickListener == null) ? (mViewOnExitClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewOnExitClickAndroidViewViewOnClickListener).setValue(view);
                // read (OnClickListenerImpl3) (((OnClickListenerImpl3) mViewOnObtainJpushInfoClickAndroidViewViewOnClickListener == null) ? (mViewOnObtainJpushInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewOnObtainJpushInfoClickAndroidViewViewOnClickListener).setValue(view)
                viewOnObtainJpushInfoAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnObtainJpushInfoClickAndroidViewViewOnClickListener = (((OnClickListenerImpl3) mViewOnObtainJpushInfoClickAndroidViewViewOnClickListener == null) ? (mViewOnObtainJpushInfoClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewOnObtainJpushInfoClickAndroidViewViewOnClickListener).setValue(view);
                // read (OnClickListenerImpl4) (((OnClickListenerImpl4) mViewOnDeleteDownloadingClickAndroidViewViewOnClickListener == null) ? (mViewOnDeleteDownloadingClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewOnDeleteDownloadingClickAndroidViewViewOnClickListener).setValue(view)
                viewOnDeleteDownloadingAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnDeleteDownloadingClickAndroidViewViewOnClickListener = (((OnClickListenerImpl4) mViewOnDeleteDownloadingClickAndroidViewViewOnClickListener == null) ? (mViewOnDeleteDownloadingClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewOnDeleteDownloadingClickAndroidViewViewOnClickListener).setValue(view);
                // read (OnClickListenerImpl5) (((OnClickListenerImpl5) mViewOnDownloadsSettingClickAndroidViewViewOnClickListener == null) ? (mViewOnDownloadsSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewOnDownloadsSettingClickAndroidViewViewOnClickListener).setValue(view)
                viewOnDownloadsSettingAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnDownloadsSettingClickAndroidViewViewOnClickListener = (((OnClickListenerImpl5) mViewOnDownloadsSettingClickAndroidViewViewOnClickListener == null) ? (mViewOnDownloadsSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewOnDownloadsSettingClickAndroidViewViewOnClickListener).setValue(view);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Buttons map to fragment methods as follows: 1 to onObtainJpushInfoClick, 2 to
            // onDownloadsClick, 3 to onDownloadsSettingClick, 4 to onDeleteDownloadingClick, 7 to
            // onCarAssistClick and 8 to onExitClick.
            this.mboundView1.setOnClickListener(viewOnObtainJpushInfoAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnObtainJpushInfoClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewOnDownloadsAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnDownloadsClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewOnDownloadsSettingAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnDownloadsSettingClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewOnDeleteDownloadingAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnDeleteDownloadingClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewOnCarAssistAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnCarAssistClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewOnExitAndroidViewViewOnClickListenerAtComSolingSsMotorcycleUiDebugDebugFragmentOnExitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, vmLeakCanaryEnabled);
        }
        // The inverse listeners are attached only on a full rebind. They read mVm when a toggle
        // happens, so they never need reattaching when vm or view change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmShowVideoInfo);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.debug.DebugFragment value;
        /**
         * Returning null when given null lets the caller pass the result straight to
         * setOnClickListener, which clears the handler.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.debug.DebugFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to whichever fragment was last passed to setValue.
            this.value.onDownloadsClick(view); 
        }
    }
    /**
     * OnClickListenerImpl1 through OnClickListenerImpl5 follow the same pattern, each forwarding
     * to a different DebugFragment click method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.debug.DebugFragment value;
        public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.ui.debug.DebugFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCarAssistClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.debug.DebugFragment value;
        public OnClickListenerImpl2 setValue(com.fentevik.motorcycle.ui.debug.DebugFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onExitClick(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.debug.DebugFragment value;
        public OnClickListenerImpl3 setValue(com.fentevik.motorcycle.ui.debug.DebugFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onObtainJpushInfoClick(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.debug.DebugFragment value;
        public OnClickListenerImpl4 setValue(com.fentevik.motorcycle.ui.debug.DebugFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDeleteDownloadingClick(view); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.debug.DebugFragment value;
        public OnClickListenerImpl5 setValue(com.fentevik.motorcycle.ui.debug.DebugFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDownloadsSettingClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
