/*
 * Holds one traced device for the pager: the current device, the positions it has visited, and its
 * fuel text. create picks the Geckram subclass when the flavor calls for it. The constructor seeds
 * points with the current position for the first item and subscribes to device, so each device
 * value sends a fuel request, with fuelText, through the parent TraceViewModel. updateState takes
 * in a newer snapshot, and the bindable getters derive display strings from the current device.
 */
package com.fentevik.motorcycle.ui.trace;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.selrora.common.util.Stream;
import cn.selrora.log.L;
import cn.selrora.maplib.LatLng;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.DeviceExtraInfo;
import com.fentevik.motorcycle.databinding.DeviceBindingAdapter;
import com.fentevik.motorcycle.util.FlavorUtil;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class TraceItemViewModel extends BaseObservable {
    private static final String TAG = "TraceItemViewModel";

    public static TraceItemViewModel create(Context context, Device device, boolean isFirst, TraceViewModel vm) {
        return FlavorUtil.isGeckram() ? new Trace4GeckramItemViewModel(context, device, isFirst, vm) :
                new TraceItemViewModel(context, device, isFirst, vm);
    }

    /**
     * Protected so the Geckram subclass can read its strings.
     */
    protected Context mContext;
    private final String mDeviceName;
    private TraceViewModel mVm;

    public TraceItemViewModel(Context context, Device device, boolean isFirst, TraceViewModel vm) {
        mVm = vm;
        mContext = context;
        mDeviceName = device.getName();
        this.device = new ObservableField<>(device);

        points = new ObservableArrayList<>();

        // 按需先加入当前位置
        if (isFirst) {
            // Only the first item starts with a point; the others start empty and grow through
            // updateState.
            points.add(device.getLatLng());
        }

        fuelText = new ObservableField<>("");

        // A zero-second debounce on the main thread moves delivery onto the main thread and drops
        // a value that is replaced before it runs. The lambda ignores the emitted value and reads
        // the field's current device.
        RxUtil.wrap(this.device, true)
                .debounce(0, TimeUnit.SECONDS, AndroidSchedulers.mainThread()) //去抖
                .subscribe(device1 -> {
                    //Send event to request fuel
                    mVm.sendFuelRequestEvent(this.device.get(), fuelText);
                });

    }

    /**
     * Takes the device from a newer snapshot of the same item. A snapshot without state is logged
     * and ignored, so neither the device nor the track changes.
     */
    public void updateState(TraceItemViewModel item) {

        final Device item_device = item.device.get();

        if (item_device.isHasState()) {
            //Update and add point
            device.set(item_device);
            // The position is appended even when it equals the previous one, so repeated positions
            // can appear in the track.
            points.add(item_device.getLatLng());

        } else {
            L.INSTANCE.p(TAG, null, 5, () -> "updateState: isHasState=false");
        }

    }

    public String getDeviceId() {
        return device.get().getDeviceId();
    }

    public final ObservableField<Device> device;

    public final ObservableList<LatLng> points;

    public final ObservableField<CharSequence> fuelText;

    /**
     * Passed to the address binding, which reports lookup start and result for a TextView.
     */
    public final DeviceBindingAdapter.OnAddressResultCallback addressResultCallback = new DeviceBindingAdapter.OnAddressResultCallback() {

        @Override
        public void onStart(TextView view, LatLng latLng, LatLng previousTaskLatLng) {
            // The loading text appears only when no earlier lookup exists, so later lookups keep
            // the old address on screen.
            if (previousTaskLatLng == null) {
                // Prevent multiple calls to reset UI to prevent flashes
                Context context = view.getContext();
                view.setText(context.getString(R.string.current_address, context.getString(R.string.address_loading)));
            }
        }

        @Override
        public void onResult(TextView view, CharSequence address) {
            Context context = view.getContext();
            // An empty or null address shows the unknown text.
            view.setText(context.getString(R.string.current_address,
                    TextUtils.isEmpty(address)
                            ? context.getString(R.string.unkown)
                            : address));
        }
    };

    @Bindable("device")
    public CharSequence getNameText() {
        return device.get().getName();
    }

    @Bindable("device")
    public CharSequence getAccText() {

        return mContext.getString(device.get().getState().isAccOn() ? R.string.car_state_acc_on : R.string.car_state_acc_off);
    }

    @Bindable("device")
    public CharSequence getGpsText() {
        return mContext.getString(device.get().getState().isGpsValid() ? R.string.car_state_gps_on : R.string.car_state_gps_off);
    }

    @Bindable("device")
    public CharSequence getTemperatures() {
        // Returns an empty string when the extra info or its temperature list is missing.
        DeviceExtraInfo extra = device.get().getExtraInfo();

        if (extra == null || extra.getTemperatures() == null) {
            return "";
        }


        // Each reading is converted through the default unit helper and joined with single spaces.
        // Two sensors give "t1 t2".
        return TextUtils.join(" ",
                Stream.from(extra.getTemperatures())
                        .map(temperature -> App.app().getDefaultUnitHelper().asTemp(temperature.getTemp())));
    }

    @Bindable("device")
    public CharSequence getEventTimeText() {
        return mContext.getString(R.string.trace_time,
                App.app().getDefaultUnitHelper().toTimeSecond(device.get().getEventTime()));
    }

    @Bindable("device")
    public CharSequence getReceiveTimeText() {
        return mContext.getString(R.string.communication_time_show,
                App.app().getDefaultUnitHelper().toTimeSecond(device.get().getReceiveTime()));
    }

    @Override
    public String toString() {
        // Built from getDeviceId, so it reads the current device.
        return "TraceItemViewModel{" +
                "deviceId=" + getDeviceId() +
                '}';
    }
}
