/*
 * Keeps the command-download screen's views in step with a CmdDownModel (vm) and a CmdDownActivity
 * (view). Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads only the values whose masks
 * match and re-registers what it read. It then pushes visibility, click listeners and the tab
 * position to the views. Six observables are tracked as local fields 0 to 5: vm.showMenu, the
 * activity's load model, vm.tabPosition, and that model's failed, loading and noData flags. A tab
 * selection flows back into vm.tabPosition, and clicking mboundView6 calls loadData through a
 * numbered callback.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCmdDownBindingImpl extends ActivityCmdDownBinding implements com.fentevik.motorcycle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The four ids below have no bound expressions and get slots 8 to 11.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.vp_cmd_down, 8);
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.cl_menu_all, 9);
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.menuTitle, 10);
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.rv_cmd_down_menu, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;
    /**
     * Routes clicks to _internalCallbackOnClick with source id 1. It is attached to mboundView6
     * only in the 0x400 branch.
     */
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tabCmdDownpositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the TabLayout reports a selection change and writes the selected index into
        // vm.tabPosition. If vm or its tabPosition is null, nothing is written. The write fires
        // onChangeVmTabPosition (bit 0x4), and the next pass pushes the same index back through
        // setPosition.
        @Override
        public void onChange() {
            // Inverse of vm.tabPosition
            int tabPositionGet = tabCmdDown.getSelectedTabPosition();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.fentevik.motorcycle.ui.cmddown.CmdDownModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            // vm.tabPosition
            androidx.databinding.ObservableInt vmTabPosition = null;
            // vm.tabPosition != null
            boolean vmTabPositionGetVmTabPositionJavaLangObjectNull = false;



            if (vmJavaLangObjectNull) {


                vmTabPosition = vm.tabPosition;

                vmTabPositionGetVmTabPositionJavaLangObjectNull = (vmTabPosition) != (null);
                if (vmTabPositionGetVmTabPositionJavaLangObjectNull) {




                    vmTabPosition.set(((int) (tabPositionGet)));
                }
            }
        }
    };

    // long field representing all argument bindings plus included layouts.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCmdDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 7 are views with bound expressions, 8 to 11 the plain id views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCmdDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match onFieldChange cases 0 to 5. Slot 0 is the root ConstraintLayout,
        // exposed as clCmdDown.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.clCmdDown.setTag(null);
        this.flAllClassify.setTag(null);
        this.ivMenuHide.setTag(null);
        this.ivMenuShow.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tabCmdDown.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-invalidation bit. Every mask in executeBindings contains it
                // except 0x5000, which is driven by the branch bits set during the pass.
                mDirtyFlags = 0x400L;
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
        // Ids 3 and 2 are handled; any other id returns false and leaves the state unchanged.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.cmddown.CmdDownModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.cmddown.CmdDownActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.cmddown.CmdDownModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 appears only in masks 0x445, 0x441 and 0x444, so a new vm causes showMenu and
            // tabPosition to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.fentevik.motorcycle.ui.cmddown.CmdDownActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x80 sits in 0x7ba and its sub-masks, so a new activity causes its load model, that
            // model's flags and the click listener to be refreshed.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to the handler that turns a change into dirty bits; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowMenu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewLoadVisiblePagesVm((com.fentevik.motorcycle.ui.base.ListLoadViewModel<com.fentevik.motorcycle.ui.cmddown.FragmentParameter>) object, fieldId);
            case 2 :
                return onChangeVmTabPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewLoadVisiblePagesVmFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewLoadVisiblePagesVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewLoadVisiblePagesVmNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowMenu(androidx.databinding.ObservableBoolean VmShowMenu, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewLoadVisiblePagesVm(com.fentevik.motorcycle.ui.base.ListLoadViewModel<com.fentevik.motorcycle.ui.cmddown.FragmentParameter> ViewLoadVisiblePagesVm, int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole load model signalled a change. Ids 39 and 50 set 0x100 and
            // 0x200, which feed only the success mask 0x5a2 and the failure mask 0x682
            // respectively.
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            case 39:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
            case 50:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeVmTabPosition(androidx.databinding.ObservableInt VmTabPosition, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewLoadVisiblePagesVmFailed(androidx.databinding.ObservableBoolean ViewLoadVisiblePagesVmFailed, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            // 0x308 = 0x200 | 0x100 | 0x8: a change in failed re-registers that
                            // flag and also forces both the success and the failure state to be
                            // re-read.
                            mDirtyFlags |= 0x308L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewLoadVisiblePagesVmLoading(androidx.databinding.ObservableBoolean ViewLoadVisiblePagesVmLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            // 0x310 likewise re-registers loading and forces the success and
                            // failure states to be re-read.
                            mDirtyFlags |= 0x310L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewLoadVisiblePagesVmNoData(androidx.databinding.ObservableBoolean ViewLoadVisiblePagesVmNoData, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            // 0x20 lies in mask 0x5a2, so a noData change re-runs the success
                            // branch and, through the branch bits, re-reads noData.
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShowMenuGet = false;
        com.fentevik.motorcycle.ui.base.ListLoadViewModel viewLoadVisiblePagesVm = null;
        int vmTabPositionGet = 0;
        com.fentevik.motorcycle.ui.cmddown.CmdDownModel vm = mVm;
        androidx.databinding.ObservableInt vmTabPosition = null;
        boolean viewLoadVisiblePagesVmSuccess = false;
        boolean viewLoadVisiblePagesVmFailure = false;
        androidx.databinding.ObservableBoolean viewLoadVisiblePagesVmLoading = null;
        androidx.databinding.ObservableBoolean viewLoadVisiblePagesVmFailed = null;
        com.fentevik.motorcycle.ui.cmddown.CmdDownActivity view = mView;
        OnClickListenerImpl viewOnClickViewAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vmShowMenu = null;
        boolean successViewTvNoData = false;
        boolean successViewFlFrameXViewTvNoData = false;
        androidx.databinding.ObservableBoolean viewLoadVisiblePagesVmNoData = null;
        boolean viewLoadVisiblePagesVmNoDataGet = false;
        boolean viewLoadVisiblePagesVmNoDataGetInverted = false;

        if ((dirtyFlags & 0x445L) != 0) {


            if ((dirtyFlags & 0x441L) != 0) {

                    // With a null vm, vmShowMenu stays null. updateRegistration then drops any old
                    // observer, and vmShowMenuGet stays false.
                    if (vm != null) {
                        // read vm.showMenu
                        vmShowMenu = vm.showMenu;
                    }
                    updateRegistration(0, vmShowMenu);


                    if (vmShowMenu != null) {
                        // read vm.showMenu.get()
                        vmShowMenuGet = vmShowMenu.get();
                    }
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (vm != null) {
                        // read vm.tabPosition
                        vmTabPosition = vm.tabPosition;
                    }
                    updateRegistration(2, vmTabPosition);


                    if (vmTabPosition != null) {
                        // read vm.tabPosition.get()
                        vmTabPositionGet = vmTabPosition.get();
                    }
            }
        }
        // 0x7ba collects every bit that needs the activity's load model. The failed and loading
        // observables are read below only to be registered, so that their changes set the bits
        // that re-evaluate success and failure.
        if ((dirtyFlags & 0x7baL) != 0) {


                    if (view != null) {
                        // read View.viewLoadVisiblePagesVm
                        viewLoadVisiblePagesVm = view.getLoadVisiblePagesVm();
                    }
                    updateRegistration(1, viewLoadVisiblePagesVm);
            if ((dirtyFlags & 0x5a2L) != 0) {

                    if (viewLoadVisiblePagesVm != null) {
                        // read View.viewLoadVisiblePagesVm.success
                        viewLoadVisiblePagesVmSuccess = viewLoadVisiblePagesVm.isSuccessState();
                    }
                // Records the result as branch bits: success sets 0x1000 and 0x4000, otherwise
                // 0x800 and 0x2000. Example: with success false, 0x5000 stays clear, noData is not
                // read and remains false.
                if((dirtyFlags & 0x5a2L) != 0) {
                    if(viewLoadVisiblePagesVmSuccess) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x682L) != 0) {

                    if (viewLoadVisiblePagesVm != null) {
                        // read View.viewLoadVisiblePagesVm.failure
                        viewLoadVisiblePagesVmFailure = viewLoadVisiblePagesVm.isFailureState();
                    }
            }
            if ((dirtyFlags & 0x48aL) != 0) {

                    if (viewLoadVisiblePagesVm != null) {
                        // read View.viewLoadVisiblePagesVm.failed
                        viewLoadVisiblePagesVmFailed = viewLoadVisiblePagesVm.failed;
                    }
                    updateRegistration(3, viewLoadVisiblePagesVmFailed);
            }
            if ((dirtyFlags & 0x492L) != 0) {

                    if (viewLoadVisiblePagesVm != null) {
                        // read View.viewLoadVisiblePagesVm.loading
                        viewLoadVisiblePagesVmLoading = viewLoadVisiblePagesVm.loading;
                    }
                    updateRegistration(4, viewLoadVisiblePagesVmLoading);
            }
            if ((dirtyFlags & 0x480L) != 0) {

                    if (view != null) {
                        // read View::onClickView
                        if (mViewOnClickViewAndroidViewViewOnClickListener == null) {
                            mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewOnClickViewAndroidViewViewOnClickListener = mViewOnClickViewAndroidViewViewOnClickListener.setValue(view);
                    }
            }
        }
        // Reached only when success was true, so noData is read and observed only in that state.
        if ((dirtyFlags & 0x5000L) != 0) {

                if (viewLoadVisiblePagesVm != null) {
                    // read View.viewLoadVisiblePagesVm.noData
                    viewLoadVisiblePagesVmNoData = viewLoadVisiblePagesVm.noData;
                }
                updateRegistration(5, viewLoadVisiblePagesVmNoData);


                if (viewLoadVisiblePagesVmNoData != null) {
                    // read View.viewLoadVisiblePagesVm.noData.get()
                    viewLoadVisiblePagesVmNoDataGet = viewLoadVisiblePagesVmNoData.get();
                }
            if((dirtyFlags & 0x4000L) != 0) {
                    viewLoadVisiblePagesVmNoDataGetInverted = !viewLoadVisiblePagesVmNoDataGet;
            }
        }

        if ((dirtyFlags & 0x5a2L) != 0) {

                // Example: success true and noData false gives !(true && true) = false for
                // mboundView5 and false for mboundView7. Success false gives true and false.
                // Success true with noData true gives true and true.
                successViewFlFrameXViewTvNoData = !(viewLoadVisiblePagesVmSuccess && viewLoadVisiblePagesVmNoDataGetInverted);
                successViewTvNoData = viewLoadVisiblePagesVmSuccess && viewLoadVisiblePagesVmNoDataGet;
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // The same listener, or null when there is no activity, is set on all three menu
            // views.
            this.flAllClassify.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.ivMenuHide.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.ivMenuShow.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // vm.showMenu, or false when vm or the field is null, drives flAllClassify through the
            // app's setVisibility adapter.
            com.fentevik.motorcycle.databinding.ViewBindingAdapter.setVisibility(this.flAllClassify, vmShowMenuGet);
        }
        if ((dirtyFlags & 0x5a2L) != 0) {

            com.fentevik.motorcycle.databinding.ViewBindingAdapter.setVisibility(this.mboundView5, successViewFlFrameXViewTvNoData);
            com.fentevik.motorcycle.databinding.ViewBindingAdapter.setVisibility(this.mboundView7, successViewTvNoData);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView6.setOnClickListener(mCallback11);
            // Installs the inverse listener once, during a full invalidation; the three tab event
            // listeners are passed as null.
            com.fentevik.motorcycle.databinding.TabLayoutBindingAdapter.setOnTabSelectedListener(this.tabCmdDown, (com.fentevik.motorcycle.databinding.TabLayoutBindingAdapter.OnTabSelectedListener)null, (com.fentevik.motorcycle.databinding.TabLayoutBindingAdapter.OnTabUnSelectedListener)null, (com.fentevik.motorcycle.databinding.TabLayoutBindingAdapter.OnTabReselectedListener)null, tabCmdDownpositionAttrChanged);
        }
        if ((dirtyFlags & 0x682L) != 0) {

            // The failure state drives mboundView6, the same view whose click calls loadData.
            com.fentevik.motorcycle.databinding.ViewBindingAdapter.setVisibility(this.mboundView6, viewLoadVisiblePagesVmFailure);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            // Pushes the model's index into the tab bar; the value is 0 when vm or tabPosition is
            // null.
            com.fentevik.motorcycle.databinding.TabLayoutBindingAdapter.setPosition(this.tabCmdDown, vmTabPositionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // View
        com.fentevik.motorcycle.ui.cmddown.CmdDownActivity view = mView;
        // View != null
        boolean viewJavaLangObjectNull = false;
        // View.viewLoadVisiblePagesVm
        com.fentevik.motorcycle.ui.base.ListLoadViewModel<com.fentevik.motorcycle.ui.cmddown.FragmentParameter> viewViewLoadVisiblePagesVm = null;
        // View.viewLoadVisiblePagesVm != null
        boolean viewViewLoadVisiblePagesVmJavaLangObjectNull = false;



        // mView is read at click time, not at bind time. sourceId is not checked because only
        // callback 1 exists.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            viewViewLoadVisiblePagesVm = view.getLoadVisiblePagesVm();

            viewViewLoadVisiblePagesVmJavaLangObjectNull = (viewViewLoadVisiblePagesVm) != (null);
            if (viewViewLoadVisiblePagesVmJavaLangObjectNull) {




                // Skipped silently when the activity or its load model is null.
                viewViewLoadVisiblePagesVm.loadData();
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.cmddown.CmdDownActivity value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.cmddown.CmdDownActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings clear the three menu
            // listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The listener is attached only after setValue returned this, that is, with a non-null
            // activity.
            this.value.onClickView(view); 
        }
    }
}
