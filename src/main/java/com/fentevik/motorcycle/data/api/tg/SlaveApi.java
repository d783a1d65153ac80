package com.fentevik.motorcycle.data.api.tg;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * The devices fitted to one vehicle: a master device and its slaves.
 */
public final class SlaveApi {

    private SlaveApi() {
    }

    /**
     * All devices of the master device's vehicle, the master among them (Device.isSlave tells
     * them apart), without their states.
     */
    public static Observable<List<Device>> getSlaveDeviceList(Device masterDevice) {
        return App.app().getTgService()
                .getDevicesByDeviceId(masterDevice.getDeviceId())
                .map(RowsWrapper::getRows)
                .compose(RxUtil.mapList(Device::new));
    }
}
