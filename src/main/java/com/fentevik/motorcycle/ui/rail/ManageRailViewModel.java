/*
 * Loads the user's fences as a list of row view models through the base list loader and turns row
 * taps and long presses into events for the screen. Rename and delete share one request path. It
 * raises the processing flag, then on success shows a message and reloads the whole list, and on
 * failure shows the error. The flag drops either way.
 */
package com.fentevik.motorcycle.ui.rail;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.ApiCallback;
import com.fentevik.motorcycle.data.api.model.ManageRail;
import com.fentevik.motorcycle.data.api.model.RailReceiveInfo;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.RailFacilityParams;
import com.fentevik.motorcycle.data.api.tg.RailMapUpData;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.Event;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 围栏管理: 用户的围栏列表(datamotor/api/fence/get), 以及围栏的改名和删除.
 * 改名或删除成功后重新加载列表.
 */
public class ManageRailViewModel extends ListLoadViewModel<ManageRailItemViewModel> {
    /**
     * 点击一个围栏: 在地图上打开它
     */
    public final MutableLiveData<Event<ManageRail>> openRailEvent = new MutableLiveData<>();
    /**
     * 长按一个围栏: 显示它的操作菜单
     */
    public final MutableLiveData<Event<ManageRail>> railMenuEvent = new MutableLiveData<>();
    /**
     * True while a rename or a delete is being sent; drives the progress dialog.
     */
    public final ObservableBoolean processing = new ObservableBoolean(false);

    /**
     * Starts the first load; a view model kept across a recreation keeps its list.
     */
    public ManageRailViewModel init() {
        // Both checks are needed: a non-null list means a kept view model already has data, and a
        // load still running must not be started a second time.
        if (getData() == null && !loading.get()) {
            loadData();
        }
        return this;
    }

    @Override
    protected Observable<List<ManageRailItemViewModel>> createLoadDataObservable() {
        // Unwraps the rows from the server reply and wraps each fence in an item view model that
        // points back here, so its clicks reach onRailClick and onRailLongClick.
        return App.app().getTgService().railManageRx()
                .map(RowsWrapper::getRows)
                .compose(RxUtil.mapList(rail -> new ManageRailItemViewModel(this, rail)));
    }

    void onRailClick(ManageRail rail) {
        openRailEvent.setValue(new Event<>(rail));
    }

    void onRailLongClick(ManageRail rail) {
        railMenuEvent.setValue(new Event<>(rail));
    }

    /**
     * Sends only the new title; the type and the shapes stay as they are.
     */
    public void rename(String fid, String name) {
        send(App.app().getTgService().railMapUpdate(new RailMapUpData(fid, name, null, null)),
                R.string.change_success);
    }

    public void delete(ManageRail rail) {
        // Only the fence id is sent to delete it.
        send(App.app().getTgService().railDelete(new RailFacilityParams(rail.getFid())),
                R.string.rail_delete_success);
    }

    /**
     * On success the list is reloaded rather than patched in place, so after a rename or a delete
     * the shown list is whatever the server now returns.
     */
    private void send(Call<RowsWrapper<RailReceiveInfo>> call, int successMessage) {
        processing.set(true);
        call.enqueue(new ApiCallback<RowsWrapper<RailReceiveInfo>>() {
            @Override
            public void onSuccess(Call<RowsWrapper<RailReceiveInfo>> call, Response<RowsWrapper<RailReceiveInfo>> response) {
                processing.set(false);
                L.t(App.app().getContext(), successMessage);
                loadData();
            }

            @Override
            public void onError(Call<RowsWrapper<RailReceiveInfo>> call, Throwable t) {
                processing.set(false);
                ErrorUtil.toast(t);
            }
        });
    }
}
