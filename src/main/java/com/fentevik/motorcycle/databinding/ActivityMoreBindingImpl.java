/*
 * Binds the activity_more screen to a MoreViewModel. Once, it gives the RecyclerView a layout
 * manager and applies window-inset handling to the root. Whenever the view model changes, it hands
 * the RecyclerView an adapter built from vm.gridList and vm.gridMultiType. Bit 0 of mDirtyFlags
 * marks a new vm and bit 1 a full rebind; executeBindings takes and clears both under the lock.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMoreBindingImpl extends ActivityMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // General
    private long mDirtyFlags = -1L;
    public ActivityMoreBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots nothing is registered, so onFieldChange has no work. A new
        // gridList or gridMultiType is seen only after setVm or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.grid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of both masks in executeBindings, so a full rebind reruns every
                // branch.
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
        // Id 3 is the view model; any other id returns false.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.viewmodel.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.viewmodel.MoreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.gridList
        java.util.List vmGridList = null;
        // vm
        com.fentevik.motorcycle.viewmodel.MoreViewModel vm = mVm;
        // vm.gridMultiType
        com.fentevik.motorcycle.widget.recycle.MultiType vmGridMultiType = null;

        // 0x3 combines the vm and full-rebind bits. With no vm, both values stay null, and
        // setAdapter receives a null list and type.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.gridList
                    vmGridList = vm.gridList;
                    // read vm.gridMultiType
                    vmGridMultiType = vm.gridMultiType;
                }
        }
        // Runs only on a full rebind, so setVm (0x1) does not redo the layout manager or the
        // insets setup.
        if ((dirtyFlags & 0x2L) != 0) {

            AdapterViewBindingAdapters.setLayoutManager(this.grid, com.fentevik.motorcycle.widget.recycle.LayoutManagers.grid(3));
            com.fentevik.motorcycle.util.WindowInsetsUtil.applyExcludeBottomSystemWindowInsets(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AdapterViewBindingAdapters.setAdapter(this.grid, vmGridList, vmGridMultiType, (com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter)(null), (androidx.lifecycle.LifecycleOwner)(null), 0);
        }
    }
}
