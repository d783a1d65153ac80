package com.fentevik.motorcycle.ui.rail;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.RailBindDevid;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 设备的围栏: 用户的所有围栏, 以及设备在每个围栏的进出报警(datamotor/api/fence/bind).
 */
public class BindRailViewModel extends ListLoadViewModel<BindRailItemViewModel> {
    private Device mDevice;

    /**
     * Starts the first load; a view model kept across a recreation keeps its list.
     */
    public BindRailViewModel init(Device device) {
        if (mDevice == null) {
            mDevice = device;
            loadData();
        }
        return this;
    }

    @Override
    protected Observable<List<BindRailItemViewModel>> createLoadDataObservable() {
        return App.app().getTgService().railBindRx(new RailBindDevid(mDevice.getDeviceId()))
                .map(RowsWrapper::getRows)
                .compose(RxUtil.mapList(rail -> new BindRailItemViewModel(mDevice, rail)));
    }
}
