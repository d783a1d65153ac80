/*
 * Connects the slave device list dialog's view model and fragment to its layout. One text view
 * shows vm.getTitleText(vm.list), a second forwards clicks to the fragment's onCloseClick, and the
 * included ptrBinding is run after them. Setters and list changes mark bits in mDirtyFlags (0x2
 * list, 0x4 vm, 0x8 view, 0x10 full invalidation) and request a rebind. executeBindings then takes
 * and clears those bits and updates only the outputs whose inputs changed.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class FragmentSlaveDeviceListBindingImpl extends FragmentSlaveDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the root at index 0 includes layout_ptr_list, whose binding fills
        // slot 3 and becomes ptrBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ptr_list"},
            new int[] {3},
            new int[] {R.layout.layout_ptr_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewOnCloseClickAndroidViewViewOnClickListener;

    public FragmentSlaveDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSlaveDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: 0 dispatches to onChangePtrBinding and 1 to the vm.list listener
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.fentevik.motorcycle.databinding.LayoutPtrListBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass sets the title and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because both masks in executeBindings, 0x16 and 0x18,
                // include it.
                mDirtyFlags = 0x10L;
        }
        // The included list binding is invalidated along with this one.
        ptrBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Ids 3 and 2 map to vm and view; any other id sets nothing and returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceListViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 lies in mask 0x16, so a new view model re-reads vm.list, re-registers it and recomputes
     * the title.
     */
    public void setVm(@Nullable com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * 0x8 lies only in mask 0x18, so a new view rebuilds just the close click listener.
     */
    public void setView(@Nullable com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ptrBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePtrBinding((com.fentevik.motorcycle.databinding.LayoutPtrListBinding) object, fieldId);
            case 1 :
                return onChangeVmList((androidx.databinding.ObservableList<com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePtrBinding(com.fentevik.motorcycle.databinding.LayoutPtrListBinding PtrBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(androidx.databinding.ObservableList<com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceItemViewModel> VmList, int fieldId) {
        // A list change sets 0x2, inside mask 0x16, so the title is recomputed from the changed
        // list.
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
        // Copies and clears the flags under the lock, so changes that arrive during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmGetTitleTextVmList = null;
        androidx.databinding.ObservableList<com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceItemViewModel> ViewModelList = null;
        com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceListViewModel Vm = mVm;
        OnClickListenerImpl viewOnCloseClickAndroidViewViewOnClickListener = null;
        com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment View = mView;

        if ((dirtyFlags & 0x16L) != 0) {


                    if (Vm != null) {
                        // read vm.list
                        ViewModelList = Vm.list;
                    }
                    // With a null vm the list stays null; registering null in slot 1 drops the
                    // listener on an earlier list, and the title stays null, clearing the text
                    // view.
                    updateRegistration(1, ViewModelList);


                    // read vm.getTitleText(vm.list)
                    vmGetTitleTextVmList = null;
                    if (Vm != null) {
                        // read vm.getTitleText(vm.list)
                        vmGetTitleTextVmList = Vm.getTitleText(ViewModelList);
                    }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // One OnClickListenerImpl is created lazily and reused, with only its target
                // fragment swapped; with a null view the local stays null and the click listener
                // is removed below.
                if (View != null) {
                    // read view::onCloseClick
                    viewOnCloseClickAndroidViewViewOnClickListener = (((mViewOnCloseClickAndroidViewViewOnClickListener == null) ? (mViewOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnCloseClickAndroidViewViewOnClickListener).setValue(View));
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmGetTitleTextVmList);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setOnClickListener(viewOnCloseClickAndroidViewViewOnClickListener);
        }
        // The included list binding runs after this binding's own outputs are applied.
        executeBindingsOn(ptrBinding);
    }
    /**
     * Holds the fragment to call; setValue returns null for a null fragment, so the caller
     * attaches no listener instead of one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored fragment's onCloseClick.
            this.value.onCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
