/*
 * Holds the state for replaying one device's track between a start and an end time. Loading runs
 * through a list-load helper that fetches history rows from the service and writes them into the
 * observable list, from which hasTrack is derived. Before the rows reach the list, runs of
 * consecutive points at the same position may be merged into one keyframe that carries a point
 * count. The other observable flags hold the screen's expand, show-all, follow and playing
 * toggles.
 */
package com.fentevik.motorcycle.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.JourneyHistoryResult;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.JourneyHistoryParams;
import com.fentevik.motorcycle.databinding.BindableDependHelper;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.ui.track.KeyframePlaybackManager;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.activity.BackTrackActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrackViewModel {

    private Activity mContext;
    private final String mDeviceId;
    public final ObservableBoolean isExpanded = new ObservableBoolean(false);
    public final ObservableInt progress;
    public final ObservableList<JourneyHistoryResult> list ;
    public final ObservableBoolean hasTrack;


    private String mDeviceName;
    private Date mStartTime;
    private Date mEndTime;

    public ObservableBoolean showAllPoints = new ObservableBoolean(true);
    public ObservableBoolean follow = new ObservableBoolean(true);

    public ObservableBoolean playbackPlaying = new ObservableBoolean(false);


    public final ListLoadViewModel<JourneyHistoryResult> loadHistoryVm;


    public TrackViewModel(Activity mContext, String deviceId, String deviceName, Date startTime, Date endTime) {
        this.mContext = mContext;
        this.mDeviceId = deviceId;

        this.mDeviceName = deviceName;
        this.mStartTime = startTime;
        this.mEndTime = endTime;

        progress = new ObservableInt(0);
        list = new ObservableArrayList<>();

        // hasTrack is built over the wrapped list and recomputes on every read, true only once
        // there are at least two points to draw a line between.
        hasTrack = new ObservableBoolean(BindableDependHelper.wrap(list)){
            @Override
            public boolean get() {
                return list.size()>=2;
            }
        };

        // The helper is given the observable list, and its data and success steps are overridden
        // below.
        loadHistoryVm = new ListLoadViewModel<JourneyHistoryResult>(list){
            @Override
            protected Observable<List<JourneyHistoryResult>> createLoadDataObservable() {
                return App.app().getTgService().historyRx(new JourneyHistoryParams(mDeviceId, mStartTime, mEndTime))
                        .map(RowsWrapper::getRows)
                        .map(list -> {
                            // Merging happens only when the playback manager type is the keyframe
                            // manager and there is at least one row; otherwise rows pass through
                            // unchanged.
                            if (BackTrackActivity.PLAYBACK_MANAGER_TYPE.equals(KeyframePlaybackManager.class) && list.size() > 0) {
                                List<JourneyHistoryResult> keyframeList = new ArrayList<>();
                                keyframeList.add(list.get(0));

                                JourneyHistoryResult lastItem = list.get(0);
                                for (int i = 1; i < list.size(); i++) {  //从1开始
                                    JourneyHistoryResult item = list.get(i);
                                    // Positions are compared exactly, so each point at the same
                                    // position as the one before replaces the last keyframe and
                                    // carries its count plus one; for A, A, B where A starts with
                                    // count 1 the result is [A with count 2, B].
                                    if (item.getLat() == lastItem.getLat() && item.getLng() == lastItem.getLng()) {
                                        item.setPointCount(lastItem.getPointCount() + 1);
                                        keyframeList.set(keyframeList.size() - 1, item);
                                    } else {
                                        keyframeList.add(item);
                                    }
                                    // Compared against the previous raw point, not the last kept
                                    // keyframe, so only back-to-back repeats are merged.
                                    lastItem = item;
                                }
                                return keyframeList;
                            } else {
                                return list;
                            }
                        });

            }

            @Override
            protected void onSuccess(List<JourneyHistoryResult> list) {
                super.onSuccess(list);
                // && binds tighter than ||, so the toast shows for an empty result or for one
                // entry covering at most one point; a single merged entry with count 3 shows no
                // toast.
                if(list.size() == 0 || list.size() == 1 && list.get(0).getPointCount() <= 1){
                    L.t(mContext,R.string.no_data);
                }
            }


        };
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public Date getStartTime() {
        return mStartTime;
    }

    public Date getEndTime() {
        return mEndTime;
    }

    public void loadHistory() {
        loadHistoryVm.loadData();
    }

    public String getDeviceId() {
        return mDeviceId;
    }
}
