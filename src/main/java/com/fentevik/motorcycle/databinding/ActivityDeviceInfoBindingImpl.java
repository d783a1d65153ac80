/*
 * Binds a DeviceInfoViewModel to the RecyclerView that forms the whole activity_device_info
 * layout. Calling setVm, or a change reported by the observed vm.items list, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then copies and clears those bits under the
 * object lock. It re-registers the current items list at local field 0 and passes items plus
 * vm.multiType to AdapterViewBindingAdapters.setAdapter. invalidateAll sets the remaining bit, so
 * the first pass runs even before any model is set.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevik.motorcycle.ui.device.DeviceInfoViewModel;
import com.fentevik.motorcycle.widget.recycle.ClassMultiType;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views reached only by id; the root RecyclerView is the
        // sole bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RecyclerView mboundView0;

    public ActivityDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a one-element array with the tagged views; slot 0
        // is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, namely vm.items registered at slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RecyclerView) bindings[0];
        // Clearing the binding tag stops this view from being matched again by a later mapBindings
        // walk.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the adapter call runs even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, but 0x4 alone still satisfies the 0x7
                // masks in executeBindings, so every value is recomputed.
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
        // 3 is the id of the vm variable and matches notifyPropertyChanged(3) in setVm; any other
        // id returns false to show the variable is not part of this layout.
        if (3 == variableId) {
            setVm((DeviceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DeviceInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks vm as changed even when Vm is null; executeBindings then passes a null
            // list and a null type to the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only the list that executeBindings registers, which is what makes
                // the unchecked ObservableList cast hold.
                return onChangeVmItems((ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(ObservableList<Object> VmItems, int fieldId) {
        // fieldId 0 means the whole list changed; returning true tells the base class to schedule
        // a rebind.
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
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fentevik.motorcycle.ui.device.DeviceInfoViewModel vm = mVm;
        ClassMultiType vmMultiType = null;
        ObservableList vmItems = null;

        // 0x7 covers vm.items, vm and the invalidate bit, so any single change recomputes both the
        // list and the multi-type.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.multiType
                    vmMultiType = vm.multiType;

                    // read vm.items
                    vmItems = vm.items;
                }
                // Registering the current list, even null, moves the change listener off any
                // earlier list onto the new one.
                updateRegistration(0, vmItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only the list and multi-type vary here; the two nulls and the 0 are fixed for this
            // layout.
            com.fentevik.motorcycle.databinding.AdapterViewBindingAdapters.setAdapter(this.mboundView0, vmItems, vmMultiType, (com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter) null, (androidx.lifecycle.LifecycleOwner) null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
