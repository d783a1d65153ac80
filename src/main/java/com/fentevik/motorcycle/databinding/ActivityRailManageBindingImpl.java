/*
 * Binds the rail management screen's layout by finding its root ConstraintLayout, pull-to-refresh
 * frame, content frame, EmptyRecyclerView and empty TextView, then passing them to the base class.
 * Three variables (af, vm, brm) can be set through setVariable or their setters. executeBindings
 * only clears the dirty flags, so none of the variables reach any view. The constructor runs
 * mapBindings before the super call so the views exist when they are passed up, then invalidateAll
 * marks the full-rebind bit and requests a pass.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class ActivityRailManageBindingImpl extends ActivityRailManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; mapBindings puts the root in slot 0
        // and these ids in slots 1 to 4, which is why it is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr_rail_layout, 1);
        sViewsWithIds.put(R.id.fl_rail_content, 2);
        sViewsWithIds.put(R.id.rv_rail_manage, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRailManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRailManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange returning false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[1]
            , (com.fentevik.motorcycle.widget.recycle.EmptyRecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-rebind bit; the assignment replaces any pending bits instead
                // of OR-ing into them.
                mDirtyFlags = 0x8L;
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

    /**
     * Any id other than the three listed returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: af = 28, vm = 3, brm = 21
        if (28 == variableId) {
            setAf((com.fentevik.motorcycle.viewmodel.AddFacilityModel) variable);
        }
        else if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.rail.ManageRailViewModel) variable);
        }
        else if (21 == variableId) {
            setBrm((com.fentevik.motorcycle.ui.rail.BindRailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAf(@Nullable com.fentevik.motorcycle.viewmodel.AddFacilityModel Af) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, and
        // executeBindings reads none of the three variables.
        this.mAf = Af;
    }
    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.rail.ManageRailViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setBrm(@Nullable com.fentevik.motorcycle.ui.rail.BindRailViewModel brm) {
        this.mBrm = brm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock; with no bound expressions this is the
        // whole pass, and hasPendingBindings reports false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): af
        flag 1 (0x2L): vm
        flag 2 (0x4L): brm
        flag 3 (0x8L): null
    flag mapping end*/
}
