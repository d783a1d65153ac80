/*
 * Loads a device's snapshots in pages of six for SnapshotListFragment. Each row is wrapped
 * together with the device, so a click can open that snapshot's details.
 */
package com.fentevik.motorcycle.ui.snapshot;

import cn.selrora.common.util.TimeUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.model.SnapShotData;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

public class SnapshotListViewModel extends BySizePtrListViewModel<SnapshotItemViewModel> {
    private Device mDevice;

    public SnapshotListViewModel(Device device) {
        super(6);
        mDevice = device;
    }

    @Override
    protected Observable<List<SnapshotItemViewModel>> createLoadDataObservable(boolean loadMore) {
        // A refresh queries from the current time. A load-more continues from the time of the last
        // loaded snapshot, and falls back to the current time if the list is empty. The time zone
        // offset is sent with each request.
        Observable<RowsWrapper<SnapShotData>> observable = App.app().getTgService()
                .snapshot(
                        mMaxSize,
                        mDevice.getDeviceId(),
                        loadMore && list.size() != 0
                                ? list.get(list.size() - 1).getSnapshot().getTime()
                                : TimeUtil.now(),
                        TimeUtil.timeZoneOffset()
                );
        return observable
                .map(RowsWrapper::getRows)
                .compose(RxUtil.mapList(it -> new SnapshotItemViewModel(mDevice, it)));
    }

}
