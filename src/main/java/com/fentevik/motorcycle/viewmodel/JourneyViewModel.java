/*
 * Shows a paged, pull-to-refresh list of journeys for one selected device over one day, plus a
 * time-range picker that opens the track playback screen. The refresh and load-more loaders both
 * build their request through createLoadDataObservable and differ only in the page they ask for.
 * Their onSuccess overrides keep `page` in step with what has actually been loaded. The
 * constructor shows the default device at once, then replaces the list with the repository's
 * devices and reselects the default by id. Changes to the devices, day, date button or selected
 * index are merged and debounced into a single refresh.
 */
package com.fentevik.motorcycle.viewmodel;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.selrora.common.util.ListUtil;
import cn.selrora.common.util.TimeUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.databinding.CheckableGroup;
import com.fentevik.motorcycle.ui.analyze.TimeEnum;
import com.fentevik.motorcycle.ui.analyze.TimeRangePickerViewModel;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.ui.base.LoadMoreListViewModel;
import com.fentevik.motorcycle.ui.base.PtrListViewModel;
import com.fentevik.motorcycle.ui.track.JourneyItemViewModel;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.view.activity.BackTrackActivity;
import com.fentevik.motorcycle.view.activity.JourneyActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JourneyViewModel extends PtrListViewModel<JourneyItemViewModel> {
    public static final int FIRST_PAGE = 1;
    public static final int LIMIT = 10;

    /**
     * Last page that loaded successfully: a refresh resets it to FIRST_PAGE and a load-more
     * advances it by one.
     */
    public ObservableInt page = new ObservableInt(FIRST_PAGE);

    public final ObservableList<Device> devices = new ObservableArrayList<>();
    /**
     * -1 means nothing is selected, so getCurrentDevice returns null and a load fails until a
     * device is chosen.
     */
    public final ObservableInt index = new ObservableInt(-1);

    private final WeakReference<JourneyActivity> mActivityRef;
    private final Context mContext;
    public final CheckableGroup dateGroup;
    public final ObservableField<Date> firstDay;
    public final ObservableBoolean showTimeLayout;
    public final TimeRangePickerViewModel timeVm;

    public JourneyViewModel(CheckableGroup dateGroup, JourneyActivity activity, Device defaultDevice) {
        refreshVm = new ListLoadViewModel<JourneyItemViewModel>(list) {
            @Override
            protected Observable<List<JourneyItemViewModel>> createLoadDataObservable() {
                return JourneyViewModel.this.createLoadDataObservable(false);
            }

            @Override
            protected void onSuccess(List<JourneyItemViewModel> data) {
                super.onSuccess(data);
                // Resetting here, after success rather than before the request, means the next
                // load-more asks for page 2.
                JourneyViewModel.this.page.set(FIRST_PAGE);
            }
        };
        loadMoreVm = new LoadMoreListViewModel<JourneyItemViewModel>(list) {
            @Override
            protected Observable<List<JourneyItemViewModel>> createLoadDataObservable() {
                return JourneyViewModel.this.createLoadDataObservable(true);
            }

            @Override
            protected void onSuccess(List<JourneyItemViewModel> data) {
                super.onSuccess(data);
                // Advancing only on success makes a failed load-more ask for the same page again.
                JourneyViewModel.this.page.set(JourneyViewModel.this.page.get() + 1);
            }
        };

        // Puts the default device in the list and selects it at index 0, so a first load can run
        // before the repository answers.
        if (defaultDevice != null) {
            devices.add(defaultDevice);
            index.set(0);
        }
        mActivityRef = new WeakReference<>(activity);

        showTimeLayout = new ObservableBoolean(false);
        timeVm = new JourneyTimeRangePickerViewModel();

        this.dateGroup = dateGroup;
        firstDay = new ObservableField<>(TimeUtil.today());

        mContext = App.app().getContext();

        // The map looks up the default device's position in the fetched list by device id, and
        // pairs the list with -1 when there is no default device.
        App.app().getDevicesRepository().getDevices(false)
                .map(list -> Pair.create(
                        list,
                        defaultDevice != null ? ListUtil.findIndexBy(list, device -> device.getDeviceId().equals(defaultDevice.getDeviceId())) : -1
                )).compose(RxUtil.io2main()).subscribe(pair -> {
                    List<Device> list = pair.first;
                    Integer index = pair.second;

                    // Replacing the contents fires the devices watcher in the merge below, which
                    // clamps the index and triggers a reload.
                    devices.clear();
                    devices.addAll(list);

                    // The local `index` here shadows the field and holds the default device's
                    // position in the new list.
                    if (index != -1) {
                        setIndexEnsureValid(index);
                    }
        }, RxUtil::throwOrPrintException);

        // Bursts from the four sources collapse into one refreshVm.loadData call, for example when
        // the devices are replaced and the index is set in the same frame. The devices stream
        // clamps the index into the new list's range before it is mapped to a value.
        Observable.merge(
                RxUtil.wrap(devices, true)
                        .doOnNext(list -> setIndexEnsureValid(index.get()))
                        .map(list -> 0),
                RxUtil.wrapPropertyChanged(firstDay),
                RxUtil.wrapPropertyChanged(this.dateGroup),
                RxUtil.wrapPropertyChanged(index)
        ).debounce(16, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(x -> refreshVm.loadData());
    }

    public Device getCurrentDevice() {
        int i = index.get();
        if (i >= 0 && i < devices.size()) {
            return devices.get(i);
        } else {
            return null;
        }
    }

    public void setShowTimeLayout(boolean showTimeLayout) {
        this.showTimeLayout.set(showTimeLayout);
    }

    private Observable<List<JourneyItemViewModel>> createLoadDataObservable(boolean isLoadMore) {
        Device device = getCurrentDevice();
        JourneyActivity activity = mActivityRef.get();
        // The load fails with an error if there is no selected device or the activity has been
        // collected.
        if (device == null || activity == null) {
            return Observable.error(new Exception(String.format("device=%s, activity=%s, has null.", device, activity)));
        }
        // The activity turns the chosen day and checked date button into a start time, and the end
        // is a fixed 86,400,000 ms later.
        Date start = activity.viewIdToDate(firstDay.get(), dateGroup.getCheckedId());
        Date end = new Date(start.getTime() + DateUtils.DAY_IN_MILLIS);
        // Load-more asks for the page after the last loaded one, so after page 2 it asks for page
        // 3, while a refresh always asks for page 1.
        int page = isLoadMore ? this.page.get() + 1 : FIRST_PAGE;
        // noMore is set when everything is covered. With a total of 25, page 2 gives 20 < 25, so
        // more remain, and page 3 gives 30 >= 25, so there are no more.
        return App.app().getTgService().journeyRx(device.getDeviceId(), start, end, page, LIMIT)
                .compose(RxUtil.ioTempRunInMain(obs -> obs.doOnNext(wrapper -> loadMoreVm.noMore.set(page * LIMIT >= wrapper.getTotal()))))
                .map(RowsWrapper::getRows)
                .compose(RxUtil.mapList(journey -> new JourneyItemViewModel(device, journey)));
    }

    public void setIndexEnsureValid(int value) {
        if (devices.size() > 0) {
            // Clamps into range, so with 3 devices a value of 5 becomes 2 and -1 becomes 0. An
            // empty list leaves the index unchanged.
            index.set(Math.min(Math.max(0, value), devices.size() - 1));
        }
    }

    /**
     * 当前索引校验增量值
     *
     * @param shift 增量值
     */
    public void setIndexEnsureValidByDelta(int shift) {
        // Used for previous/next steps: a shift of +1 on the last device stays on the last device.
        setIndexEnsureValid(index.get() + shift);
    }

    /**
     * Opens track playback for the current device with the picker's start and end in epoch
     * milliseconds, and does nothing without a device.
     */
    public void onGotoTrackWithTimeRangeClick(View btn) {
        Device device = getCurrentDevice();
        if (device != null) {
            BackTrackActivity.start(btn.getContext(), device, 
                    timeVm.startTime.get().getTime(),
                    timeVm.endTime.get().getTime());
        }
    }

    /**
     * Maps the picker's preset buttons to a start/end pair and back again, starting on the
     * one-hour preset.
     */
    private static class JourneyTimeRangePickerViewModel extends TimeRangePickerViewModel {
        public JourneyTimeRangePickerViewModel() {
            super(TimeEnum.HOUR_1);
        }

        @Override
        protected void convertCheckIdToStartEndTime(int checkId, ObservableField<Calendar> firstDay, ObservableField<Calendar> lastDay) {
            // "Today" spans midnight to the next day's start, and each hour preset ends now and
            // starts N hours earlier. An unknown id leaves both fields unchanged.
            switch (checkId) {
                case R.id.rb_to_day:
                    firstDay.set(TimeEnum.DAY.nowStart());
                    lastDay.set(TimeEnum.DAY.next(firstDay.get()));
                    break;
                case R.id.rb_1_hour:
                    lastDay.set(TimeUtil.nowC());
                    firstDay.set(TimeEnum.HOUR_1.delta(lastDay.get(), -1));
                    break;
                case R.id.rb_3_hour:
                    lastDay.set(TimeUtil.nowC());
                    firstDay.set(TimeEnum.HOUR_1.delta(lastDay.get(), -3));
                    break;
                case R.id.rb_24_hour:
                    lastDay.set(TimeUtil.nowC());
                    firstDay.set(TimeEnum.HOUR_1.delta(lastDay.get(), -24));
                    break;
                default:
            }
        }

        @Override
        protected int convertStartEndTimeToCheckId(Calendar startTime, Calendar endTime) {
            Calendar todayStart = TimeEnum.DAY.nowStart();
            Calendar todayEnd = TimeEnum.DAY.next(todayStart);
            // "Today" is checked first, so a range equal to today's start and end selects it even
            // if the duration would also match a preset.
            if (startTime.equals(todayStart) && endTime.equals(todayEnd)) {
                return R.id.rb_to_day;
            }

            // Matching needs an exact duration, for example 3,600,000 ms for one hour, so any
            // other range yields -1 and selects no preset.
            long diff = endTime.getTimeInMillis() - startTime.getTimeInMillis();
            if (diff == TimeUnit.HOURS.toMillis(1)) {
                return R.id.rb_1_hour;
            }
            if (diff == TimeUnit.HOURS.toMillis(3)) {
                return R.id.rb_3_hour;
            }
            if (diff == TimeUnit.HOURS.toMillis(24)) {
                return R.id.rb_24_hour;
            }
            return -1;
        }
    }
}
