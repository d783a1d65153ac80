/*
 * Concrete binding for car_list_activity that keeps the tab layout in two-way sync with the view
 * model's selectedIndex and passes query changes to the view model. Changes are recorded as bits
 * in mDirtyFlags: setVm sets 0x8, invalidateAll sets 0x20, and onFieldChange sets 0x1, 0x2 or 0x4
 * when the included binding, vm.selectedIndex or vm.query reports a change. executeBindings takes
 * and clears those bits under the lock, reads the observables, re-registers them as local fields 1
 * and 2, and calls the adapters whose inputs changed. Tab selections flow back through
 * carListTabLayoutpositionAttrChanged into vm.selectedIndex.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fentevik.motorcycle.R;

public class CarListActivityBindingImpl extends CarListActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound views: index 0 is the root, 1 is the tab layout, 2 is the included
        // layout_ptr_list binding and 3 is tabBackgroundView, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr_list"},
            new int[] {2},
            new int[] {R.layout.layout_ptr_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabBackgroundView, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CarListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array using sIncludes and sViewsWithIds, and the
        // private constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields: 0 for ptrBinding, 1 for vm.selectedIndex and
        // 2 for vm.query, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.fentevik.motorcycle.databinding.LayoutPtrListBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.carListTabLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass finds them all. It overwrites the
        // all-ones initial flags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so a full invalidation
                // reruns every branch, including the one-time listener and insets setup.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, because its flags are separate from
        // mDirtyFlags.
        ptrBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the included binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ptrBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 2 are the variable ids for vm and view. Any other id returns false, so callers
        // know the variable does not belong to this layout.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.device.DeviceListViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.activity.CarListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fentevik.motorcycle.ui.device.DeviceListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        // Only a rebind is scheduled here. executeBindings reads mVm then and re-registers
        // vm.selectedIndex and vm.query for the new model.
        super.requestRebind();
    }
    public void setView(@Nullable com.fentevik.motorcycle.view.activity.CarListActivity View) {
        // Only stores the value: no dirty bit is set and executeBindings does not read mView.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ptrBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot registered through updateRegistration or for the included
        // binding. Each handler marks the binding dirty only for fieldId 0 and returns false for
        // any other id.
        switch (localFieldId) {
            case 0 :
                return onChangePtrBinding((com.fentevik.motorcycle.databinding.LayoutPtrListBinding) object, fieldId);
            case 1 :
                return onChangeVmSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePtrBinding(LayoutPtrListBinding PtrBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSelectedIndex(androidx.databinding.ObservableInt VmSelectedIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmQuery(androidx.databinding.ObservableField<java.lang.String> VmQuery, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt vmSelectedIndex = null;
        int vmSelectedIndexGet = 0;
        int vmOnSelectedIndexChangedResult = 0;
        androidx.databinding.ObservableField<java.lang.String> vmQuery = null;
        int vmOnSelectedIndexChangedResultOnQuery = 0;
        java.lang.String vmQueryGet = null;
        com.fentevik.motorcycle.ui.device.DeviceListViewModel vm = mVm;

        // 0x2e is 0x20|0x8|0x4|0x2: full invalidation, a new vm, a selectedIndex change or a query
        // change. The included binding's 0x1 bit is not part of it.
        if ((dirtyFlags & 0x2eL) != 0) {


            // 0x2a is 0x20|0x8|0x2. Example: if only vm.query changed (0x4), this block is skipped
            // and vmSelectedIndexGet stays 0, but the later 0x2a block is skipped too, so the tab
            // position is left alone.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.selectedIndex
                    vmSelectedIndex = vm.selectedIndex;
                }
                // Registering with a null value drops the listener on a previous model's field, so
                // an old model no longer marks this binding dirty.
                updateRegistration(1, vmSelectedIndex);

                if (vmSelectedIndex != null) {
                    // read vm.selectedIndex.get()
                    vmSelectedIndexGet = vmSelectedIndex.get();
                }

                if (vm != null) {
                    // read vm.onSelectedIndexChanged(carListTabLayout, vmSelectedIndexGet)
                    vmOnSelectedIndexChangedResult = vm.onSelectedIndexChanged(carListTabLayout, vmSelectedIndexGet);
                }
            }
            // 0x2c is 0x20|0x8|0x4, the bits that affect vm.query.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.query
                    vmQuery = vm.query;
                }
                updateRegistration(2, vmQuery);

                if (vmQuery != null) {
                    // read vm.query.get()
                    vmQueryGet = vmQuery.get();
                }

                if (vm != null) {
                    // read vm.onQueryChanged(carListTabLayout, vmQueryGet)
                    vmOnSelectedIndexChangedResultOnQuery = vm.onQueryChanged(carListTabLayout, vmQueryGet);
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.fentevik.motorcycle.databinding.BindingAdapters.performMethod(this.carListTabLayout, vmOnSelectedIndexChangedResult);
            // With a null vm or a null selectedIndex, the tab position is set to 0.
            com.fentevik.motorcycle.databinding.TabLayoutBindingAdapter.setPosition(this.carListTabLayout, vmSelectedIndexGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.fentevik.motorcycle.databinding.BindingAdapters.performMethod2(this.carListTabLayout, vmOnSelectedIndexChangedResultOnQuery);
        }
        // Set only by invalidateAll, which the constructor calls, so the tab listener and window
        // insets are set up on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            // The three tab callbacks are null and only the inverse listener is passed, so tab
            // selections write back into vm.selectedIndex.
            com.fentevik.motorcycle.databinding.TabLayoutBindingAdapter.setOnTabSelectedListener(this.carListTabLayout, (com.fentevik.motorcycle.databinding.TabLayoutBindingAdapter.OnTabSelectedListener)null, (com.fentevik.motorcycle.databinding.TabLayoutBindingAdapter.OnTabUnSelectedListener)null, (com.fentevik.motorcycle.databinding.TabLayoutBindingAdapter.OnTabReselectedListener)null, carListTabLayoutpositionAttrChanged);
            com.fentevik.motorcycle.util.WindowInsetsUtil.applyExcludeBottomSystemWindowInsets(this.mboundView0, true);
        }
        // Runs the included binding's pending bindings inside this pass.
        executeBindingsOn(ptrBinding);
    }
    /**
     * Stores the selected tab position in vm.selectedIndex. When the value differs, the
     * ObservableInt reports a change, which sets 0x2, and on the next pass setPosition receives
     * the same position.
     */
    private androidx.databinding.InverseBindingListener carListTabLayoutpositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.selectedIndex is the selected tab position of carListTabLayout
            int vmSelectedIndexGet = carListTabLayout.getSelectedTabPosition();
            // localize variables for thread safety
            com.fentevik.motorcycle.ui.device.DeviceListViewModel vm = mVm;
            androidx.databinding.ObservableInt vmSelectedIndex = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            // Nothing is written when vm or vm.selectedIndex is null, so the selection is then
            // kept only in the tab layout.
            if (vmJavaLangObjectNull) {

                // vm.selectedIndex != null
                boolean vmSelectedIndexJavaLangObjectNull = false;
                // vm.selectedIndex
                vmSelectedIndex = vm.selectedIndex;

                vmSelectedIndexJavaLangObjectNull = (vmSelectedIndex) != (null);
                if (vmSelectedIndexJavaLangObjectNull) {


                    vmSelectedIndex.set(((int) (vmSelectedIndexGet)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
