/*
 * Adds a nearest-landmark lookup to a trace item. onDeviceChange reverse-geocodes the device
 * position offline and stores the first place found in nearbyPlace. getDistanceText and
 * getNearbyText are bound to that field and render the landmark's distance, compass direction and
 * address, falling back to the unknown text while it is null. The device-bound getters format
 * status, speed and event time through the app's default unit helper.
 */
package com.fentevik.motorcycle.ui.trace;

import android.content.Context;
import android.graphics.Typeface;
import android.location.Address;
import android.text.style.StyleSpan;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import cn.selrora.common.util.SsbBuilder;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.geocode.OfflineGeocoder;
import cn.selrora.maplib.place.Place;
import cn.selrora.maplib.util.Addresses;
import cn.selrora.maplib.util.SphericalUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.rx.ResultIsNullOnErrorSingleObserver;
import com.fentevik.motorcycle.data.rx.SingleDisposableContainer;
import com.fentevik.motorcycle.databinding.DeviceBindingAdapter;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.MapUtil;
import com.fentevik.motorcycle.util.RxUtil;

public class Trace4GeckramItemViewModel extends TraceItemViewModel {
    //防止地址反复查询(覆盖)
    private SingleDisposableContainer mGeocoderDecodeSerialDisposable = new SingleDisposableContainer();

    public Trace4GeckramItemViewModel(Context context, Device device, boolean isFirst, TraceViewModel vm) {
        super(context, device, isFirst, vm);
    }

    /**
     * Only the position of the given device is used. The lookup's list result is reduced to its
     * first element, and the place arrives later in onResult. The return value is always 0.
     */
    public int onDeviceChange(Device device) {
        MapUtil.decode(MapFactory.getOfflineGeocoder(), device.getLatLng())
                .compose(RxUtil.firstOrError4List())
                .compose(RxUtil.disposePrevSingle(mGeocoderDecodeSerialDisposable))
                .subscribe(new ResultIsNullOnErrorSingleObserver<Place>() {
                    @Override
                    public void onResult(Place result) {
                        // Setting the field re-evaluates both getters bound to nearbyPlace; a null
                        // result makes them show the unknown text.
                        nearbyPlace.set(result);
                    }
                });
        return 0;
    }

    /**
     * computeHeading gives degrees in [-180, 180], with 0 pointing north and values growing
     * clockwise. Exact 0, ±90 and ±180 give one letter, and values strictly between give the
     * intercardinal pair. For example, 45 fails the == 0 test and passes < 90, giving "NE", while
     * -135 gives "SW".
     */
    public static String computeHeadingText(LatLng from, LatLng to) {

        double heading = SphericalUtil.computeHeading(from, to);

        if (heading == -180) {
            return "S";
        } else if (heading < -90) {
            return "SW";
        } else if (heading == -90) {
            return "W";
        } else if (heading < 0) {
            return "NW";
        } else if (heading == 0) {
            return "N";
        } else if (heading < 90) {
            return "NE";
        } else if (heading == 90) {
            return "E";
        } else if (heading < 180) {
            return "SE";
        } else if (heading == 180) {
            return "S";
        }

        // Reached only for a heading outside the range or for NaN, because every comparison with
        // NaN is false.
        throw new IllegalStateException("heading should [-180, 180]");
    }


    //nearest place to the device position
    public final ObservableField<Place> nearbyPlace = new ObservableField<>((Place) null);


    @Bindable("nearbyPlace")
    public CharSequence getDistanceText() {
        if (nearbyPlace.get() == null) {
            return mContext.getString(R.string.unkown);
        }

        // The distance is read from the place's address detail, not recomputed from the two
        // coordinates.
        Address address = nearbyPlace.get().getAddressDetail();
        //先要计算距离文本类似：500米 北偏西...
        double d = Addresses.getDistance(address);
        L.i(OfflineGeocoder.TAG, "distance: %s", d);

        // At 50 or less, only the close-to text is shown, with no distance and no direction.
        if (d <= 50) {
            return mContext.getString(R.string.poi_distance_close_to);
        } else {

            // For example, d = 1234.6 is rounded to 1235 before unit conversion. The direction
            // runs from the landmark to the device, so "NE" means the device lies north-east of
            // the landmark.
            return mContext.getString(R.string.poi_distance_f,
                    App.app().getDefaultUnitHelper().asDistanceAutoUnit(Math.round(d)).toString(" "),
                    computeHeadingText(nearbyPlace.get().getLatLng(), device.get().getLatLng()));
        }


    }

    @Bindable("nearbyPlace")
    public CharSequence getNearbyText() {

        // The title comes first. Then, on separate lines, come the bold thoroughfare, the
        // locality, and the admin area with the country code on the same line.
        SsbBuilder ssb = new SsbBuilder();
        ssb.append(mContext.getString(R.string.nearest_landmark));
        if (nearbyPlace.get() == null) {
            ssb.append("\n").append(mContext.getString(R.string.unkown));
        } else {

            Address address = nearbyPlace.get().getAddressDetail();
            ssb.append("\n").append(address.getThoroughfare(), new StyleSpan(Typeface.BOLD));
            ssb.append("\n").append(address.getLocality());
            ssb.append("\n").append(address.getAdminArea());
            ssb.append(", ").append(address.getCountryCode());
        }

        return ssb.build();
    }

    @Bindable("device")
    public CharSequence getStatusText() {
        return mContext.getString(R.string.f_status, DeviceBindingAdapter.getDeviceStateText(device.get()));
    }

    @Bindable("device")
    public CharSequence getSpeedText() {
        return mContext.getString(R.string.f_speed, App.app().getDefaultUnitHelper().asSpeed(device.get().getSpeed()).toString());
    }

    /**
     * Replaces the base event-time text with the Geckram-specific format string, still at seconds
     * precision.
     */
    @Override
    @Bindable("device")
    public CharSequence getEventTimeText() {
        return mContext.getString(R.string.f_trace_event_time_4_geckram, App.app().getDefaultUnitHelper().toTimeSecond(device.get().getEventTime()));
    }
}
