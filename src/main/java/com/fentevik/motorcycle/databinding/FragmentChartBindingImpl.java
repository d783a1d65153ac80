/*
 * Keeps the chart screen's views in step with a ChartViewModel (vm) and its nested
 * HoldDataLoadViewModel, and passes tab and arrow clicks back to that model. Each observed source
 * owns a bit in mDirtyFlags. setVm and the onChange handlers set bits under a lock, and
 * executeBindings later takes and clears them and updates only the views whose bits are set.
 * Observables are tracked as local fields 0–7 through updateRegistration, so a change in any of
 * them reaches onFieldChange. The included load-state binding is invalidated, given the lifecycle
 * owner and flushed together with this one.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChartBindingImpl extends FragmentChartBinding implements com.fentevik.motorcycle.generated.callback.OnClickListener.Listener, com.fentevik.motorcycle.generated.callback.OnTabSelectedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root (index 0) includes the load-state layout, whose binding lands in slot 6 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_chart_load_state"},
            new int[] {6},
            new int[] {com.fentevik.motorcycle.R.layout.layout_chart_load_state});
        // The two divider views have ids but no expressions; they are mapped to slots 7 and 8 so
        // the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.line_h_1, 7);
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.line_h_2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Created once in the constructor and attached only on a full rebind (flag 0x1000), so the
     * same listener objects stay on the views.
     */
    private final TabLayoutBindingAdapter.OnTabSelectedListener mCallback13;
    private final View.OnClickListener mCallback14;

    public FragmentChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-slot array indexed by the numbers given in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local-field slots, 0 to 7, which are the cases of
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.legacy.widget.Space) bindings[7]
            , (android.view.View) bindings[8]
            , (com.fentevik.motorcycle.databinding.LayoutChartLoadStateBinding) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the binding tags keeps these views from being matched again as unbound views.
        this.chartContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.timeRange.setTag(null);
        this.toNext.setTag(null);
        this.toPrev.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 3);
        // The numbers 1, 2 and 3 are the sourceIds checked in the _internalCallback methods: 3 is
        // next, 2 is previous, 1 is the tab listener.
        mCallback13 = new com.fentevik.motorcycle.generated.callback.OnTabSelectedListener(this, 1);
        mCallback14 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the single "all" bit, which every mask in
                // executeBindings includes, so the next pass recomputes every view and reattaches
                // the listeners.
                mDirtyFlags = 0x1000L;
        }
        loadStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts too, so callers waiting for a quiet state
        // also wait for the load-state views.
        if (loadStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout declares; any other id is rejected by
        // returning false.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.analyze.ChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.analyze.ChartViewModel Vm) {
        // Registers vm as local field 1 so its property notifications reach onChangeVm; a new vm
        // replaces the old registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered in that slot by executeBindings or
        // setVm; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimeEnum((androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.analyze.TimeEnum>) object, fieldId);
            case 1 :
                return onChangeVm((com.fentevik.motorcycle.ui.analyze.ChartViewModel) object, fieldId);
            case 2 :
                return onChangeVmChartLayoutVm((com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel) object, fieldId);
            case 3 :
                return onChangeLoadStateBinding((com.fentevik.motorcycle.databinding.LayoutChartLoadStateBinding) object, fieldId);
            case 4 :
                return onChangeVmChartLayoutVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmChartLayoutVmFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmChartLayoutVmNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmStartTime((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimeEnum(androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.analyze.TimeEnum> VmTimeEnum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x701 marks timeEnum plus hasNext, timeRangeString and performLoadData,
                    // because those values are read from vm and may depend on the selected range.
                    mDirtyFlags |= 0x701L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.fentevik.motorcycle.ui.analyze.ChartViewModel Vm, int fieldId) {
        // fieldId 0 means the whole object changed. The other ids mark only one derived value each
        // (0x100 hasNext, 0x200 timeRangeString, 0x400 performLoadData, per the flag mapping), so
        // a single property change avoids a full recompute.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChartLayoutVm(com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel ChartLayoutVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadStateBinding(com.fentevik.motorcycle.databinding.LayoutChartLoadStateBinding LoadStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChartLayoutVmLoading(androidx.databinding.ObservableBoolean VmChartLayoutVmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x810 marks loading and successState together, since the visibility test
                    // calls isSuccessState() again; failed (0x820) does the same.
                    mDirtyFlags |= 0x810L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChartLayoutVmFailed(androidx.databinding.ObservableBoolean VmChartLayoutVmFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x820L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChartLayoutVmNoData(androidx.databinding.ObservableBoolean VmChartLayoutVmNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the noData bit is set here; the visibility mask 0x1846 includes 0x40,
                    // so the chart container is still re-evaluated.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTime(androidx.databinding.ObservableField<java.util.Calendar> VmStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x780 marks startTime, hasNext, timeRangeString and performLoadData. For
                    // example, after a start-time change, executeBindings matches 0x1082
                    // (re-register startTime), 0x1102 (toNext enabled), 0x1202 (range text) and
                    // 0x1402 (performMethod), but not 0x1876, so the chart-layout reads are
                    // skipped.
                    mDirtyFlags |= 0x780L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock so that changes arriving during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmPerformLoadData = 0;
        java.lang.CharSequence vmTimeRangeString = null;
        com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel chartLayoutVm = null;
        boolean vmIsHasNext = false;
        boolean chartLayoutVmSuccessState = false;
        boolean chartLayoutVmNoDataNot = false;
        boolean chartContainerVisible = false;
        com.fentevik.motorcycle.ui.analyze.ChartViewModel vm = mVm;

        // 0x1ff7 covers every tracked bit except 0x8, the included binding, which only needs the
        // executeBindingsOn call at the end.
        if ((dirtyFlags & 0x1ff7L) != 0) {


            if ((dirtyFlags & 0x1003L) != 0) {
                // read vm.timeEnum
                updateRegistration(0, vm != null ? vm.timeEnum : null);
            }
            if ((dirtyFlags & 0x1876L) != 0) {
                    // A null vm leaves chartLayoutVm null; registering null in slot 2 then drops
                    // any earlier observation.
                    if (vm != null) {
                        // read vm.chartLayoutVm
                        chartLayoutVm = vm.chartLayoutVm;
                    }
                updateRegistration(2, chartLayoutVm);


                if ((dirtyFlags & 0x1016L) != 0) {
                    // read chartLayoutVm.loading
                    updateRegistration(4, chartLayoutVm != null ? chartLayoutVm.loading : null);
                }
                if ((dirtyFlags & 0x1026L) != 0) {
                    // read chartLayoutVm.failed
                    updateRegistration(5, chartLayoutVm != null ? chartLayoutVm.failed : null);
                }
                if ((dirtyFlags & 0x1846L) != 0) {

                        if (chartLayoutVm != null) {
                            // read chartLayoutVm.isSuccessState()
                            chartLayoutVmSuccessState = chartLayoutVm.isSuccessState();
                        }
                    // noData is only observed while the success state holds
                    if (chartLayoutVmSuccessState) {
                        // 0x4000 and 0x2000 exist only in this local copy and are never stored in
                        // mDirtyFlags; they choose whether the noData block below runs in this
                        // pass.
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                    if (vm != null) {
                        // read vm.getTimeRangeString()
                        vmTimeRangeString = vm.getTimeRangeString();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                    if (vm != null) {
                        // read vm.performLoadData
                        vmPerformLoadData = vm.getPerformLoadData();
                    }
            }
            if ((dirtyFlags & 0x1082L) != 0) {
                // read vm.startTime
                updateRegistration(7, vm != null ? vm.startTime : null);
            }
            if ((dirtyFlags & 0x1102L) != 0) {
                    if (vm != null) {
                        // read vm.isHasNext
                        vmIsHasNext = vm.isHasNext();
                    }
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // This block runs only after chartLayoutVm was read, because 0x4000 is set only inside
            // the 0x1846 branch, which sits within the 0x1876 branch.
            androidx.databinding.ObservableBoolean chartLayoutVmNoData = null;
            boolean androidxDatabindingViewDataBindingSafeUnboxChartLayoutVmNoData = false;

                if (chartLayoutVm != null) {
                    // read chartLayoutVm.noData
                    chartLayoutVmNoData = chartLayoutVm.noData;
                }
            updateRegistration(6, chartLayoutVmNoData);


            // A null observable counts as noData false, so the container can still be shown.
            if (chartLayoutVmNoData != null) {
                // read chartLayoutVm.noData.get()
                androidxDatabindingViewDataBindingSafeUnboxChartLayoutVmNoData = chartLayoutVmNoData.get();
            }
            // read !chartLayoutVm.noData.get()
            chartLayoutVmNoDataNot = !androidxDatabindingViewDataBindingSafeUnboxChartLayoutVmNoData;
        }
        if ((dirtyFlags & 0x1846L) != 0) {
            // The container is shown only when the success state holds and noData is false; for
            // example success true with noData true gives false.
            chartContainerVisible = chartLayoutVmSuccessState ? chartLayoutVmNoDataNot : false;
        }
        if ((dirtyFlags & 0x1846L) != 0) {
            ViewBindingAdapter.setVisibility(this.chartContainer, chartContainerVisible);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // The integer from vm.getPerformLoadData() goes to the chart container each time the
            // 0x400 bit or a full rebind comes up.
            BindingAdapters.performMethod(this.chartContainer, vmPerformLoadData);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            // The included layout gets the same HoldDataLoadViewModel, or null when vm is absent.
            this.loadStateBinding.setLoadVm(chartLayoutVm);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            TabLayoutBindingAdapter.setOnTabSelectedListener(this.tabLayout, mCallback13, (TabLayoutBindingAdapter.OnTabUnSelectedListener) null, (TabLayoutBindingAdapter.OnTabReselectedListener)null, (androidx.databinding.InverseBindingListener)null);
            this.toNext.setOnClickListener(mCallback15);
            this.toPrev.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRange, vmTimeRangeString);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            // Only the next arrow is enabled from hasNext; the previous arrow's enabled state is
            // never set here.
            this.toNext.setEnabled(vmIsHasNext);
        }
        // Runs the included binding's pending work in the same pass, after setLoadVm has given it
        // its model.
        executeBindingsOn(loadStateBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with a null vm does nothing, because the binding may be live before setVm is
        // called.
        switch(sourceId) {

            case 3: {
                // vm
                com.fentevik.motorcycle.ui.analyze.ChartViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onNextClick();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.fentevik.motorcycle.ui.analyze.ChartViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        // vm.onPrevClick()
                        vm.onPrevClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTabSelected(int sourceId , com.google.android.material.tabs.TabLayout.Tab tab) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.fentevik.motorcycle.ui.analyze.ChartViewModel vm = mVm;

        // sourceId is not checked because only mCallback13, id 1, is a tab listener; nothing
        // happens if vm or tab is null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // tab != null
            boolean tabJavaLangObjectNull = false;

            tabJavaLangObjectNull = (tab) != (null);
            if (tabJavaLangObjectNull) {
                tab.getPosition();

                vm.onSelectTab(tab.getPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.timeEnum
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.chartLayoutVm
        flag 3 (0x8L): loadStateBinding
        flag 4 (0x10L): vm.chartLayoutVm.loading
        flag 5 (0x20L): vm.chartLayoutVm.failed
        flag 6 (0x40L): vm.chartLayoutVm.noData
        flag 7 (0x80L): vm.startTime
        flag 8 (0x100L): vm.hasNext
        flag 9 (0x200L): vm.timeRangeString
        flag 10 (0x400L): vm.performLoadData
        flag 11 (0x800L): vm.chartLayoutVm.successState
        flag 12 (0x1000L): all
        flag 13 (0x2000L): successState false
        flag 14 (0x4000L): successState true
        flag mapping end*/
}
