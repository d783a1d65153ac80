/*
 * Lets the user edit a copy of a report's filter condition in a dialog. newInstance packs the
 * condition into arguments, and onCreate rebuilds a ReportFilterConditionViewModel from them. The
 * layout binds that view model and routes taps to onClick. A device is picked through
 * CarListActivity and comes back in onActivityResult, times come from a date picker followed by a
 * time picker, and alarm types are loaded from the server on each tap of their row and chosen in a
 * multi-choice list. The view model maps the time range to and from the radio buttons.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.selrora.common.util.BundleUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.BR;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.AlarmType;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.DeviceFeature;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.databinding.FragmentReportFilterConditionBinding;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.Utils;
import com.fentevik.motorcycle.view.activity.CarListActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import java8.util.function.Consumer;

/**
 * Edits a report's filter condition: the device, the time range (today, yesterday, the last week
 * or a custom range) and, when the condition has them, the alarm types. Confirm hands the result to
 * the host (the parent fragment, else the activity) through {@link OnResultCallback}; the
 * condition itself is only changed by the host.
 */
public class ReportFilterConditionDialogFragment extends DialogFragment {
    private static final String ARG_DEVICE = "device";
    private static final String ARG_START_TIME = "startTime";
    private static final String ARG_END_TIME = "endTime";
    private static final String ARG_ALARM_TYPES = "alarmTypes";
    private static final String ARG_DEVICE_FEATURE = "deviceFeature";
    /**
     * Tells the device pick's result apart in onActivityResult.
     */
    private static final int REQUEST_CODE_DEVICE = 1;

    private ReportFilterConditionViewModel mVm;
    /**
     * The alarm type load still running, if any; a new tap and onDestroyView both dispose it.
     */
    private Disposable mAlarmTypesDisposable;

    /**
     * The host gets the device, the range and the alarm types, which are null when the report has
     * none and empty for all.
     */
    public interface OnResultCallback {
        void onFilterConditionResult(Device device, Calendar startTime, Calendar endTime, List<Integer> alarmTypes);
    }

    /**
     * A copy of the condition travels in the arguments, so the dialog survives recreation.
     */
    public static ReportFilterConditionDialogFragment newInstance(FilterConditionViewModel condition) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DEVICE, (Device) condition.device.get());
        args.putSerializable(ARG_START_TIME, (Calendar) condition.startTime.get());
        args.putSerializable(ARG_END_TIME, (Calendar) condition.endTime.get());
        // Left out when null, so getIntegerArrayList gives null back and the alarm type row stays
        // hidden. The copy is made as an ArrayList because putIntegerArrayList takes one.
        List<Integer> alarmTypes = (List<Integer>) condition.alarmTypes.get();
        if (alarmTypes != null) {
            args.putIntegerArrayList(ARG_ALARM_TYPES, new ArrayList<>(alarmTypes));
        }
        // Read again only when the car list is opened, to narrow the devices it offers.
        args.putParcelable(ARG_DEVICE_FEATURE, condition.getDeviceFeatureForFilter());
        ReportFilterConditionDialogFragment fragment = new ReportFilterConditionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the theme value 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
        Bundle args = getArguments();
        // Built anew from the arguments in each onCreate, and getIntegerArrayList gives null when
        // no types were stored.
        mVm = new ReportFilterConditionViewModel(
                BundleUtil.get(args, ARG_DEVICE, null),
                (Calendar) args.getSerializable(ARG_START_TIME),
                (Calendar) args.getSerializable(ARG_END_TIME),
                args.getIntegerArrayList(ARG_ALARM_TYPES));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentReportFilterConditionBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_report_filter_condition, container, false);
        binding.setVm(mVm);
        binding.setView(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A load still running when the view goes would otherwise go on to build a dialog for a
        // view that is gone.
        RxUtil.dispose(mAlarmTypesDisposable);
    }

    /**
     * Bound from the layout through setView(this). Each view id picks one action, and any other id
     * does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.confirm) {
            // With no host implementing the callback, confirm only dismisses and the edits are
            // dropped. alarmTypes may go out null when the report has no types.
            OnResultCallback callback = getResultCallback();
            if (callback != null) {
                callback.onFilterConditionResult(mVm.device.get(), mVm.startTime.get(), mVm.endTime.get(),
                        mVm.alarmTypes.get());
            }
            dismiss();
        } else if (id == R.id.start_time) {
            pickDateTime(mVm.startTime.get(), mVm::setStartTime);
        } else if (id == R.id.end_time) {
            pickDateTime(mVm.endTime.get(), mVm::setEndTime);
        } else if (id == R.id.device_name) {
            // Started for a result from this fragment, so the chosen device comes back to this
            // fragment's onActivityResult.
            CarListActivity.startForResult(this, getArguments().getParcelable(ARG_DEVICE_FEATURE), REQUEST_CODE_DEVICE);
        } else if (id == R.id.alarm_types) {
            pickAlarmTypes();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing intent or a missing device leaves the device as it was.
        if (requestCode == REQUEST_CODE_DEVICE && resultCode == Activity.RESULT_OK && data != null) {
            Device device = data.getParcelableExtra(CarListActivity.EXTRA_DEVICE);
            if (device != null) {
                mVm.device.set(device);
            }
        }
    }

    /**
     * The parent fragment wins over the activity, and the result is null when neither of them
     * implements the callback.
     */
    private OnResultCallback getResultCallback() {
        Fragment parent = getParentFragment();
        if (parent instanceof OnResultCallback) {
            return (OnResultCallback) parent;
        }
        if (getActivity() instanceof OnResultCallback) {
            return (OnResultCallback) getActivity();
        }
        return null;
    }

    /**
     * A date, then a time, as in the journey screen.
     */
    private void pickDateTime(Calendar initial, Consumer<Calendar> onPicked) {
        // A clone, so the view model's time changes only once both pickers are done, and
        // cancelling either picker leaves it as it was. The date step keeps the old hour and
        // minute, which then preset the time picker.
        Calendar time = (Calendar) initial.clone();
        new DatePickerDialog(requireContext(), (datePicker, year, month, dayOfMonth) -> {
            time.set(year, month, dayOfMonth);
            new TimePickerDialog(requireContext(), (timePicker, hourOfDay, minute) -> {
                time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                time.set(Calendar.MINUTE, minute);
                // Seconds and milliseconds go to zero so a picked time can equal a range bound
                // exactly. Picking today at 00:00 gives today's start to the millisecond, which
                // the exact match in same() needs to pick a radio.
                time.set(Calendar.SECOND, 0);
                time.set(Calendar.MILLISECOND, 0);
                onPicked.accept(time);
            }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), DateFormat.is24HourFormat(requireContext())).show();
        }, time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The user's alarm types from the server, checked as in the condition (none checked = all).
     */
    private void pickAlarmTypes() {
        // Drops any load still running, so quick repeated taps open only one dialog.
        RxUtil.dispose(mAlarmTypesDisposable);
        mAlarmTypesDisposable = App.app().getTgService()
                .alarmFilterListRx(Utils.getLanguageFlag())
                .map(RowsWrapper::getRows)
                .compose(RxUtil.io2main())
                .subscribe(types -> {
                    // Names go into the cache first, so the row shows names instead of ids after
                    // the dialog closes.
                    mVm.setAlarmTypeNames(types);
                    showAlarmTypesDialog(types);
                }, ErrorUtil::toastOrError);
    }

    private void showAlarmTypesDialog(List<AlarmType> types) {
        // Null counts as nothing selected, so every box starts unchecked.
        List<Integer> selected = mVm.alarmTypes.get() != null ? mVm.alarmTypes.get() : new ArrayList<>();
        String[] names = new String[types.size()];
        boolean[] checked = new boolean[types.size()];
        for (int i = 0; i < types.size(); i++) {
            names[i] = types.get(i).getName();
            checked[i] = selected.contains(types.get(i).getType());
        }
        // The listener writes the checked array that OK reads back, and Cancel leaves alarmTypes
        // as it was. OK keeps only ids that are in the server's list, so a selected id the server
        // no longer sends is dropped. Nothing checked gives an empty list, which means all types.
        new AlertDialog.Builder(requireContext())
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<Integer> result = new ArrayList<>();
                    for (int i = 0; i < types.size(); i++) {
                        if (checked[i]) {
                            result.add(types.get(i).getType());
                        }
                    }
                    mVm.alarmTypes.set(result);
                })
                .show();
    }

    /**
     * The condition being edited. The radio ids of fragment_report_filter_condition stand for
     * today, yesterday, the last seven days (to the end of today) and a custom range.
     */
    public static class ReportFilterConditionViewModel extends TimeRangePickerViewModel {
        public final ObservableField<Device> device;
        /**
         * Null when the report has no alarm types (the row is hidden); empty = all types.
         */
        public final ObservableField<List<Integer>> alarmTypes;
        /**
         * Maps an alarm type id to its name and is filled by setAlarmTypeNames; a later load
         * overwrites the name of an id it already holds.
         */
        private final SparseArray<String> mAlarmTypeNames = new SparseArray<>();

        public ReportFilterConditionViewModel(Device device, Calendar startTime, Calendar endTime,
                                              @Nullable List<Integer> alarmTypes) {
            super(startTime, endTime, TimeEnum.DAY);
            this.device = new ObservableField<>(device);
            this.alarmTypes = new ObservableField<>(alarmTypes);
        }

        void setAlarmTypeNames(List<AlarmType> types) {
            for (AlarmType type : types) {
                mAlarmTypeNames.put(type.getType(), type.getName());
            }
            // Loading names does not change alarmTypes, so the text's binding to alarmTypes alone
            // would not redraw it; this line notifies the text directly.
            notifyPropertyChanged(BR.alarmTypesText);
        }

        @Bindable("alarmTypes")
        public CharSequence getAlarmTypesText() {
            // Null gives an empty row text. For ids 3 and 7, where only 3 has a cached name, say
            // Speed, the text is "Speed, 7".
            List<Integer> types = alarmTypes.get();
            if (types == null) {
                return "";
            }
            if (types.isEmpty()) {
                return mContext.getString(R.string.all_alarm_types);
            }
            List<String> names = new ArrayList<>();
            for (Integer type : types) {
                String name = mAlarmTypeNames.get(type);
                names.add(name != null ? name : String.valueOf(type));
            }
            return TextUtils.join(", ", names);
        }

        /**
         * Maps the range back to a radio id by exact millisecond matches against bounds built from
         * now. With today starting at D 00:00: D 00:00 to D+1 00:00 is today, one week back from
         * D+1 00:00 up to D+1 00:00 is the last week, and D-1 00:00 to D 00:00 is yesterday.
         * Anything else, even one minute off, is custom.
         */
        @Override
        protected int convertStartEndTimeToCheckId(Calendar startTime, Calendar endTime) {
            Calendar todayStart = TimeEnum.DAY.nowStart();
            Calendar tomorrowStart = TimeEnum.DAY.next(todayStart);
            if (same(endTime, tomorrowStart)) {
                if (same(startTime, todayStart)) {
                    return R.id.rb_today;
                }
                if (same(startTime, TimeEnum.WEEK_1.prev(tomorrowStart))) {
                    return R.id.rb_last_week;
                }
            }
            if (same(startTime, TimeEnum.DAY.prev(todayStart)) && same(endTime, todayStart)) {
                return R.id.rb_yesterday;
            }
            return R.id.rb_custom;
        }

        /**
         * Compares instants only, whereas Calendar.equals would also weigh the time zone and other
         * calendar settings.
         */
        private static boolean same(Calendar a, Calendar b) {
            return a.getTimeInMillis() == b.getTimeInMillis();
        }

        /**
         * The bounds are built from the current day at each call, the same way the reverse mapping
         * builds them, so a range set here maps back to its own radio id.
         */
        @Override
        protected void convertCheckIdToStartEndTime(int checkId, ObservableField<Calendar> startTime, ObservableField<Calendar> endTime) {
            Calendar todayStart = TimeEnum.DAY.nowStart();
            if (checkId == R.id.rb_today) {
                startTime.set(todayStart);
                endTime.set(TimeEnum.DAY.next(todayStart));
            } else if (checkId == R.id.rb_yesterday) {
                startTime.set(TimeEnum.DAY.prev(todayStart));
                endTime.set(todayStart);
            } else if (checkId == R.id.rb_last_week) {
                Calendar tomorrowStart = TimeEnum.DAY.next(todayStart);
                startTime.set(TimeEnum.WEEK_1.prev(tomorrowStart));
                endTime.set(tomorrowStart);
            }
            // Custom keeps the range the user picked.
        }
    }
}
