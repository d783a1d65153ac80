/*
 * Keeps a device filter screen's query field, tab bar, list-mode toggle and list in step with a
 * DeviceFilterViewModel in both directions. Model to view: the query, selectedTabIndex, listMode
 * and items LiveData, plus the list items holds, are observed in slots 0 to 4. Each change ORs a
 * bit into mDirtyFlags, and executeBindings reapplies only the affected views. View to model:
 * three inverse listeners, installed on a full rebind, copy the text, tab position and checked
 * state back into the model's LiveData. The fragment set through setView receives clicks on the
 * root layout.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.selrora.common.util.NotNullLiveData;

import com.google.android.material.tabs.TabLayout;
import com.fentevik.motorcycle.ui.main.DeviceFilterFragment;
import com.fentevik.motorcycle.ui.main.DeviceFilterViewModel;
import com.fentevik.motorcycle.widget.CheckedImageView;
import com.fentevik.motorcycle.widget.recycle.ClassMultiType;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

public class FragmentDeviceFilterBindingImpl extends FragmentDeviceFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; all five are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnClickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener queryandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the query text changes; a missing model or query LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of Vm.query.value
            // query.getText()
            String queryAndroidTextTextString = TextViewBindingAdapter.getTextString(query);
            DeviceFilterViewModel Vm = mVm;

            if (Vm != null) {
                NotNullLiveData<String> VmQuery = Vm.getQuery();
                if (VmQuery != null) {
                    VmQuery.setValue(queryAndroidTextTextString);
                }
            }
        }
    };
    private InverseBindingListener tabspositionAttrChanged = new InverseBindingListener() {
        // The position is copied unchecked, so a tab bar with no selection writes -1 into the
        // model.
        @Override
        public void onChange() {
            // Inverse of Vm.selectedTabIndex.value
            // tabs.getSelectedTabPosition()
            int tabsGetSelectedTabPositionInt = tabs.getSelectedTabPosition();
            DeviceFilterViewModel Vm = mVm;

            if (Vm != null) {
                NotNullLiveData<Integer> VmSelectedTabIndex = Vm.getSelectedTabIndex();
                if (VmSelectedTabIndex != null) {
                    VmSelectedTabIndex.setValue(tabsGetSelectedTabPositionInt);
                }
            }
        }
    };
    private InverseBindingListener toggleandroidCheckedAttrChanged = new InverseBindingListener() {
        // The checked state goes into listMode, which the forward binding applies back through
        // setChecked.
        @Override
        public void onChange() {
            // Inverse of Vm.listMode.value
            // toggle.isChecked()
            boolean toggleIsCheckedBoolean = toggle.isChecked();
            DeviceFilterViewModel Vm = mVm;

            if (Vm != null) {
                NotNullLiveData<Boolean> VmListMode = Vm.getListMode();
                if (VmListMode != null) {
                    VmListMode.setValue(toggleIsCheckedBoolean);
                }
            }
        }
    };
    // End of listeners declarations
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routes changes by slot: 0 the list inside items, 1 selectedTabIndex, 2 listMode, 3 query, 4
     * the items LiveData. These set bits 0x1, 0x2, 0x4, 0x8 and 0x10 in that order, while setVm,
     * setView and invalidateAll use 0x20, 0x40 and 0x80. Any field id other than 0 is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeVmItemsGetValue((ObservableList<Object>) object, fieldId);
        case 1 :
            return onChangeVmSelectedTabIndex((NotNullLiveData<Integer>) object, fieldId);
        case 2 :
            return onChangeVmListMode((NotNullLiveData<Boolean>) object, fieldId);
        case 3 :
            return onChangeVmQuery((NotNullLiveData<String>) object, fieldId);
        case 4 :
            return onChangeVmItems((LiveData<ObservableList<Object>>) object, fieldId);
        }
        return false;
    }
    /**
     * Fires when the observed list's contents change, so the adapter is set again with the same
     * list.
     */
    private boolean onChangeVmItemsGetValue(ObservableList<Object> VmItemsGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedTabIndex(NotNullLiveData<Integer> VmSelectedTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListMode(NotNullLiveData<Boolean> VmListMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuery(NotNullLiveData<String> VmQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when items holds a different list; executeBindings then moves slot 0 onto the new
     * list.
     */
    private boolean onChangeVmItems(LiveData<ObservableList<Object>> VmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public FragmentDeviceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Array order: root 0, query 1, toggle 2, tabs 3, list 4. The super call takes them in its own
     * parameter order.
     */
    private FragmentDeviceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[4]
            , (EditText) bindings[1]
            , (TabLayout) bindings[3]
            , (CheckedImageView) bindings[2]
            );
        this.list.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.query.setTag(null);
        this.tabs.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so one pass refreshes each view,
                // sets the click listener and installs the inverse listeners.
                mDirtyFlags = 0x80L;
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
        // Variable id 3 sets the model and id 2 the fragment; other ids return false.
        if (3 == variableId) {
            setVm((DeviceFilterViewModel) variable);
        }
        else if (2 == variableId) {
            setView((DeviceFilterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DeviceFilterViewModel Vm) {
        // 0x20 makes all four LiveData fields be re-read and re-registered. A null model registers
        // nothing and binds a null query, tab 0, an unchecked toggle and a null list.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable DeviceFilterFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<Object> VmItemsGetValue = null;
        View.OnClickListener viewOnClickListener = null;
        DeviceFilterFragment fragment = mView;
        NotNullLiveData<Boolean> VmListMode = null;
        ClassMultiType VmMultiType = null;
        boolean vmJavaLangObjectNull = false;
        int vmSelectedTabIndexGetValueInt = 0;
        String vmQueryGetValue = null;
        boolean vmListModeGetValueBoolean = false;
        DeviceFilterViewModel Vm = mVm;
        NotNullLiveData<Integer> VmSelectedTabIndex = null;
        LiveData<ObservableList<Object>> VmItems = null;
        Integer vmSelectedTabIndexGetValue = null;
        NotNullLiveData<String> VmQuery = null;
        Boolean vmListModeGetValue = null;

        // 0xbf is every bit except the fragment's 0x40, so a fragment-only change skips all model
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {


                // read vm != null
                vmJavaLangObjectNull = (Vm) != (null);
            if ((dirtyFlags & 0xb1L) != 0) {


                    if (vmJavaLangObjectNull) {
                        // read vm.multiType
                        VmMultiType = Vm.getMultiType();
                        // read vm.items
                        VmItems = Vm.getItems();
                    }
                    // Observing the LiveData catches a new list object. The registration below
                    // observes the current list, so additions and removals inside it also rebind.
                    updateLiveDataRegistration(4, VmItems);


                    if (VmItems != null) {
                        // read vm.items.getValue()
                        VmItemsGetValue = VmItems.getValue();
                    }
                    updateRegistration(0, VmItemsGetValue);
            }
            if ((dirtyFlags & 0xa2L) != 0) {


                    if (vmJavaLangObjectNull) {
                        // read vm.selectedTabIndex
                        VmSelectedTabIndex = Vm.getSelectedTabIndex();
                    }
                    updateLiveDataRegistration(1, VmSelectedTabIndex);


                    // A missing model, LiveData or value ends up as tab 0 after safeUnbox.
                    if (VmSelectedTabIndex != null) {
                        // read vm.selectedTabIndex.value
                        vmSelectedTabIndexGetValue = VmSelectedTabIndex.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectedTabIndex.value)
                    vmSelectedTabIndexGetValueInt = ViewDataBinding.safeUnbox(vmSelectedTabIndexGetValue);
            }
            if ((dirtyFlags & 0xa4L) != 0) {


                    if (vmJavaLangObjectNull) {
                        // read vm.listMode
                        VmListMode = Vm.getListMode();
                    }
                    updateLiveDataRegistration(2, VmListMode);


                    // A null listMode value unboxes to false, leaving the toggle unchecked.
                    if (VmListMode != null) {
                        // read vm.listMode.value
                        vmListModeGetValue = VmListMode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.listMode.value)
                    vmListModeGetValueBoolean = ViewDataBinding.safeUnbox(vmListModeGetValue);
            }
            if ((dirtyFlags & 0xa8L) != 0) {


                    if (vmJavaLangObjectNull) {
                        // read vm.query
                        VmQuery = Vm.getQuery();
                    }
                    updateLiveDataRegistration(3, VmQuery);


                    // A null query value is passed to setText unchanged.
                    if (VmQuery != null) {
                        // read vm.query.value
                        vmQueryGetValue = VmQuery.getValue();
                    }
            }
        }
        // With no fragment the listener stays null and the root's click listener is cleared below.
        // Otherwise the cached OnClickListenerImpl is pointed at the current fragment.
        if ((dirtyFlags & 0xc0L) != 0 && fragment != null) {
            // read view::onClick
            viewOnClickListener = (((mViewOnClickListener == null) ? (mViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickListener).setValue(fragment));
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            // A new model, a new items value, a change inside the list or a full rebind hands the
            // adapter the list together with the model's multiType.
            AdapterViewBindingAdapters.setAdapter(this.list, VmItemsGetValue, VmMultiType, (SimpleBindingAdapter) null, (LifecycleOwner) null, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView0.setOnClickListener(viewOnClickListener);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.query, vmQueryGetValue);
        }
        // Installed only on a full rebind. Each listener looks up mVm when its event fires, so
        // later setVm calls need no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.query, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, queryandroidTextAttrChanged);
            TabLayoutBindingAdapter.setOnTabSelectedListener(this.tabs, (TabLayoutBindingAdapter.OnTabSelectedListener)null, (TabLayoutBindingAdapter.OnTabUnSelectedListener)null, (TabLayoutBindingAdapter.OnTabReselectedListener)null, tabspositionAttrChanged);
            CheckedImageViewBindingAdapter.setListeners(this.toggle, (CheckedImageView.OnCheckedChangeListener)null, toggleandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Applies the tab index, 0 when the model supplies none.
            TabLayoutBindingAdapter.setPosition(this.tabs, vmSelectedTabIndexGetValueInt);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.toggle.setChecked(vmListModeGetValueBoolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Fragment that receives root clicks; replaced on each rebind that changes the fragment or
         * runs in full.
         */
        private DeviceFilterFragment value;
        /**
         * Returns null for a null fragment so the caller installs no listener, and otherwise this
         * instance for reuse.
         */
        public OnClickListenerImpl setValue(DeviceFilterFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Hands the clicked view to the fragment's own onClick.
            this.value.onClick(arg0); 
        }
    }
}
