/*
 * Connects the report filter dialog layout to its view model and to the dialog fragment. The
 * constructor stores the views found by mapBindings in fields. Each observable read from the view
 * model is registered under a slot from 0 to 5, and a change on any slot ORs bits into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, reads only the values
 * whose bits are set, and pushes them into texts, the radio group and click listeners. The radio
 * group also writes back: its checked id flows into vm.checkId through an inverse listener.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.analyze.ReportFilterConditionDialogFragment;

public class FragmentReportFilterConditionBindingImpl extends FragmentReportFilterConditionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four radio buttons have no binding expression, so they are found by id and placed in
        // slots 8 to 11 of the 12-slot array built in the public constructor; the private
        // constructor casts those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_today, 8);
        sViewsWithIds.put(R.id.rb_yesterday, 9);
        sViewsWithIds.put(R.id.rb_last_week, 10);
        sViewsWithIds.put(R.id.rb_custom, 11);
    }
    // views
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;
    /**
     * Installed on the radio group only during a full rebind (bit 0x400), so user selections reach
     * the view model only after the first executeBindings pass.
     */
    private InverseBindingListener mboundView1androidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkId: write the checked radio button id back
            int radioStatusEventCheckId = mboundView1.getCheckedRadioButtonId();
            // localize variables for thread safety
            // vm.checkId != null
            boolean vmCheckIdJavaLangObjectNull = false;
            // vm
            com.fentevik.motorcycle.ui.analyze.ReportFilterConditionDialogFragment.ReportFilterConditionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.checkId
            androidx.databinding.ObservableInt vmCheckId = null;



            // If either vm or its checkId is null, the user's selection is dropped and nothing is
            // written back.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCheckId = vm.checkId;

                vmCheckIdJavaLangObjectNull = (vmCheckId) != (null);
                if (vmCheckIdJavaLangObjectNull) {




                    // Setting checkId notifies slot 2, so onChangeVmCheckId marks 0x4. The next
                    // pass re-applies the same id to the group and calls vm.onCheckIdChange again.
                    vmCheckId.set((radioStatusEventCheckId));
                }
            }
        }
    };

    public FragmentReportFilterConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the number of view slots; the private constructor reads them back by index,
        // slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReportFilterConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching the updateRegistration ids 0 to 5 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // These views were located by mapBindings; their tags are reset to null once they are held
        // in fields.
        this.alarmTypes.setTag(null);
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.deviceName.setTag(null);
        this.endTime.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.optionList.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x400, which every mask in executeBindings contains, so the
        // first pass writes every view and attaches the radio listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x400 alone already selects
                // every branch and other pending bits add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones value that mDirtyFlags starts with, counts
            // as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for any id other than 3 or 2, and nothing is stored in that
        // case.
        boolean variableSet = true;
        // 3: vm
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.analyze.ReportFilterConditionDialogFragment.ReportFilterConditionViewModel) variable);
        }
        // 2: view
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.analyze.ReportFilterConditionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fentevik.motorcycle.ui.analyze.ReportFilterConditionDialogFragment.ReportFilterConditionViewModel Vm) {
        // Registering under slot 1 makes property changes on this vm arrive at onChangeVm. Passing
        // null leaves no object observed on that slot.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every view-model mask (0x403, 0x406, 0x412, 0x42a, 0x482, 0x502,
            // 0x602), so a new vm refreshes every vm-backed view but not the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable com.fentevik.motorcycle.ui.analyze.ReportFilterConditionDialogFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0x440, so a new fragment rewires the six click
            // listeners and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in setVm and executeBindings. Returning
        // true asks for a rebind; unknown slots or field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAlarmTypes((androidx.databinding.ObservableField<java.util.List<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeVm((com.fentevik.motorcycle.ui.analyze.ReportFilterConditionDialogFragment.ReportFilterConditionViewModel) object, fieldId);
            case 2 :
                return onChangeVmCheckId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmEndTime((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 4 :
                return onChangeVmDevice((androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device>) object, fieldId);
            case 5 :
                return onChangeVmStartTime((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAlarmTypes(androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> VmAlarmTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x201 is vm.alarmTypes (0x1) plus its text (0x200). Both are needed because
                    // getAlarmTypesText is re-read only under mask 0x602, not 0x403.
                    mDirtyFlags |= 0x201L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVm(com.fentevik.motorcycle.ui.analyze.ReportFilterConditionDialogFragment.ReportFilterConditionViewModel Vm, int fieldId) {
        // fieldId 0 is treated like setVm and marks 0x2, refreshing everything that depends on vm.
        // The other three ids mark a single text each.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // start time text
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // end time text
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // alarm types text
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckId(androidx.databinding.ObservableInt VmCheckId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds only mask 0x406, which covers the checked id and the
                    // onCheckIdChange result.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmEndTime(androidx.databinding.ObservableField<java.util.Calendar> VmEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x108 is endTime (0x8) plus the end-time text (0x100), so both the text and
                    // vm.onStartEndTimeChange are recomputed.
                    mDirtyFlags |= 0x108L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmDevice(androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device> VmDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mask 0x412 contains 0x10, so only the device name text is rebuilt.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmStartTime(androidx.databinding.ObservableField<java.util.Calendar> VmStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0xa0 is startTime (0x20) plus the start-time text (0x80); the start time
                    // also feeds onStartEndTimeChange through mask 0x42a.
                    mDirtyFlags |= 0xa0L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change arriving during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> vmAlarmTypes = null;
        java.util.List<java.lang.Integer> vmAlarmTypesJavaLangObjectNull = null;
        boolean vmAlarmTypesJavaLangObjectNullVmAlarmTypesGetJavaLangObjectNullInt0 = false;
        com.fentevik.motorcycle.ui.analyze.ReportFilterConditionDialogFragment.ReportFilterConditionViewModel vm = mVm;
        androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device> vmDevice = null;
        androidx.databinding.ObservableInt vmCheckId = null;
        androidx.databinding.ObservableField<java.util.Calendar> vmEndTime = null;
        androidx.databinding.ObservableField<java.util.Calendar> vmStartTime = null;
        int vmCheckIdGet = 0;
        java.util.Calendar vmStartTimeGet = null;
        java.util.Calendar vmEndTimeGet = null;
        java.lang.CharSequence vmGetAlarmTypesText = null;
        com.fentevik.motorcycle.data.api.model.Device vmDeviceGet = null;
        com.fentevik.motorcycle.ui.analyze.ReportFilterConditionDialogFragment view = mView;
        int vmOnStartEndTimeChange = 0;
        java.lang.CharSequence vmGetTimeTextVmEndTime = null;
        java.lang.CharSequence vmGetTimeTextVmStartTime = null;
        int callbackArg7 = 0;
        java.lang.String vmDeviceGetNameViewGetResourcesGetStringRStringShowDeviceNameVmDeviceGetName0 = null;

        // 0x7bf is every bit except the view flag 0x40, so when only the fragment changed, all
        // view-model reads are skipped.
        if ((dirtyFlags & 0x7bfL) != 0) {



                // Mask 0x403 covers all, vm and vm.alarmTypes. Slot 0 is re-registered each time,
                // so a replaced or null alarmTypes field is what gets observed.
                if ((dirtyFlags & 0x403L) != 0) {

                        if (vm != null) {
                            // read vm.alarmTypes
                            vmAlarmTypes = vm.alarmTypes;
                        }
                        updateRegistration(0, vmAlarmTypes);
                        if (vmAlarmTypes != null) {
                            // read vm.alarmTypes.get()
                            vmAlarmTypesJavaLangObjectNull = vmAlarmTypes.get();
                        }


                        // read (vm.alarmTypes.get()) != (null)
                        vmAlarmTypesJavaLangObjectNullVmAlarmTypesGetJavaLangObjectNullInt0 = (vmAlarmTypesJavaLangObjectNull) != (null);
                }

                // Mask 0x602 covers all, vm and the alarm-types text; a null vm leaves the text
                // null.
                if ((dirtyFlags & 0x602L) != 0) {



                        if (vm != null) {
                            // read vm.getAlarmTypesText()
                            vmGetAlarmTypesText = vm.getAlarmTypesText();
                        }
                }

                if ((dirtyFlags & 0x482L) != 0) {



                        if (vm != null) {
                            // read vm.getStartTimeText()
                            vmGetTimeTextVmStartTime = vm.getStartTimeText();
                        }
                }


                // When vm or checkId is null, the checked id stays 0. If vm is null,
                // onCheckIdChange is not called and callbackArg7 stays 0.
                if ((dirtyFlags & 0x406L) != 0) {

                        if (vm != null) {
                            // read vm.checkId
                            vmCheckId = vm.checkId;
                        }
                        updateRegistration(2, vmCheckId);
                        if (vmCheckId != null) {
                            // read vm.checkId.get()
                            vmCheckIdGet = vmCheckId.get();
                        }
                        if (vm != null) {
                            // read vm.onCheckIdChange(vm.checkId.get())
                            callbackArg7 = vm.onCheckIdChange(vmCheckIdGet);
                        }
                }
                // Start and end are read together because onStartEndTimeChange takes both. For
                // example, a change to endTime alone sets 0x8, which matches 0x42a, so startTime
                // is re-read as well.
                if ((dirtyFlags & 0x42aL) != 0) {


                        if (vm != null) {
                            // read vm.endTime
                            vmEndTime = vm.endTime;
                        }
                        if (vm != null) {
                            // read vm.startTime
                            vmStartTime = vm.startTime;
                        }
                        // Both slots are re-registered even when only one of them changed, so a
                        // replaced field on either side stays observed.
                        updateRegistration(3, vmEndTime);

                        updateRegistration(5, vmStartTime);


                        if (vmEndTime != null) {
                            // read vm.endTime.get()
                            vmEndTimeGet = vmEndTime.get();
                        }
                        if (vmStartTime != null) {
                            // read vm.startTime.get()
                            vmStartTimeGet = vmStartTime.get();
                        }
                        if (vm != null) {
                            // read vm.onStartEndTimeChange(vm.startTime.get(), vm.endTime.get())
                            vmOnStartEndTimeChange = vm.onStartEndTimeChange(vmStartTimeGet, vmEndTimeGet);
                        }
                }
                if ((dirtyFlags & 0x502L) != 0) {



                        if (vm != null) {
                            // read vm.getEndTimeText()
                            vmGetTimeTextVmEndTime = vm.getEndTimeText();
                        }
                }

                // Mask 0x412 covers all, vm and vm.device. A missing device passes a null name
                // into the show_device_name format.
                if ((dirtyFlags & 0x412L) != 0) {


                        if (vm != null) {
                            // read vm.device
                            vmDevice = vm.device;
                        }
                        updateRegistration(4, vmDevice);
                        if (vmDevice != null) {
                            // read vm.device.get()
                            vmDeviceGet = vmDevice.get();
                        }


                        // read show_device_name formatted with vm.device.get().getName()
                        vmDeviceGetNameViewGetResourcesGetStringRStringShowDeviceNameVmDeviceGetName0 = deviceName.getResources().getString(R.string.show_device_name, (vmDeviceGet) == (null) ? (String) (null) : ((vmDeviceGet).getName()));
            }
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // All six views share one reused OnClickListenerImpl. When the fragment is null,
            // setValue is skipped and each listener is cleared to null.
            this.alarmTypes.setOnClickListener(((view) == (null)) ? ((android.view.View.OnClickListener) (null)) : ((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(view) : mViewOnClickAndroidViewViewOnClickListener.setValue(view)));
            this.cancel.setOnClickListener(((view) == (null)) ? ((android.view.View.OnClickListener) (null)) : ((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(view) : mViewOnClickAndroidViewViewOnClickListener.setValue(view)));
            this.confirm.setOnClickListener(((view) == (null)) ? ((android.view.View.OnClickListener) (null)) : ((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(view) : mViewOnClickAndroidViewViewOnClickListener.setValue(view)));
            this.deviceName.setOnClickListener(((view) == (null)) ? ((android.view.View.OnClickListener) (null)) : ((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(view) : mViewOnClickAndroidViewViewOnClickListener.setValue(view)));
            this.endTime.setOnClickListener(((view) == (null)) ? ((android.view.View.OnClickListener) (null)) : ((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(view) : mViewOnClickAndroidViewViewOnClickListener.setValue(view)));
            this.startTime.setOnClickListener(((view) == (null)) ? ((android.view.View.OnClickListener) (null)) : ((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(view) : mViewOnClickAndroidViewViewOnClickListener.setValue(view)));
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmTypes, vmGetAlarmTypesText);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // The visibility input is the boolean computed above, list != null, so an empty list
            // still counts as present.
            ViewBindingAdapter.setVisibility(this.alarmTypes, vmAlarmTypesJavaLangObjectNullVmAlarmTypesGetJavaLangObjectNullInt0);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, vmDeviceGetNameViewGetResourcesGetStringRStringShowDeviceNameVmDeviceGetName0);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, vmGetTimeTextVmEndTime);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            // Both writes share mask 0x406 and use values read in this same pass.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView1, vmCheckIdGet);
            BindingAdapters.performMethod(this.mboundView1, callbackArg7);
        }
        if ((dirtyFlags & 0x42aL) != 0) {
            // Runs under 0x42a, so any start-time, end-time, vm or full change re-applies the
            // onStartEndTimeChange result to the radio group.
            BindingAdapters.performMethod2(this.mboundView1, vmOnStartEndTimeChange);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on a full rebind. The plain checked-change listener is passed as null, so
            // only the inverse listener is attached.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView1, (android.widget.RadioGroup.OnCheckedChangeListener) null, mboundView1androidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, vmGetTimeTextVmStartTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that receives clicks from every bound view; it is replaced in place
         * on each rebind of 0x440.
         */
        private ReportFilterConditionDialogFragment value;
        public OnClickListenerImpl setValue(ReportFilterConditionDialogFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear a view's listener in the
            // same expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through, so the fragment's onClick can tell the six views
            // apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.alarmTypes
        0x2L: vm
        0x4L: vm.checkId
        0x8L: vm.endTime
        0x10L: vm.device
        0x20L: vm.startTime
        0x40L: view
        0x80L: vm.getStartTimeText()
        0x100L: vm.getEndTimeText()
        0x200L: vm.getAlarmTypesText()
        0x400L: all bindings
    flag mapping end*/
}
