/*
 * Binds a RailCircleView to a RailViewModel and a RailActivity. setVm and setView store their
 * argument and set a bit in mDirtyFlags, and changes to the model's observable mapZoom and
 * circleRadius arrive through onFieldChange and set bits of their own. executeBindings later takes
 * and clears the flags in one locked step, then reads the zoom and radius and asks the activity
 * for the circle's drawn radius. Unless the only change is the zoom, it also asks the activity for
 * a zoom value and hands it to BindingAdapters.performMethod. Every read and write of the flags
 * locks on this instance.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCircleViewInRailMapBindingImpl extends LayoutCircleViewInRailMapBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending work as bits: 0x1 zoom changed, 0x2 radius changed, 0x4 view model replaced, 0x8
     * activity replaced, 0x10 full refresh; the constructor's invalidateAll replaces the -1 start
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutCircleViewInRailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the one mapped view into an array; slot 0 is the circle view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCircleViewInRailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching localFieldId 0 for the zoom and 1 for
        // the radius in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fentevik.motorcycle.widget.RailCircleView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view.
        this.circleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or listener sets 0x10, so it marks a full refresh, and every mask in
                // executeBindings includes it, so both the radius and the zoom steps run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet applied counts as pending, including the one set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 3 and 2 are accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.rail.RailViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.rail.RailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model's observables are not registered here but in the next executeBindings, which
     * swaps the listeners over.
     */
    public void setVm(@Nullable com.fentevik.motorcycle.ui.rail.RailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable com.fentevik.motorcycle.ui.rail.RailActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 holds the zoom, 1 the radius.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMapZoom((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeVmCircleRadius((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMapZoom(androidx.databinding.ObservableFloat VmMapZoom, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the zoom dirty; any other id is
        // reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCircleRadius(androidx.databinding.ObservableInt VmCircleRadius, int fieldId) {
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
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.rail.RailViewModel vm = mVm;
        float vmMapZoomGet = 0f;
        androidx.databinding.ObservableFloat vmMapZoom = null;
        int circleViewRadius = 0;
        androidx.databinding.ObservableInt vmCircleRadius = null;
        int viewPerformZoom = 0;
        com.fentevik.motorcycle.ui.rail.RailActivity view = mView;
        float circleViewRadiusFloat_MapZoomInVM_CircleRadiusInVM = 0f;

        // 0x1f covers every bit, so any change at all recomputes the radius.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (vm != null) {
                    // read vm.mapZoom
                    vmMapZoom = vm.mapZoom;
                    // read vm.circleRadius
                    vmCircleRadius = vm.circleRadius;
                }
                // Registering null drops the old listener, so once vm is null the previous model's
                // observables stop marking this binding dirty.
                updateRegistration(0, vmMapZoom);
                updateRegistration(1, vmCircleRadius);


                if (vmMapZoom != null) {
                    // read vm.mapZoom.get()
                    vmMapZoomGet = vmMapZoom.get();
                }
                if (vmCircleRadius != null) {
                    // read vm.circleRadius.get()
                    circleViewRadius = vmCircleRadius.get();
                }


                // Without an activity the radius stays 0f and is still applied below; with radius
                // 50 and zoom 2.0 the call is computeCircleViewRadius(50, 2.0f).
                if(view != null) {
                    // read view.computeCircleViewRadius(vm.circleRadius.get(),vm.mapZoom.get())
                    circleViewRadiusFloat_MapZoomInVM_CircleRadiusInVM = view.computeCircleViewRadius(circleViewRadius, vmMapZoomGet);
                }
            // 0x1e leaves out 0x1, so a zoom-only change (flags 0x1) skips
            // performZoomToShowCircle, while a radius change (0x2) calls it with the new radius.
            if((dirtyFlags & 0x1eL) != 0 && view != null) {
                // read view.performZoomToShowCircle(vm.circleRadius.get())
                viewPerformZoom = view.performZoomToShowCircle(circleViewRadius);
            }
        }
        // With no activity set, viewPerformZoom stays 0 and is still passed on.
        if ((dirtyFlags & 0x1eL) != 0) {
            com.fentevik.motorcycle.databinding.BindingAdapters.performMethod(this.circleView, viewPerformZoom);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            this.circleView.setRadius(circleViewRadiusFloat_MapZoomInVM_CircleRadiusInVM);
        }
    }
}
