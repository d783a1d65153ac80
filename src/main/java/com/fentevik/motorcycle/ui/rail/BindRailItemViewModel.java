package com.fentevik.motorcycle.ui.rail;

import androidx.databinding.ObservableInt;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.ApiCallback;
import com.fentevik.motorcycle.data.api.model.BindRail;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RailReceiveInfo;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.RailChangeState;
import com.fentevik.motorcycle.util.L;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 设备的一个围栏(item_rail_bind): 进入和离开报警两个开关, 即 {@link #alarmType} 的两位
 * ({@link com.fentevik.motorcycle.data.api.model.RailFacility.RailState}).
 * 开关改变后立即发送(datamotor/api/fencebind/add), 失败时恢复为服务器上的值; 两个都关闭即解除绑定.
 */
public class BindRailItemViewModel {
    public final ObservableInt alarmType;

    private final Device mDevice;
    private final BindRail mRail;
    /**
     * 服务器上的报警类型
     */
    private int mSavedAlarmType;
    /**
     * 最后发送(或服务器上)的报警类型, 同一个值不重复发送
     */
    private int mSentAlarmType;

    public BindRailItemViewModel(Device device, BindRail rail) {
        mDevice = device;
        mRail = rail;
        mSavedAlarmType = rail.getAlarmType();
        mSentAlarmType = mSavedAlarmType;
        alarmType = new ObservableInt(mSavedAlarmType);
    }

    public BindRail getRail() {
        return mRail;
    }

    /**
     * Called by the binding on every rebind with the value of {@link #alarmType}; a value not yet
     * sent is sent to the server.
     *
     * @return type, for the binding
     */
    public int onAlarmTypeChanged(int type) {
        if (type != mSentAlarmType) {
            mSentAlarmType = type;
            App.app().getTgService().railChangeState(new RailChangeState(mRail.getFid(), mDevice.getCarId(),
                    mDevice.getDeviceId(), type)).enqueue(new ApiCallback<RowsWrapper<RailReceiveInfo>>() {
                @Override
                public void onSuccess(Call<RowsWrapper<RailReceiveInfo>> call, Response<RowsWrapper<RailReceiveInfo>> response) {
                    mSavedAlarmType = type;
                    L.t(App.app().getContext(), R.string.change_state_success);
                }

                @Override
                public void onError(Call<RowsWrapper<RailReceiveInfo>> call, Throwable t) {
                    L.t(App.app().getContext(), R.string.change_state_error);
                    mSentAlarmType = mSavedAlarmType;
                    alarmType.set(mSavedAlarmType);
                }
            });
        }
        return type;
    }
}
