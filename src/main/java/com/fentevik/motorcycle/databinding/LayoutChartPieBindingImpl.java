/*
 * Implements the pie chart binding with a bit set of dirty flags: setters and observer callbacks
 * set bits, and executeBindings applies only the expressions whose bits are set. The view model,
 * vm.labelArray and vm.list are observed in local slots 0, 1 and 2. A rebind hands the label list
 * and vm.labelAdapter to AdapterViewBindingAdapters.setAdapter for the legend, and passes vm.list
 * through the fragment's performUpdateChartData into BindingAdapters.performMethod for the pie
 * chart.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutChartPieBindingImpl extends LayoutChartPieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null because the three mapped slots are all bound views: the root,
        // pieChart and legend.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutChartPieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChartPieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[1]
            );
        this.legend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pieChart.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which is in both masks 0x13 and 0x1d, so the first pass fills
        // the legend and the chart.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.analyze.PieChartViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.analyze.PieChartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fentevik.motorcycle.ui.analyze.PieChartViewModel Vm) {
        // Observes the model in slot 0 and replaces any earlier registration there.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in masks 0x13 and 0x1d, so a new model rereads vm.labelAdapter,
            // vm.labelArray and vm.list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable com.fentevik.motorcycle.ui.analyze.PieChartFragment View) {
        // The fragment is not observed; its bit 0x8 is only in mask 0x1d, so setting it redraws
        // the chart but leaves the legend as is.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fentevik.motorcycle.ui.analyze.PieChartViewModel) object, fieldId);
            case 1 :
                return onChangeVmLabelArray((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeVmList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fentevik.motorcycle.ui.analyze.PieChartViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelArray(androidx.databinding.ObservableField VmLabelArray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A new label list sets 0x2, which matches 0x13 only, so the legend adapter is
                // reset without redrawing the chart.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableList VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 matches mask 0x1d only, so a change to vm.list redraws the chart but not the
                // legend.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps bits set by callbacks during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.analyze.PieChartViewModel vm = mVm;
        com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter vmLabelAdapter = null;
        java.util.List vmLabelArrayGetValue = null;
        androidx.databinding.ObservableField vmLabelArray = null;
        androidx.databinding.ObservableList vmList = null;
        com.fentevik.motorcycle.ui.analyze.PieChartFragment view = mView;
        int performMethodEntries = 0;

        if ((dirtyFlags & 0x1fL) != 0) {



                // read vm != null
                boolean vmJavaLangObjectNull = false;
                // read vm
                vmJavaLangObjectNull = (vm) != (null);
            // Worked case: dirtyFlags 0x2 gives 0x2 & 0x13 != 0 and 0x2 & 0x1d == 0, so only this
            // block and the setAdapter call run.
            if ((dirtyFlags & 0x13L) != 0) {
                if(vmJavaLangObjectNull) {
                    {
                        // read vm.labelAdapter
                        vmLabelAdapter = vm.labelAdapter;
                    }
                    {
                        // read vm.labelArray
                        vmLabelArray = vm.labelArray;
                    }
                }


                // Registered even when null, so clearing the model also drops the observer on the
                // old label array.
                updateRegistration(1, vmLabelArray);


                // vmLabelArrayGetValue stays null when there is no model or no label array, and
                // setAdapter then receives a null list.
                if (vmLabelArray != null) {
                    // read vm.labelArray.get()
                    vmLabelArrayGetValue = (java.util.List) vmLabelArray.get();
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if(vmJavaLangObjectNull) {
                    {
                        // read vm.list
                        vmList = vm.list;
                    }
                }


                updateRegistration(2, vmList);
            }
        }
        if (((dirtyFlags & 0x1dL) != 0)) {
            // With no fragment set, performMethodEntries stays 0 and that value is still passed to
            // the chart.
            if(view != null) {
                // read view.performUpdateChartData(vm.list)
                performMethodEntries = view.performUpdateChartData(vmList);
            }
        }
        if (((dirtyFlags & 0x13L) != 0)) {

            AdapterViewBindingAdapters.setAdapter(this.legend, vmLabelArrayGetValue, (com.fentevik.motorcycle.widget.recycle.MultiType) null, vmLabelAdapter, (androidx.lifecycle.LifecycleOwner) null, 0);
        }
        if (((dirtyFlags & 0x1dL) != 0)) {

            BindingAdapters.performMethod(this.pieChart, performMethodEntries);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.labelArray
        flag 2 (0x4L): vm.list
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
