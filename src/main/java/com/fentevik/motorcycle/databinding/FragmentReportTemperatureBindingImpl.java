/*
 * Binds a temperature report screen to its view model. Two text views show the maximum and minimum
 * temperature formatted through a unit helper, and the line chart gets the view model's list
 * through the fragment. A container is shown only when the refresh load succeeded with data, and
 * an included chart-load-state layout receives the condition's load view model. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, recomputes just the outputs whose inputs changed, and then runs the included
 * binding.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

/**
 * Bits of mDirtyFlags: 0x1 maxTemp, 0x2 refreshVm.noData, 0x4 condition.loadVm, 0x8 refreshVm,
 * 0x10 list, 0x20 refreshVm.failed, 0x40 minTemp, 0x80 refreshVm.loading, 0x100 vm, 0x200 uh,
 * 0x400 view, 0x800 a field 39 change on refreshVm, and 0x1000 full invalidation; 0x4000 and
 * 0x2000 are set only on the local copy inside executeBindings.
 */
public class FragmentReportTemperatureBindingImpl extends FragmentReportTemperatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, indices 0 to 5; the root at index 0 includes layout_chart_load_state,
        // and its binding fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chart_load_state"},
            new int[] {5},
            new int[] {R.layout.layout_chart_load_state});
        // Null means no views are collected by id beyond the tagged binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.fentevik.motorcycle.databinding.LayoutChartLoadStateBinding mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentReportTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array whose indices match
        // the slot numbers above; the private constructor then casts and stores each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReportTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable registration slots (ids 0 to 7) used by updateRegistration
        // and onFieldChange; array slots 4, 2 and 3 become lineChart, maxTemp and minTemp.
        super(bindingComponent, root, 8
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.lineChart.setTag(null);
        this.maxTemp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.fentevik.motorcycle.databinding.LayoutChartLoadStateBinding) bindings[5];
        // Ties the included binding to this one so invalidation and pending checks can reach it.
        setContainedBinding(this.mboundView5);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.minTemp.setTag(null);
        setRootTag(root);
        // Marks every output stale so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1000 rather than OR-ing is enough, because every mask tested in
                // executeBindings includes that bit, so the next pass recomputes all outputs.
                mDirtyFlags = 0x1000L;
        }
        // The included layout is invalidated too, so a full refresh reaches it.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding holds dirty bits or the included chart-load-state binding does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.analyze.TemperatureReportViewModel) variable);
        }
        else if (14 == variableId) {
            setUh((com.fentevik.motorcycle.util.UnitHelper) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.analyze.TemperatureReportFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its own bit (0x100 here, 0x200 for uh, 0x400 for view),
     * notifies observers of this binding and schedules a rebind; the value is not read until
     * executeBindings.
     */
    public void setVm(@Nullable com.fentevik.motorcycle.ui.analyze.TemperatureReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setUh(@Nullable com.fentevik.motorcycle.util.UnitHelper Uh) {
        this.mUh = Uh;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setView(@Nullable com.fentevik.motorcycle.ui.analyze.TemperatureReportFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings; those
        // slot numbers must match the cases here or a change marks the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaxTemp((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeVmRefreshVmNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmConditionLoadVm((com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel) object, fieldId);
            case 3 :
                return onChangeVmRefreshVm((com.fentevik.motorcycle.ui.base.ListLoadViewModel<com.fentevik.motorcycle.data.api.tg.TemperatureSensorReport>) object, fieldId);
            case 4 :
                return onChangeVmList((androidx.databinding.ObservableList<com.fentevik.motorcycle.data.api.tg.TemperatureSensorReport>) object, fieldId);
            case 5 :
                return onChangeVmRefreshVmFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmMinTemp((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeVmRefreshVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaxTemp(androidx.databinding.ObservableFloat VmMaxTemp, int fieldId) {
        // Only a notification with field id 0 marks maxTemp dirty; any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshVmNoData(androidx.databinding.ObservableBoolean VmRefreshVmNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConditionLoadVm(com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel VmConditionLoadVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshVm(com.fentevik.motorcycle.ui.base.ListLoadViewModel<com.fentevik.motorcycle.data.api.tg.TemperatureSensorReport> VmRefreshVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
    private boolean onChangeVmList(androidx.databinding.ObservableList<com.fentevik.motorcycle.data.api.tg.TemperatureSensorReport> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshVmFailed(androidx.databinding.ObservableBoolean VmRefreshVmFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x820 marks failed plus the 0x800 bit, so a change in failed also recomputes
                    // the visibility of mboundView1 through mask 0x190a.
                    mDirtyFlags |= 0x820L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMinTemp(androidx.databinding.ObservableFloat VmMinTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshVmLoading(androidx.databinding.ObservableBoolean VmRefreshVmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x880 marks loading plus 0x800, so a loading change likewise recomputes the
                    // visibility of mboundView1.
                    mDirtyFlags |= 0x880L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; bits set by callbacks while this pass runs
        // land in the fresh mDirtyFlags and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMinTempText = null;
        boolean localSuccessState = false;
        androidx.databinding.ObservableList<com.fentevik.motorcycle.data.api.tg.TemperatureSensorReport> ViewModelList = null;
        com.fentevik.motorcycle.ui.analyze.FilterConditionViewModel<java.util.List<com.fentevik.motorcycle.data.api.tg.TemperatureSensorReport>> vmCondition = null;
        com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel vmConditionLoadVm = null;
        com.fentevik.motorcycle.ui.analyze.TemperatureReportViewModel Vm = mVm;
        com.fentevik.motorcycle.util.NumUnit vmMinTempGetUhAsTemp = null;
        com.fentevik.motorcycle.util.UnitHelper Uh = mUh;
        com.fentevik.motorcycle.ui.base.ListLoadViewModel<com.fentevik.motorcycle.data.api.tg.TemperatureSensorReport> vmRefreshVm = null;
        com.fentevik.motorcycle.ui.analyze.TemperatureReportFragment View = mView;
        float vmMaxTempGetValue = 0f;
        float vmMinTempGetValue = 0f;
        java.lang.String vmMaxTempText = null;
        androidx.databinding.ObservableFloat vmMaxTemp = null;
        androidx.databinding.ObservableFloat vmMinTemp = null;
        boolean mboundView1Visible = false;
        com.fentevik.motorcycle.util.NumUnit vmMaxTempGetUhAsTemp = null;
        androidx.databinding.ObservableBoolean vmRefreshVmFailed = null;
        boolean localNoData = false;
        boolean localHasData = false;
        androidx.databinding.ObservableBoolean vmRefreshVmNoData = null;
        androidx.databinding.ObservableBoolean vmRefreshVmLoading = null;
        int viewOnChartDataChange = 0;

        // 0x1fff covers the thirteen input bits; the view model reads below run only when some
        // input changed.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1104 covers full invalidation, a new vm or a loadVm change; a null vm or
            // condition leaves vmConditionLoadVm null, and registering null in slot 2 drops the
            // listener on any earlier loadVm.
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (Vm != null) {
                        // read vm.condition
                        vmCondition = Vm.condition;
                    }
                    if (vmCondition != null) {
                        // read vm.condition.loadVm
                        vmConditionLoadVm = vmCondition.getLoadVm();
                    }
                    updateRegistration(2, vmConditionLoadVm);
            }
            // Mask 0x1301 includes uh (0x200), so a new unit helper also re-reads maxTemp, whose
            // value the text formatting below needs; with a null vm the value stays 0f.
            if ((dirtyFlags & 0x1301L) != 0) {

                    if (Vm != null) {
                        // read vm.maxTemp
                        vmMaxTemp = Vm.maxTemp;
                    }
                    updateRegistration(0, vmMaxTemp);
                    if (vmMaxTemp != null) {
                        // read vm.maxTemp.get()
                        vmMaxTempGetValue = vmMaxTemp.get();
                    }
            }
            // Mask 0x19aa gathers every input that depends on refreshVm; the inner blocks narrow
            // it to the outputs that each of its fields affects.
            if ((dirtyFlags & 0x19aaL) != 0) {

                    if (Vm != null) {
                        // read vm.refreshVm
                        vmRefreshVm = Vm.refreshVm;
                    }
                    updateRegistration(3, vmRefreshVm);
                if ((dirtyFlags & 0x190aL) != 0) {
                    if (vmRefreshVm != null) {
                        // read vm.refreshVm.successState
                        localSuccessState = vmRefreshVm.isSuccessState();
                    }
                    // the noData check only counts in the success state
                    if (localSuccessState) {
                            // The bit is set only on the local copy, so the noData block below
                            // runs in this pass alone; a null refreshVm leaves successState false,
                            // and noData is then neither read nor registered.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // failed and loading are registered only so their changes reach onFieldChange;
                // their values are not read in this pass.
                if ((dirtyFlags & 0x1128L) != 0) {
                    if (vmRefreshVm != null) {
                        // read vm.refreshVm.failed
                        vmRefreshVmFailed = vmRefreshVm.failed;
                    }
                    updateRegistration(5, vmRefreshVmFailed);
                }
                if ((dirtyFlags & 0x1188L) != 0) {
                    if (vmRefreshVm != null) {
                        // read vm.refreshVm.loading
                        vmRefreshVmLoading = vmRefreshVm.loading;
                    }
                    updateRegistration(7, vmRefreshVmLoading);
                }
            }
            // A new view (0x400) is in this mask although vm.list is unchanged, because the chart
            // call below needs both.
            if ((dirtyFlags & 0x1510L) != 0) {

                    if (Vm != null) {
                        // read vm.list
                        ViewModelList = Vm.list;
                    }
                    updateRegistration(4, ViewModelList);
            }
            if ((dirtyFlags & 0x1340L) != 0) {

                    if (Vm != null) {
                        // read vm.minTemp
                        vmMinTemp = Vm.minTemp;
                    }
                    updateRegistration(6, vmMinTemp);
                    if (vmMinTemp != null) {
                        // read vm.minTemp.get()
                        vmMinTempGetValue = vmMinTemp.get();
                    }
            }
        }

        if ((dirtyFlags & 0x1301L) != 0) {

                // With a null uh the format argument stays null; with a null vm, uh still formats
                // 0f.
                if (Uh != null) {
                    // read uh.asTemp(vm.maxTemp.get())
                    vmMaxTempGetUhAsTemp = Uh.asTemp(vmMaxTempGetValue);
                }
                // Formats with R.string.f_max_temp through the maxTemp view's resources, passing
                // the NumUnit as the single format argument.
                vmMaxTempText = this.maxTemp.getResources().getString(R.string.f_max_temp, vmMaxTempGetUhAsTemp);
        }
        if ((dirtyFlags & 0x1340L) != 0) {

                if (Uh != null) {
                    // read uh.asTemp(vm.minTemp.get())
                    vmMinTempGetUhAsTemp = Uh.asTemp(vmMinTempGetValue);
                }
                vmMinTempText = this.minTemp.getResources().getString(R.string.f_min_temp, vmMinTempGetUhAsTemp);
        }
        // With a null view the chart call is skipped, and 0 is what performMethod receives below.
        if ((dirtyFlags & 0x1510L) != 0 && View != null) {

                // read view.onChartDataChange(lineChart, vm.list)
                viewOnChartDataChange = View.onChartDataChange(this.lineChart, ViewModelList);
        }
        // Runs only when successState was true in this pass; a null noData observable leaves
        // localNoData false, so localHasData becomes true.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (vmRefreshVm != null) {
                    // read vm.refreshVm.noData
                    vmRefreshVmNoData = vmRefreshVm.noData;
                }
                updateRegistration(1, vmRefreshVmNoData);
                if (vmRefreshVmNoData != null) {
                    // read vm.refreshVm.noData.get()
                    localNoData = vmRefreshVmNoData.get();
                }
                localHasData = !localNoData;
        }
        // Example: successState true with noData false makes the container visible; successState
        // false hides it whatever noData holds.
        if ((dirtyFlags & 0x190aL) != 0) {

                // read vm.refreshVm.successState ? !vm.refreshVm.noData.get() : false
                mboundView1Visible = localSuccessState ? localHasData : false;
        }
        if ((dirtyFlags & 0x1510L) != 0) {

                // Receives the int from onChartDataChange, or 0 when view was null.
                BindingAdapters.performMethod(this.lineChart, viewOnChartDataChange);
        }
        if ((dirtyFlags & 0x1301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxTemp, vmMaxTempText);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

                // The load view model is pushed into the included binding before executeBindingsOn
                // runs it, so it renders the new value in this same pass.
                this.mboundView5.setLoadVm(vmConditionLoadVm);
        }
        if ((dirtyFlags & 0x190aL) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView1, mboundView1Visible);
        }
        if ((dirtyFlags & 0x1340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minTemp, vmMinTempText);
        }
        // Runs the included layout's pending bindings last, after the parent has set loadVm on it.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
