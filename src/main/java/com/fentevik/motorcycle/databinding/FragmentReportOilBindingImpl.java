/*
 * Binds the oil report screen, which holds a line chart and an included load-state layout, to a
 * report view model and a fragment. Setters and observable callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later consumes those bits, re-reads only the affected
 * view-model paths and re-registers listeners on the observables it finds. It then sets chart
 * visibility, passes chart data through the fragment and forwards the load model to the included
 * binding. The constructor calls invalidateAll so that the first pass binds everything.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.BR;

public class FragmentReportOilBindingImpl extends FragmentReportOilBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root ConstraintLayout, 1 the chart and 2 the
        // included layout_chart_load_state binding, which is declared as sitting inside view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_chart_load_state"},
            new int[] {2},
            new int[] {com.fentevik.motorcycle.R.layout.layout_chart_load_state});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.fentevik.motorcycle.databinding.LayoutChartLoadStateBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public FragmentReportOilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReportOilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0–5) that onFieldChange and updateRegistration
        // share, and the chart comes from slot 1.
        super(bindingComponent, root, 6
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            );
        // The views have now been captured by mapBindings, so their binding tags are cleared.
        this.lineChart.setTag(null);
        this.mboundView0 = (com.fentevik.motorcycle.databinding.LayoutChartLoadStateBinding) bindings[2];
        // Makes the include part of this binding, so that executeBindingsOn at the end of each
        // pass runs its bindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 is part of every mask tested in
                // executeBindings, so it alone forces a full rebind, and it also replaces the
                // initial -1.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if either this binding or its include has dirty bits left.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets vm and id 2 sets view. Any other id returns false to show that nothing was
        // applied.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.analyze.ReportViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.analyze.LineChartReportFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fentevik.motorcycle.ui.analyze.ReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 appears in every mask, so a new view model re-reads condition, refreshVm and
            // list and re-runs the chart callback.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable com.fentevik.motorcycle.ui.analyze.LineChartReportFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x80 appears only in the 0x2e0 mask, so a new fragment only re-runs
            // onChartDataChange and the chart adapter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included layout sees the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0–5 match the updateRegistration indices in executeBindings. Returning true marks
        // the change as relevant, and that leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefreshVmNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmRefreshVmFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmConditionLoadVm((com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel) object, fieldId);
            case 3 :
                return onChangeVmRefreshVm((com.fentevik.motorcycle.ui.base.ListLoadViewModel) object, fieldId);
            case 4 :
                return onChangeVmRefreshVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRefreshVmNoData(androidx.databinding.ObservableBoolean VmRefreshVmNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshVmFailed(androidx.databinding.ObservableBoolean VmRefreshVmFailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x102 sets the failed bit and also 0x100. 0x100 is in the 0x349 mask, so
                    // isSuccessState and chart visibility are recomputed as well.
                    mDirtyFlags |= 0x102L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConditionLoadVm(com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel VmConditionLoadVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshVm(com.fentevik.motorcycle.ui.base.ListLoadViewModel VmRefreshVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshVmLoading(androidx.databinding.ObservableBoolean VmRefreshVmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x110 sets the loading bit and 0x100, so a change in loading also re-reads
                    // isSuccessState.
                    mDirtyFlags |= 0x110L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableList VmList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.analyze.ReportViewModel vm = mVm;
        com.fentevik.motorcycle.ui.analyze.LineChartReportFragment view = mView;
        com.fentevik.motorcycle.ui.analyze.FilterConditionViewModel vmCondition = null;
        com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel vmConditionLoadVm = null;
        com.fentevik.motorcycle.ui.base.ListLoadViewModel vmRefreshVm = null;
        androidx.databinding.ObservableBoolean vmRefreshVmNoData = null;
        androidx.databinding.ObservableList vmList = null;
        boolean vmRefreshVmIsSuccessState = false;
        boolean vmRefreshVmNoDataNotGet = false;
        boolean lineChartVisible = false;
        int viewOnChartDataChange = 0;

        // 0x3ff covers bits 0–9, which are all the observable, variable, state and invalidate
        // bits. 0x400 and 0x800 are only ever added to the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x244 is the invalidate, vm and loadVm bits.
            if ((dirtyFlags & 0x244L) != 0) {
                if (vm != null) {
                    // read vm.condition
                    vmCondition = vm.condition;
                }
                if (vmCondition != null) {
                    // read vm.condition.loadVm
                    vmConditionLoadVm = vmCondition.getLoadVm();
                }
                // Registration follows the object actually read, so a null vm or condition leaves
                // slot 2 registered to null.
                updateRegistration(2, vmConditionLoadVm);
            }
            // 0x35b covers invalidate, 0x100, vm, refreshVm, loading, failed and noData, since
            // each of these needs refreshVm.
            if ((dirtyFlags & 0x35bL) != 0) {
                if (vm != null) {
                    // read vm.refreshVm
                    vmRefreshVm = vm.refreshVm;
                }
                updateRegistration(3, vmRefreshVm);

                if ((dirtyFlags & 0x24aL) != 0) {
                    // read vm.refreshVm.failed
                    updateRegistration(1, (vmRefreshVm) != null ? vmRefreshVm.failed : null);
                }
                // 0x349 covers invalidate, 0x100, vm, refreshVm and noData, the inputs that decide
                // chart visibility.
                if ((dirtyFlags & 0x349L) != 0) {
                    if (vmRefreshVm != null) {
                        // read vm.refreshVm.isSuccessState()
                        vmRefreshVmIsSuccessState = vmRefreshVm.isSuccessState();
                    }
                    // noData is only read when the state is successful
                    if(vmRefreshVmIsSuccessState) {
                            // The 0x800 bit gates the noData read below, and 0x400 marks the
                            // non-success branch.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x258L) != 0) {
                    // read vm.refreshVm.loading
                    updateRegistration(4, (vmRefreshVm) != null ? vmRefreshVm.loading : null);
                }
            }
            if ((dirtyFlags & 0x2e0L) != 0) {
                if (vm != null) {
                    // read vm.list
                    vmList = vm.list;
                }
                updateRegistration(5, vmList);
            }
        }
        // The fragment computes an int from the chart and the list whenever vm, view or list
        // changes. Without a view the int stays 0.
        if ((dirtyFlags & 0x2e0L) != 0) {

                if (view != null) {
                    // read view.onChartDataChange(lineChart, vm.list)
                    viewOnChartDataChange = view.onChartDataChange(lineChart, vmList);
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (vmRefreshVm != null) {
                    // read vm.refreshVm.noData
                    vmRefreshVmNoData = vmRefreshVm.noData;
                }
                // noData is registered only on the success branch.
                updateRegistration(0, vmRefreshVmNoData);
                // read !vm.refreshVm.noData.get()
                vmRefreshVmNoDataNotGet = !(vmRefreshVmNoData != null ? vmRefreshVmNoData.get() : false);
        }
        // the chart is shown only for a successful state that has data
        if ((dirtyFlags & 0x349L) != 0 && vmRefreshVmIsSuccessState) {
                // For example, success with noData false gives visible true. Success with noData
                // true, or any state that is not a success, leaves the value false.
                lineChartVisible = vmRefreshVmNoDataNotGet;
        }
        if ((dirtyFlags & 0x349L) != 0) {
                ViewBindingAdapter.setVisibility(this.lineChart, lineChartVisible);
        }
        if ((dirtyFlags & 0x2e0L) != 0) {
                // The int returned by onChartDataChange goes to the project's adapter on each
                // change of vm, view or list.
                BindingAdapters.performMethod(this.lineChart, viewOnChartDataChange);
        }
        if ((dirtyFlags & 0x244L) != 0) {
                // read vm.condition.loadVm
                this.mboundView0.setLoadVm(vmConditionLoadVm);
        }
        // Runs the include's pending bindings after its loadVm has been set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
