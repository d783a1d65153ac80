/*
 * Implements the speed chart binding, whose layout binds no expressions: the root PieChart is the
 * only mapped view and executeBindings only clears the dirty flags. setVm stores the model for
 * getVm without observing it or scheduling a rebind.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutChartSpeedBindingImpl extends LayoutChartSpeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the root chart is the only view mapped.
        sViewsWithIds = null;
    }

    public LayoutChartSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: mapBindings puts the root PieChart at index 0, which the constructor
        // passes as pieChart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutChartSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.PieChart) bindings[0]
            );
        this.pieChart.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2 and requests a rebind, which here does nothing beyond clearing
        // the flags.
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
        // Only variable id 3, vm, is known; any other id returns false.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.analyze.SpeedChartLayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expression to vm, so the value is only stored.
    public void setVm(@Nullable com.fentevik.motorcycle.ui.analyze.SpeedChartLayoutViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fentevik.motorcycle.ui.analyze.SpeedChartLayoutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fentevik.motorcycle.ui.analyze.SpeedChartLayoutViewModel Vm, int fieldId) {
        // Marks bit 0x1 for a change reported in slot 0; the mark is cleared by the next
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock so hasPendingBindings reports false after this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
