/*
 * Implements the activity_rail_manage_add binding with no bound expressions. The constructor maps
 * the four views, the three setters only store their variables, and executeBindings only clears
 * the pending flags. With no observed fields and no setter touching the flags or requesting a
 * rebind, assigning a variable updates no view.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class ActivityRailManageAddBindingImpl extends ActivityRailManageAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are found by id. Slot 0, the root ConstraintLayout, is found by its binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_rail_content, 1);
        sViewsWithIds.put(R.id.rv_rail_manage, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRailManageAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRailManageAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, and onFieldChange returns false for
        // every input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.fentevik.motorcycle.widget.recycle.EmptyRecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. executeBindings tests no bits, so the pass only
                // resets the flags, and hasPendingBindings reports true until then.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28, 3 and 21 select Af, Vm and Brm; any other id returns false.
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

    /**
     * Each of the three setters stores the reference only: no dirty bit is set and no rebind is
     * requested.
     */
    public void setAf(@Nullable com.fentevik.motorcycle.viewmodel.AddFacilityModel Af) {
        this.mAf = Af;
    }
    public void setVm(@Nullable com.fentevik.motorcycle.ui.rail.ManageRailViewModel Vm) {
        this.mVm = Vm;
    }
    public void setBrm(@Nullable com.fentevik.motorcycle.ui.rail.BindRailViewModel Brm) {
        this.mBrm = Brm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags is all a pass does here, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
