/*
 * Binds the journey screen's views to a JourneyViewModel, a JourneyActivity and two unit helpers.
 * Setters and observable changes set bits in a shared dirty mask under a lock and ask for a
 * rebind. executeBindings then takes and clears that mask, reads only the model values whose bits
 * are set, and pushes results to the views. Observables are tracked through numbered registration
 * slots 0–8, which come back through onFieldChange. Clicks come back through
 * _internalCallbackOnClick, and radio-group checks are written back to timeVm.checkId.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.analyze.TimeRangePickerViewModel;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.util.WithEmptyValueUnitHelper;
import com.fentevik.motorcycle.view.activity.JourneyActivity;
import com.fentevik.motorcycle.viewmodel.JourneyViewModel;

import java.util.Calendar;
import java.util.Date;

/**
 * Also receives the four numbered click callbacks created in the constructor through
 * _internalCallbackOnClick.
 */
public class JourneyActivityBindingImpl extends JourneyActivityBinding implements com.fentevik.motorcycle.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to array slots 25–33 after the 25
        // bound views in slots 0–24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 25);
        sViewsWithIds.put(R.id.line_h_1, 26);
        sViewsWithIds.put(R.id.line_h_2, 27);
        sViewsWithIds.put(R.id.line_v_1, 28);
        sViewsWithIds.put(R.id.listContainer, 29);
        sViewsWithIds.put(R.id.textView18, 30);
        sViewsWithIds.put(R.id.rb_to_day, 31);
        sViewsWithIds.put(R.id.view10, 32);
        sViewsWithIds.put(R.id.view4, 33);
    }
    /**
     * Per-view click callbacks that carry a fixed source id (1–4), so one _internalCallbackOnClick
     * can route all four clicks.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Cached click-listener wrappers, created on first use and re-pointed by setValue on later
     * rebinds instead of being reallocated.
     */
    @Nullable
    private OnClickListenerImpl mVmGotoTrackListener;
    @Nullable
    private OnClickListenerImpl1 mViewClickListener;
    /**
     * Two-way half of the radio group binding: it is attached only on a full invalidation, and it
     * silently does nothing while vm, timeVm or checkId is null.
     */
    private InverseBindingListener radioGroup2androidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked radio button back into vm.timeVm.checkId
            int checkedId = radioGroup2.getCheckedRadioButtonId();
            JourneyViewModel vm = mVm;
            if (vm != null) {
                TimeRangePickerViewModel timeVm = vm.timeVm;
                if (timeVm != null) {
                    ObservableInt checkId = timeVm.checkId;
                    if (checkId != null) {
                        checkId.set(checkedId);
                    }
                }
            }
        }
    };

    /**
     * One bit per tracked input (see the onChange methods and setters), plus 0x10000 for a full
     * rebind and 0x20000–0x100000 for branch bits added only inside executeBindings; -1 marks
     * everything dirty before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 34-element array: 25 bound views plus the 9 id-only views
     * listed in sViewsWithIds.
     */
    public JourneyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private JourneyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of observable registration slots, matching localFieldId
        // 0–8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (com.fentevik.motorcycle.widget.PreviewFrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[2]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.fentevik.motorcycle.widget.VisibilityAwareFrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            );
        // The views were found through their layout tags; the tags are cleared once each view is
        // held in its field.
        this.btInquireOk.setTag(null);
        this.clJourney.setTag(null);
        this.ivJourneyImg.setTag(null);
        this.llEndTime.setTag(null);
        this.llStartTime.setTag(null);
        this.name.setTag(null);
        this.radioGroup2.setTag(null);
        this.rb1Hour.setTag(null);
        this.rb24Hour.setTag(null);
        this.rb3Hour.setTag(null);
        this.rbFive.setTag(null);
        this.rbFour.setTag(null);
        this.rbThree.setTag(null);
        this.rbToday.setTag(null);
        this.rbYesterday.setTag(null);
        this.timeBackgroundView.setTag(null);
        this.timeBottomLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.toLeft.setTag(null);
        this.toRight.setTag(null);
        this.tvDate.setTag(null);
        this.tvImei.setTag(null);
        this.tvMore.setTag(null);
        this.tvShowEndTime.setTag(null);
        this.tvShowStartTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 1);
        // Ids 1–4 map to toLeft, toRight, tvMore and timeBackgroundView in executeBindings, and to
        // the matching cases in _internalCallbackOnClick.
        mCallback19 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 3);
        // Forces one complete bind before anything else can set flags.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, since 0x10000 is part of every mask tested in executeBindings and
     * so re-evaluates every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left over from a change during the last bind, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.viewmodel.JourneyViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.activity.JourneyActivity) variable);
        }
        else if (17 == variableId) {
            setUhWithEmpty((com.fentevik.motorcycle.util.WithEmptyValueUnitHelper) variable);
        }
        else if (14 == variableId) {
            setUh((com.fentevik.motorcycle.util.UnitHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its own dirty bit (vm 0x200, view
     * 0x400, uhWithEmpty 0x800, uh 0x1000) under the lock, notify observers, then schedule a
     * rebind.
     */
    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.viewmodel.JourneyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.fentevik.motorcycle.view.activity.JourneyActivity view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUhWithEmpty(@Nullable com.fentevik.motorcycle.util.WithEmptyValueUnitHelper uhWithEmpty) {
        this.mUhWithEmpty = uhWithEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setUh(@Nullable com.fentevik.motorcycle.util.UnitHelper uh) {
        this.mUh = uh;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration for that observable, so slot 3
     * always casts to the device list; unknown slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmTimeVm((com.fentevik.motorcycle.ui.analyze.TimeRangePickerViewModel) object, fieldId);
            case 2 :
                return onChangeVmTimeVmCheckId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmDevices((androidx.databinding.ObservableList<com.fentevik.motorcycle.data.api.model.Device>) object, fieldId);
            case 4 :
                return onChangeVmDateGroup((CheckableGroup) object, fieldId);
            case 5 :
                return onChangeVmShowTimeLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmFirstDay((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 7 :
                return onChangeVmTimeVmStartTime((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 8 :
                return onChangeVmTimeVmEndTime((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIndex(androidx.databinding.ObservableInt Vm, int fieldId) {
        // fieldId 0 means the whole observable changed, which for an ObservableInt is any set().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeVm(com.fentevik.motorcycle.ui.analyze.TimeRangePickerViewModel Vm, int fieldId) {
        // Besides a whole-object change, two specific property ids are tracked: 53 marks only the
        // start-time text (0x2000) and 18 marks only the end-time text (0x4000) for re-reading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeVmCheckId(androidx.databinding.ObservableInt Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDevices(androidx.databinding.ObservableList<com.fentevik.motorcycle.data.api.model.Device> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateGroup(CheckableGroup Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTimeLayout(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstDay(androidx.databinding.ObservableField<java.util.Date> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeVmStartTime(androidx.databinding.ObservableField<java.util.Calendar> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2080 sets both the startTime slot bit and the start-text bit, so a new
                    // start Calendar also refreshes tvShowStartTime.
                    mDirtyFlags |= 0x2080L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeVmEndTime(androidx.databinding.ObservableField<java.util.Calendar> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4100 likewise pairs the endTime slot with the end-text bit, so
                    // tvShowEndTime follows endTime.
                    mDirtyFlags |= 0x4100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at neutral values (0, false, null), so a branch whose inputs are not dirty
        // leaves them unread and their views are not touched below.
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while
            // binding re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so a setter running mid-bind cannot mix old and new
        // values within one pass.
        JourneyViewModel vm = mVm;
        JourneyActivity view = mView;
        WithEmptyValueUnitHelper uhWithEmpty = mUhWithEmpty;
        UnitHelper uh = mUh;
        int position = 0;
        int total = 0;
        boolean hasDevices = false;
        int checkedDateId = 0;
        Date firstDayGet = null;
        CharSequence endTimeText = null;
        CharSequence startTimeText = null;
        String deviceId = null;
        boolean showTimeLayoutGet = false;
        String nameText = null;
        int startEndTimeChange = 0;
        Device device = null;
        OnClickListenerImpl gotoTrackListener = null;
        int checkIdChange = 0;
        int checkIdGet = 0;

        // 0x1ffff covers every input bit plus the full-rebind bit; the branch bits above it are
        // only set inside this pass.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Runs when index, devices, vm, uhWithEmpty or a full rebind is dirty; index and
            // devices feed the title, the IMEI text, the image and both arrows.
            if ((dirtyFlags & 0x10a09L) != 0) {
                ObservableInt vmIndex = null;
                ObservableList<Device> vmDevices = null;
                if (vm != null) {
                    vmIndex = vm.index;
                    vmDevices = vm.devices;
                }
                // Re-registering on each pass moves the listener to the vm's current observables;
                // a null value drops the slot's listener.
                updateRegistration(0, vmIndex);
                updateRegistration(3, vmDevices);
                if (vmIndex != null) {
                    position = vmIndex.get();
                }
                if (vmDevices != null) {
                    total = vmDevices.size();
                    // ViewDataBinding.getFromList yields null for a null list or an out-of-range
                    // index, so an empty list leaves device null.
                    device = getFromList(vmDevices, position);
                }
                String deviceName = null;
                if (device != null) {
                    deviceId = device.getDeviceId();
                    deviceName = device.getName();
                }
                // Example: index 0 with 3 devices formats the name with 1 and 3; with no device
                // the name argument is null.
                nameText = this.name.getResources().getString(R.string.car_name_format, deviceName, position + 1, total);
                if ((dirtyFlags & 0x10209L) != 0) {
                    hasDevices = total > 0;
                    // select which arrow-enable checks are evaluated below
                    if (hasDevices) {
                        // These bits are what canGoRight and canGoLeft test later, so when the
                        // list is empty neither arrow condition is even evaluated.
                        dirtyFlags |= 0x40000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x80000L;
                    }
                }
            }
            // Everything here hangs off vm.timeVm; each inner block tests its own narrower mask so
            // only the changed texts or values are recomputed.
            if ((dirtyFlags & 0x16386L) != 0) {
                TimeRangePickerViewModel vmTimeVm = null;
                if (vm != null) {
                    vmTimeVm = vm.timeVm;
                }
                updateRegistration(1, vmTimeVm);
                if ((dirtyFlags & 0x14202L) != 0 && vmTimeVm != null) {
                    endTimeText = vmTimeVm.getEndTimeText();
                }
                if ((dirtyFlags & 0x10206L) != 0) {
                    ObservableInt checkId = null;
                    if (vmTimeVm != null) {
                        checkId = vmTimeVm.checkId;
                    }
                    updateRegistration(2, checkId);
                    if (checkId != null) {
                        checkIdGet = checkId.get();
                    }
                    if (vmTimeVm != null) {
                        // The current checkId is passed through timeVm, and the returned int is
                        // what timeBottomLayout receives in the checkId view block.
                        checkIdChange = vmTimeVm.onCheckIdChange(checkIdGet);
                    }
                }
                if ((dirtyFlags & 0x12202L) != 0 && vmTimeVm != null) {
                    startTimeText = vmTimeVm.getStartTimeText();
                }
                if ((dirtyFlags & 0x10382L) != 0) {
                    ObservableField<Calendar> startTime = null;
                    ObservableField<Calendar> endTime = null;
                    if (vmTimeVm != null) {
                        startTime = vmTimeVm.startTime;
                        endTime = vmTimeVm.endTime;
                    }
                    updateRegistration(7, startTime);
                    updateRegistration(8, endTime);
                    // A null startTime or endTime observable yields a null Calendar rather than
                    // skipping the onStartEndTimeChange call.
                    Calendar startTimeGet = startTime != null ? startTime.get() : null;
                    Calendar endTimeGet = endTime != null ? endTime.get() : null;
                    if (vmTimeVm != null) {
                        startEndTimeChange = vmTimeVm.onStartEndTimeChange(startTimeGet, endTimeGet);
                    }
                }
            }
            // Both the date-group check and firstDay are read here because the selected date text
            // needs the two together.
            if ((dirtyFlags & 0x19650L) != 0) {
                CheckableGroup dateGroup = null;
                ObservableField<Date> firstDay = null;
                if (vm != null) {
                    dateGroup = vm.dateGroup;
                    firstDay = vm.firstDay;
                }
                updateRegistration(4, dateGroup);
                updateRegistration(6, firstDay);
                // With no date group, checkedDateId stays 0 and that 0 is still passed to
                // viewIdToDate.
                checkedDateId = dateGroup != null ? dateGroup.getCheckedId() : 0;
                if (firstDay != null) {
                    firstDayGet = firstDay.get();
                }
            }
            if ((dirtyFlags & 0x10220L) != 0) {
                ObservableBoolean showTimeLayout = null;
                if (vm != null) {
                    showTimeLayout = vm.showTimeLayout;
                }
                updateRegistration(5, showTimeLayout);
                if (showTimeLayout != null) {
                    showTimeLayoutGet = showTimeLayout.get();
                }
            }
            if ((dirtyFlags & 0x10200L) != 0 && vm != null) {
                // setValue returns null when vm is null, so a null vm leaves gotoTrackListener
                // null and the button's listener is cleared.
                gotoTrackListener = (((mVmGotoTrackListener == null) ? (mVmGotoTrackListener = new OnClickListenerImpl()) : mVmGotoTrackListener).setValue(vm));
            }
        }

        String yesterdayText = null;
        String todayText = null;
        String fiveText = null;
        String threeText = null;
        String fourText = null;
        String dateText = null;
        OnClickListenerImpl1 viewClickListener = null;
        if ((dirtyFlags & 0x19650L) != 0) {
            // The day-button labels depend on firstDay, view, uh or vm but not on which button is
            // checked, so a check change alone skips this block.
            if ((dirtyFlags & 0x11640L) != 0) {
                Date yesterday = null;
                Date today = null;
                Date five = null;
                Date three = null;
                Date four = null;
                if (view != null) {
                    // Each day button's id is passed with firstDay to the activity's viewIdToDate,
                    // and each result is formatted with uh.toDay; a null uh leaves every label
                    // null.
                    yesterday = view.viewIdToDate(firstDayGet, R.id.rb_yesterday);
                    today = view.viewIdToDate(firstDayGet, R.id.rb_today);
                    five = view.viewIdToDate(firstDayGet, R.id.rb_five);
                    three = view.viewIdToDate(firstDayGet, R.id.rb_three);
                    four = view.viewIdToDate(firstDayGet, R.id.rb_four);
                }
                if (uh != null) {
                    yesterdayText = uh.toDay(yesterday);
                    todayText = uh.toDay(today);
                    fiveText = uh.toDay(five);
                    threeText = uh.toDay(three);
                    fourText = uh.toDay(four);
                }
            }
            // Recomputed on every date-related change, including a check change, so tvDate follows
            // the checked button.
            Date checkedDate = view != null ? view.viewIdToDate(firstDayGet, checkedDateId) : null;
            dateText = uh != null ? uh.toDate(checkedDate) : null;
            // Only a new view rebinds the click listener for the two time rows; the same wrapper
            // serves both.
            if ((dirtyFlags & 0x10400L) != 0 && view != null) {
                viewClickListener = (((mViewClickListener == null) ? (mViewClickListener = new OnClickListenerImpl1()) : mViewClickListener).setValue(view));
            }
        }

        String imeiText = null;
        CharSequence nameDisplay = null;
        // A null uhWithEmpty leaves both display values null, but the IMEI string is still
        // formatted with a null argument.
        if ((dirtyFlags & 0x10a09L) != 0) {
            CharSequence deviceIdDisplay = null;
            if (uhWithEmpty != null) {
                deviceIdDisplay = uhWithEmpty.toSelf(deviceId);
                nameDisplay = uhWithEmpty.toSelf(nameText);
            }
            imeiText = this.tvImei.getResources().getString(R.string.car_imei, deviceIdDisplay);
        }
        // Example: position 2 of 3 gives canGoRight false (2 < 2 fails) and canGoLeft true;
        // position 0 of 3 gives the opposite.
        boolean canGoRight = (dirtyFlags & 0x40000L) != 0 && position < total - 1;
        boolean canGoLeft = (dirtyFlags & 0x100000L) != 0 && position > 0;
        boolean toRightEnabled = false;
        boolean toLeftEnabled = false;
        // With no devices both arrows are disabled regardless of position.
        if ((dirtyFlags & 0x10209L) != 0) {
            toRightEnabled = hasDevices ? canGoRight : false;
            toLeftEnabled = hasDevices ? canGoLeft : false;
        }

        // batch finished
        if ((dirtyFlags & 0x10200L) != 0) {
            // gotoTrackListener is null unless vm was set, which clears the button's listener.
            this.btInquireOk.setOnClickListener(gotoTrackListener);
        }
        if ((dirtyFlags & 0x10209L) != 0) {
            // Receives a null device when the list is empty or the index is out of range.
            DeviceBindingAdapter.setDeviceImage(this.ivJourneyImg, device);
            this.toLeft.setEnabled(toLeftEnabled);
            this.toRight.setEnabled(toRightEnabled);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            this.llEndTime.setOnClickListener(viewClickListener);
            this.llStartTime.setOnClickListener(viewClickListener);
        }
        if ((dirtyFlags & 0x10a09L) != 0) {
            TextViewBindingAdapter.setText(this.name, nameDisplay);
            TextViewBindingAdapter.setText(this.tvImei, imeiText);
        }
        if ((dirtyFlags & 0x10206L) != 0) {
            // Setting the checked button first and then passing checkIdChange keeps
            // timeBottomLayout in step with the group, while the inverse listener carries user
            // checks back into checkId.
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup2, checkIdGet);
            BindingAdapters.performMethod2(this.timeBottomLayout, checkIdChange);
        }
        // Only on a full rebind: attaches the inverse listener, sets the three fixed hour labels
        // (1, 24 and 3 followed by the hour unit) and wires the four numbered callbacks.
        if ((dirtyFlags & 0x10000L) != 0) {
            RadioGroupBindingAdapter.setListeners(this.radioGroup2, (RadioGroup.OnCheckedChangeListener) null, radioGroup2androidCheckedButtonAttrChanged);
            TextViewBindingAdapter.setText(this.rb1Hour, "1" + this.rb1Hour.getResources().getString(R.string.unit_hour));
            TextViewBindingAdapter.setText(this.rb24Hour, "24" + this.rb24Hour.getResources().getString(R.string.unit_hour));
            TextViewBindingAdapter.setText(this.rb3Hour, "3" + this.rb3Hour.getResources().getString(R.string.unit_hour));
            this.timeBackgroundView.setOnClickListener(mCallback19);
            this.toLeft.setOnClickListener(mCallback16);
            this.toRight.setOnClickListener(mCallback17);
            this.tvMore.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x11640L) != 0) {
            TextViewBindingAdapter.setText(this.rbFive, fiveText);
            TextViewBindingAdapter.setText(this.rbFour, fourText);
            TextViewBindingAdapter.setText(this.rbThree, threeText);
            TextViewBindingAdapter.setText(this.rbToday, todayText);
            TextViewBindingAdapter.setText(this.rbYesterday, yesterdayText);
        }
        if ((dirtyFlags & 0x10382L) != 0) {
            // Receives the value onStartEndTimeChange returned; stays 0 when timeVm is null.
            BindingAdapters.performMethod(this.timeBottomLayout, startEndTimeChange);
        }
        if ((dirtyFlags & 0x10220L) != 0) {
            // showTimeLayoutGet is false when the observable is missing, and that value is still
            // passed through.
            ViewBindingAdapter.setVisibility(this.timeLayout, showTimeLayoutGet);
        }
        if ((dirtyFlags & 0x19650L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, dateText);
        }
        if ((dirtyFlags & 0x14202L) != 0) {
            TextViewBindingAdapter.setText(this.tvShowEndTime, endTimeText);
        }
        if ((dirtyFlags & 0x12202L) != 0) {
            TextViewBindingAdapter.setText(this.tvShowStartTime, startTimeText);
        }
    }
    // Listener Callback Methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor; every case reads the
        // current vm or view and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                JourneyViewModel vm = mVm;
                if (vm != null) {
                    // Steps the device index down by one through the view model, which handles
                    // keeping it in range.
                    vm.setIndexEnsureValidByDelta(-1);
                }
            }
            break;
            case 2: {
                JourneyViewModel vm = mVm;
                if (vm != null) {
                    vm.setIndexEnsureValidByDelta(1);
                }
            }
            break;
            case 3: {
                JourneyActivity view = mView;
                if (view != null) {
                    view.gotoCalendarActivity();
                }
            }
            break;
            case 4: {
                JourneyViewModel vm = mVm;
                if (vm != null) {
                    // Tapping the background closes the time picker by clearing showTimeLayout on
                    // the model.
                    vm.setShowTimeLayout(false);
                }
            }
            break;
        }
    }
    /**
     * Forwards clicks on the start and end time rows to the activity's onClickView with the
     * clicked view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.activity.JourneyActivity value;
        public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.view.activity.JourneyActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickView(arg0);
        }
    }
    /**
     * Forwards the query button's click to the view model's onGotoTrackWithTimeRangeClick with the
     * clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.viewmodel.JourneyViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.viewmodel.JourneyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onGotoTrackWithTimeRangeClick(arg0);
        }
    }
}
