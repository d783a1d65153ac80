/*
 * Builds the row list for the device details screen and handles unbinding. init fills an
 * observable list with dividers, label rows and the view model itself, then inserts thin lines
 * between rows. It then starts two updates that replace placeholder rows in place: an asynchronous
 * address lookup, and a fuel request posted as an event that the screen answers through a
 * callback. Row positions are looked up after the lines are inserted, and the callbacks later
 * write to those fixed positions.
 */
package com.fentevik.motorcycle.ui.device;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.selrora.common.util.DimenUtil;
import cn.selrora.common.util.ListUtil;
import cn.selrora.common.util.SdkKt;
import cn.selrora.common.util.Stream;
import cn.selrora.maplib.LatLng;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.DeviceExtraInfo;
import com.fentevik.motorcycle.data.rx.ResultIsNullOnErrorSingleObserver;
import com.fentevik.motorcycle.databinding.DeviceBindingAdapter;
import com.fentevik.motorcycle.ui.base.BaseViewModel;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.FlavorUtil;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RequestEvent;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.view.activity.MainActivity;
import com.fentevik.motorcycle.viewmodel.MoreViewModel.DividerLineItemViewModel;
import com.fentevik.motorcycle.widget.recycle.ClassMultiType;

import java.util.List;

import java8.util.function.Consumer;

public class DeviceInfoViewModel extends BaseViewModel {
    private Application mAppContext;
    private Device mDevice;

    /**
     * Carries the device plus a callback that swaps in the fuel row text; the screen observes the
     * event and answers it.
     */
    private MutableLiveData<RequestEvent<Device, Consumer<CharSequence>>> mFuelRequestEvent
            = new MutableLiveData<>();

    private UnitHelper uh = App.app().getDefaultUnitHelper();
    public ObservableBoolean unbinding;

    public ObservableList<Object> items;
    public ClassMultiType<Object> multiType;

    public DeviceInfoViewModel init(Context context, final Device device) {
        mAppContext = SdkKt.getApplication(context);
        // The application context is refreshed on each call, but the list is built only once per
        // view model, so a later call with another device changes nothing else.
        if (mInitiated) return this;
        mInitiated = true;

        mDevice = device;

        unbinding = new ObservableBoolean(false);
        items = new ObservableArrayList<>();
        // The view model itself is mapped to the unbind-button layout and is added as the last
        // row; the two other row types are mapped without an explicit layout.
        multiType = new ClassMultiType<Object>()
                .map(DeviceInfoViewModel.class, R.layout.item_details_bind)
                .map(ItemViewModel.class)
                .map(DividerLineItemViewModel.class);

        // The same divider instance is reused for every section gap, and autoInsertLine recognises
        // it by identity.
        DividerLineItemViewModel divider = new DividerLineItemViewModel(
                ContextCompat.getColor(context, R.color.black_p5),
                DimenUtil.dp2px(context, 19.0F)
        );

        DividerLineItemViewModel line = new DividerLineItemViewModel(
                ContextCompat.getColor(context, R.color.divide_default),
                context.getResources().getDimensionPixelSize(R.dimen.divide_line_height));

        items.add(divider);
        items.add(new ItemViewModel(R.drawable.ico_details_id, R.string.vehicle_name, device.getName()));
        items.add(new ItemViewModel(R.drawable.ico_details_imei, R.string.details_name_1, device.getDeviceId()));
        items.add(divider);

        {// state
            String state = context
                    .getString(device.getState().isOnline() ? R.string.device_state_online : R.string.device_state_offline);

            String accState = context.getString(device.getState().isAccOn() ? R.string.car_state_acc_on : R.string.car_state_acc_off);
            // Online state and ACC state are joined into one row, separated by a comma.
            items.add(new ItemViewModel(R.drawable.ico_details_state, R.string.details_name_2, state + "," + accState));
        }

        items.add(new ItemViewModel(R.drawable.ico_details_gpstime, R.string.details_name_3, uh.toTime(device.getEventTime())));
        items.add(new ItemViewModel(R.drawable.ico_details_calltime, R.string.details_name_4, uh.toTime(device.getReceiveTime())));

        {// speed
            items.add(new ItemViewModel(R.drawable.ico_details_speed, R.string.details_name_5, uh.toSpeed(device.getSpeed())));
        }

        // 位置信息
        items.add(createAddressItem(context.getString(R.string.address_loading)));

        items.add(divider);

        // extra info
        final int extraInfoStartIndex = items.size();
        final DeviceExtraInfo extraInfo = device.getExtraInfo();
        if (extraInfo != null) {
            // externalVoltage 外部电压
            if (extraInfo.getExternalVoltage() != null) {
                // Voltages go through the unit helper; each extra row is added only when its value
                // is non-null.
                items.add(new ItemViewModel(R.drawable.ico_details_external_voltage, R.string.device_info_external_voltage,
                        uh.asVoltage(extraInfo.getExternalVoltage().floatValue()).toString()
                ));
            }
            // battery voltage 电池电压
            if (extraInfo.getBatteryVoltage() != null) {
                items.add(new ItemViewModel(R.drawable.ico_details_battery_voltage, R.string.device_info_battery_voltage,
                        uh.asVoltage(extraInfo.getBatteryVoltage().floatValue()).toString()
                        ));
            }
            // satellite number 卫星数量
            if (extraInfo.getSatelliteNumber() != null) {
                items.add(new ItemViewModel(R.drawable.ico_details_satellite_number, R.string.device_info_satellite_number,
                        extraInfo.getSatelliteNumber().toString()));
            }
            // signal strength 信号强度
            if (extraInfo.getSignalStrength() != null) {
                items.add(new ItemViewModel(R.drawable.ico_details_signal_strength, R.string.device_info_signal_strength,
                        extraInfo.getSignalStrength().toString()));
            }
            // 燃油
            String fuelExpr = device.getFuelExpr();
            if (fuelExpr != null) {
                // Empty placeholder; processFuel replaces it only when the fuel total is also set,
                // otherwise the row stays blank.
                items.add(createFuelItem(""));
            }

            // 温度
            if (extraInfo.getTemperatures() != null) {
                // Each temperature is formatted by the unit helper, and the results are joined
                // with single spaces.
                CharSequence temps = TextUtils.join(" ", Stream.from(extraInfo.getTemperatures())
                        .map(dt -> uh.asTemp(dt.getTemp()).toString()));
                items.add(new ItemViewModel(R.drawable.ico_details_temperatures, R.string.device_info_temperatures,
                        temps
                        ));
            }
        }

        // extra info 线
        if (items.size() > extraInfoStartIndex) {
            // Added only when the extra-info block grew past the size saved before it, so a device
            // without extras gets no doubled divider.
            items.add(divider);
        }

        // 过期时间
        items.add(new ItemViewModel(R.drawable.ico_details_expire, R.string.details_name_7, uh.toTime(device.getExpireTime())));

        // 车牌号
        items.add(new ItemViewModel(R.drawable.ico_details_number, R.string.device_license_plate, getTextOrUnknown(device.getLicensePlate())));

        // 绑定手机号
        items.add(new ItemViewModel(R.drawable.ico_details_phone, R.string.details_name_9, getTextOrUnknown(device.getSim())));

        // 解绑按钮
        items.add(this);

        // 添加线
        autoInsertLine(items, line, divider);

        // 绑定地址
        processAddress();
        // 绑定燃油
        processFuel(device);

        return this;
    }

    private String getTextOrUnknown(String text) {
        // A null or empty value shows the unknown string; this reads mAppContext, so init must
        // have set it.
        return TextUtils.isEmpty(text) ? mAppContext.getString(R.string.unkown) : text;
    }

    private void autoInsertLine(List<Object> items, DividerLineItemViewModel line
            , DividerLineItemViewModel bigLine) {
        // Walks backwards so each insertion at i + 1 only shifts rows already visited. A line goes
        // after every row except the last one and the big divider; for example, [D, A, B, D, C]
        // becomes [D, A, line, B, line, D, C].
        int last = items.size() - 1;
        for (int i = last; i >= 0; i--) {
            Object item = items.get(i);
            if (i == last) continue;
            if (item == bigLine) continue;
            // 加入分隔线
            items.add(i + 1, line);
        }
    }

    private void processFuel(final Device device) {
        final String fuelExpr = device.getFuelExpr();
        final Float fuelTotal = device.getFuelTotal();
        final DeviceExtraInfo extraInfo = device.getExtraInfo();
        // Runs after autoInsertLine, so this is the row's final position; -1 means no fuel row was
        // added, which skips the request.
        final int fuelIndex = ListUtil.findIndexBy(items, item ->
                item instanceof ItemViewModel && ((ItemViewModel) item).titleId == R.string.device_info_fuel);

        if (fuelIndex != -1 && fuelExpr != null && fuelTotal != null && extraInfo != null) {
            // The callback replaces the row at the captured index with a new item, since rows are
            // immutable and set() notifies the observable list.
            mFuelRequestEvent.setValue(new RequestEvent<>(device,
                    (Consumer<CharSequence>) result -> items.set(fuelIndex, createFuelItem(result))));
        }
    }

    private void processAddress() {
        final int addressItemIndex = ListUtil.findIndexBy(items, item ->
                item instanceof ItemViewModel && ((ItemViewModel) item).titleId == R.string.details_name_6);
        // The offline lookup is used when FlavorUtil.isGeckram() is true, the online one
        // otherwise; both receive the device's fence device id.
        LatLng latLng = mDevice.getLatLng();

        (FlavorUtil.isGeckram()
                ? DeviceBindingAdapter.getOfflineAddressAsync(mAppContext, latLng, mDevice.getDeviceIdIfInFence())
                : DeviceBindingAdapter.getAddressAsync(mAppContext, latLng, mDevice.getDeviceIdIfInFence()))
                .subscribeWith(new ResultIsNullOnErrorSingleObserver<CharSequence>() {
            @Override
            public void onResult(CharSequence result) {
                // A null or empty result shows the unknown text instead of a blank row; the index
                // was captured before the request started.
                items.set(addressItemIndex, createAddressItem(TextUtils.isEmpty(result)
                        ? mAppContext.getString(R.string.unkown)
                        : result));
            }
        });
    }

    private ItemViewModel createFuelItem(CharSequence result) {
        return new ItemViewModel(R.drawable.ico_details_fuel, R.string.device_info_fuel, result);
    }

    private ItemViewModel createAddressItem(CharSequence result) {
        return new ItemViewModel(R.drawable.ico_details_site, R.string.details_name_6, result);
    }

    public void onUnbindClick(View v) {
        // Unbinding starts only after the user confirms. The request passes through RxUtil's
        // minDelay, io2main and traceLoadingState(unbinding). On success, the cached device list
        // is cleared, a toast is shown and the main screen starts as a new task; errors go to
        // ErrorUtil.toastOrError.
        new AlertDialog.Builder(v.getContext())
                .setMessage(R.string.are_you_delete)
                .setPositiveButton(R.string.ok, (dialog, which) ->
                App.app().getTgService()
                        .deviceUnbindRx(mDevice.getDeviceId())
                        .compose(RxUtil.minDelay())
                        .compose(RxUtil.io2main())
                        .compose(RxUtil.traceLoadingState(unbinding))
                        .subscribe(result -> {
                            App.app().getDevicesRepository().clearCache();

                            L.t(v.getContext(), R.string.unbind_success);

                            MainActivity.startNewTask(v.getContext());
                        }, ErrorUtil::toastOrError))
                .create().show();
    }

    /**
     * Immutable row: to change a row, replace the whole item in the list. The annotation names
     * this row's layout.
     */
    @ClassMultiType.LayoutId(R.layout.item_details)
    public static class ItemViewModel {
        public final int iconId;
        public final int titleId;
        public final CharSequence content;

        public ItemViewModel(int iconId, int titleId, CharSequence content) {
            this.iconId = iconId;
            this.titleId = titleId;
            this.content = content;
        }
    }

    /**
     * Exposed as read-only LiveData so only this class can post requests.
     */
    public LiveData<RequestEvent<Device, Consumer<CharSequence>>> getFuelRequestEvent() {
        return mFuelRequestEvent;
    }
}
