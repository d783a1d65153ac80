/*
 * Holds the playback state for one device channel and the actions the layout binds to. init must
 * run once before any other call, because every observable field is created there; the fragment
 * does this in onActivityCreated. recordsLoadVm loads the record list for the selected day, and
 * the ruler writes currTime. findRecordDataByTime matches that time against the loaded records to
 * decide whether playback is possible. onPlayClick then fetches play data for the matched record
 * and publishes it as videoItems, while fullscreen and showVideoControl together decide what the
 * fragment shows.
 */
package com.fentevik.motorcycle.ui.video;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import cn.selrora.common.util.DatesKt;

import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RecordData;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.RecordListParams;
import com.fentevik.motorcycle.data.api.tg.RecordPlayParams;
import com.fentevik.motorcycle.data.rx.SingleDisposableContainer;
import com.fentevik.motorcycle.databinding.ObservableViewModel;
import com.fentevik.motorcycle.ui.analyze.TimeEnum;
import com.fentevik.motorcycle.ui.base.DataLoadViewModel;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.widget.VideoRulerView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class VideoPlaybackViewModel extends ObservableViewModel {
    private TgService mTgService;
    private Device mDevice;

    public DataLoadViewModel<List<RecordData>> recordsLoadVm;
    public ObservableField<Calendar> date;
    public ObservableLong currTime;
    public ObservableFloat rulerPercent;
    public ObservableBoolean showZoomSeekBar;
    public ObservableBoolean showPlayButton;
    public ObservableBoolean showVideoControl;
    public ObservableBoolean fullscreen;
    public ObservableInt channelId;
    private UnitHelper mUnitHelper;
    public ObservableField<List<VideoItemViewModel>> videoItems;
    private SingleDisposableContainer mFetchPlayUrlSerialDisposable;
    public ObservableBoolean showRuler;

    @Inject
    public VideoPlaybackViewModel(TgService tgService, UnitHelper unitHelper) {
        mTgService = tgService;
        mUnitHelper = unitHelper;
    }

    private boolean mInitiated = false;

    private WeakReference<RxPermissions> mRxPermissionsRef;

    public VideoPlaybackViewModel init(Device device, int channelId, WeakReference<RxPermissions> rxPermissionsRef) {
        // Later calls return the existing state unchanged, so selections already made survive when
        // the same ViewModel is handed to a new view.
        if (mInitiated) {
            return this;
        }
        mInitiated = true;

        mDevice = device;
        this.channelId = new ObservableInt(channelId);
        this.mRxPermissionsRef = rxPermissionsRef;
        // The selected day starts at TimeEnum.DAY.nowStart(), the same bound that isHasNextTime
        // compares against. The prev and next handlers then move it one day at a time.
        date = new ObservableField<>(TimeEnum.DAY.nowStart());
        rulerPercent = new ObservableFloat(0);
        currTime = new ObservableLong(0);
        showZoomSeekBar = new ObservableBoolean(false);
        showPlayButton = new ObservableBoolean(false);
        showVideoControl = new ObservableBoolean(true);
        fullscreen = new ObservableBoolean(false);
        videoItems = new ObservableField<>(Collections.emptyList());
        mFetchPlayUrlSerialDisposable = new SingleDisposableContainer();
        // Recomputed from its two dependencies. The ruler stays visible outside fullscreen, and in
        // fullscreen only while the controls are shown. For example, fullscreen true with controls
        // hidden gives false.
        showRuler = new ObservableBoolean(showVideoControl, fullscreen) {
            @Override
            public boolean get() {
                return !fullscreen.get() || showVideoControl.get();
            }
        };

        recordsLoadVm = new DataLoadViewModel<List<RecordData>>() {
            @Override
            protected Observable<List<RecordData>> createLoadDataObservable() {
                // Reads channelId and date each time a load starts, so a reload after either
                // changes queries the new values. The range runs from the selected date to
                // TimeEnum.DAY.next of it.
                return mTgService.getRecordList(
                        new RecordListParams(
                                mDevice.getDeviceId(),
                                VideoPlaybackViewModel.this.channelId.get(),
                                date.get().getTime(),
                                TimeEnum.DAY.next(date.get()).getTime()
                        )
                ).map(RowsWrapper::getRows);
            }

            @Override
            protected void onSuccess(List<RecordData> records) {
                super.onSuccess(records);
                L.p(records);
            }

            @Override
            protected void onError(Throwable e) {
                // The error is shown to the user before the base class handles it.
                ErrorUtil.toast(e);
                super.onError(e);
            }
        };

        return this;
    }


    public void onTimeChanged(VideoRulerView view) {
        currTime.set(view.getCurrTime());
    }

    /**
     * Its arguments are not read, and it always returns 0. Each call reloads the records, which
     * picks up the current date and channel from the fields.
     */
    public int performLoadRecordDataWhen(Calendar calendar, int channelId) {
        recordsLoadVm.loadData();
        return 0;
    }


    public void onTimePrevClick(android.view.View view) {
        date.set(TimeEnum.DAY.prev(date.get()));
    }

    public void onTimeNextClick(android.view.View view) {
        date.set(TimeEnum.DAY.next(date.get()));
    }

    /**
     * Also ignores its arguments. The play button shows only when the loaded records contain one
     * covering the given time.
     */
    public int performShowPlayButtonWhen(long currTime, List<RecordData> records) {
        showPlayButton.set(findRecordDataByTime(currTime) != null);
        return 0;
    }

    public void onPlayClick(android.view.View view) {
        long currTime = this.currTime.get();
        RecordData record = findRecordDataByTime(currTime);
        if (record == null) {
            return;
        }
        // A single loading placeholder is shown first, and its retry action is onPlayClick itself.
        videoItems.set(VideoItemViewModel.createLoadingVideoItems(1, () -> new VideoItemViewModel(null, this), this::onPlayClick));
        // The request carries the device, the matched record and currTime as a Date. Each returned
        // row becomes one VideoItemViewModel that replaces the placeholder. On failure, the
        // current items get the error.
        mTgService
                .getRecordPlay(new RecordPlayParams(mDevice.getDeviceId(), record, new Date(currTime)))
                .map(RowsWrapper::getRows)
                .compose(RxUtil.mapList(play -> new VideoItemViewModel(play, this)))
                .compose(RxUtil.io2main())
                .compose(RxUtil.disposePrev(mFetchPlayUrlSerialDisposable))
                .subscribe(items -> videoItems.set(items),
                        throwable -> {
                            VideoItemViewModel.setLoadingVideoItemsToError(videoItems.get(), throwable);
                            RxUtil.throwOrPrintException(throwable);
                        });

    }

    /**
     * Returns the first loaded record whose start and end both enclose currTime inclusively. It
     * returns null when the records are not loaded or none match. For example, with a record from
     * 10:00 to 10:30, a currTime of exactly 10:30 still matches, and if two records overlap, the
     * earlier one in the list wins.
     */
    private RecordData findRecordDataByTime(long currTime) {
        List<RecordData> recordDatas = recordsLoadVm.data.get();
        if (recordDatas == null) {
            return null;
        }
        RecordData record = null;
        for (RecordData r : recordDatas) {
            if (currTime >= r.getStartTime().getTime() && currTime <= r.getEntTime().getTime()) {
                record = r;
                break;
            }
        }
        return record;
    }

    public void onVideoClick(android.view.View view) {
        // Toggling the controls also flips showRuler while fullscreen, and it triggers the
        // fragment's slide transition.
        showVideoControl.set(!showVideoControl.get());
    }

    public WeakReference<RxPermissions> getRxPermissionsRef() {
        return mRxPermissionsRef;
    }

    /**
     * Declared as dependent on currTime, so the formatted label refreshes whenever the ruler
     * moves.
     */
    @Bindable("currTime")
    public CharSequence getCurrTimeText() {
        Date d = DatesKt.mutableDateInLocal();
        d.setTime(currTime.get());
        return mUnitHelper.toTimeSecond2(d);
    }

    @Bindable("date")
    public boolean isHasNextTime() {
        // True only while the selected day is before nowStart(), so stepping forward stops at that
        // day.
        return date.get().compareTo(TimeEnum.DAY.nowStart()) < 0;
    }

    public void setShowZoomSeekBar(boolean show) {
        showZoomSeekBar.set(show);
    }

    public Device getDevice() {
        return mDevice;
    }
}
