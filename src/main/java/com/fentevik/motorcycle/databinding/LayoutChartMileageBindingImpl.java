/*
 * Implements the mileage chart binding with a bit set of dirty flags: setters and observer
 * callbacks set bits, and executeBindings applies only the expressions whose bits are set. The
 * view model, vm.data and vm.list are observed in local slots 1, 0 and 2. A rebind writes
 * vm.totalText into totalNew and passes vm.list through the fragment's performUpdateChartData,
 * whose int result goes to BindingAdapters.performMethod for the bar chart.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class LayoutChartMileageBindingImpl extends LayoutChartMileageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions get fixed slots 3 to 7 in the bindings array; slots 0 to 2
        // hold the root ConstraintLayout, totalNew and barChart, as the constructor casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_v_1, 3);
        sViewsWithIds.put(R.id.totalTitleNew, 4);
        sViewsWithIds.put(R.id.line_h_1, 5);
        sViewsWithIds.put(R.id.chartTitle, 6);
        sViewsWithIds.put(R.id.line_h_2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutChartMileageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutChartMileageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.barChart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalNew.setTag(null);
        setRootTag(root);
        // Starts the first pass: invalidateAll sets the 0x20 bit, which is part of every mask
        // tested in executeBindings, so all expressions are applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setVm((com.fentevik.motorcycle.ui.analyze.MileageChartLayoutViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.analyze.MileageChartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fentevik.motorcycle.ui.analyze.MileageChartLayoutViewModel Vm) {
        // Observes the new model in local slot 1, so its property changes come back through
        // onFieldChange case 1; the registration replaces whatever was held in that slot.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in the masks 0x23, 0x32 and 0x2e, so a new model rereads vm.data,
            // vm.totalText and vm.list and redraws the chart.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable com.fentevik.motorcycle.ui.analyze.MileageChartFragment View) {
        // The fragment is not observed; its bit 0x8 appears only in mask 0x2e, so a new fragment
        // reruns only the chart update.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is vm.data, 1 is vm and 2 is vm.list;
        // a true return tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.IMileageData>) object, fieldId);
            case 1 :
                return onChangeVm((com.fentevik.motorcycle.ui.analyze.MileageChartLayoutViewModel) object, fieldId);
            case 2 :
                return onChangeVmList((androidx.databinding.ObservableList<com.fentevik.motorcycle.data.api.model.IMileageData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.IMileageData> VmData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x11 marks both vm.data and vm.totalText, so a new data value refreshes the total
            // text; the data value itself is only registered in executeBindings, never read.
            mDirtyFlags |= 0x11L;
        }
        return true;
    }
    private boolean onChangeVm(com.fentevik.motorcycle.ui.analyze.MileageChartLayoutViewModel Vm, int fieldId) {
        // Field id 0 stands for a change of the whole model and marks every vm-derived expression
        // through 0x2; id 5 sets 0x10, the vm.totalText bit, and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableList<com.fentevik.motorcycle.data.api.model.IMileageData> VmList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.IMileageData> vmData = null;
        java.lang.CharSequence vmTotalText = null;
        androidx.databinding.ObservableList<com.fentevik.motorcycle.data.api.model.IMileageData> vmList = null;
        com.fentevik.motorcycle.ui.analyze.MileageChartLayoutViewModel vm = mVm;
        com.fentevik.motorcycle.ui.analyze.MileageChartFragment view = mView;
        int performMethodEntries = 0;

        // 0x3f covers every bit, so any dirty flag enters this block; with a null vm the locals
        // stay null and the views receive null.
        if ((dirtyFlags & 0x3fL) != 0) {



                // read vm != null
                boolean vmJavaLangObjectNull = false;
                // read vm
                vmJavaLangObjectNull = (vm) != (null);
            if ((dirtyFlags & 0x23L) != 0) {
                if(vmJavaLangObjectNull) {
                    {
                        // read vm.data
                        vmData = vm.data;
                    }
                }
                // Called even when vmData is null, which drops the observer on a previous vm.data
                // after the model is cleared.
                updateRegistration(0, vmData);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vmJavaLangObjectNull) {
                        // read vm.totalText
                        vmTotalText = vm.getTotalText();
                    }
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                if(vmJavaLangObjectNull) {
                    {
                        // read vm.list
                        vmList = vm.list;
                    }
                }
                updateRegistration(2, vmList);
            }
        }
        // Example: if only vm.list changed, dirtyFlags is 0x4, which matches 0x2e but not 0x32, so
        // the chart updates while totalNew keeps its text. With a null view performMethodEntries
        // stays 0.
        if (((dirtyFlags & 0x2eL) != 0)) {
            if(view != null) {
                // read view.performUpdateChartData(vm.list)
                performMethodEntries = view.performUpdateChartData(vmList);
            }
        }
        if (((dirtyFlags & 0x2eL) != 0)) {

            BindingAdapters.performMethod(this.barChart, performMethodEntries);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalNew, vmTotalText);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.list
        flag 3 (0x8L): view
        flag 4 (0x10L): vm.totalText
        flag 5 (0x20L): null
    flag mapping end*/
}
