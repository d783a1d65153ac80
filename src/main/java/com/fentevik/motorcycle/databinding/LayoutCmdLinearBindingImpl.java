/*
 * Drives the visibility of a LinearLayout from the ObservableBoolean vm.select of a CmdVm. setVm,
 * invalidateAll or a change to vm.select sets a dirty bit and requests a rebind. executeBindings
 * then reads the flag and hands it to ViewBindingAdapter.setVisibility. vm.select is watched
 * through local observable slot 0.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm;

public class LayoutCmdLinearBindingImpl extends LayoutCmdLinearBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutCmdLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped view: the root LinearLayout, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCmdLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for vm.select.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit, so the first pass reads vm.select and registers
                // slot 0.
                mDirtyFlags = 0x4L;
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
        // Only variable id 3 is accepted, the same id that setVm announces through
        // notifyPropertyChanged. Any other id returns false.
        if (3 == variableId) {
            setVm((CmdVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CmdVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelect(androidx.databinding.ObservableBoolean VmSelect, int fieldId) {
        // fieldId 0 means the whole ObservableBoolean changed, as happens when set() is called on
        // it. Any other id is ignored.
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
        boolean vmSelectGet = false;
        androidx.databinding.ObservableBoolean vmSelect = null;
        com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm vm = mVm;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three bits lead to the same work here, because visibility is the only binding.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.select
                    vmSelect = vm.select;
                }
                // Points slot 0 at the current vm.select. A replaced vm moves the listener, and a
                // null one removes it.
                updateRegistration(0, vmSelect);


                if (vmSelect != null) {
                    // read vm.select.get()
                    vmSelectGet = vmSelect.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With vm or vm.select null, false is passed.
            ViewBindingAdapter.setVisibility(this.layout, vmSelectGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.select
        0x2L: vm
        0x4L: null
    flag mapping end*/
}
