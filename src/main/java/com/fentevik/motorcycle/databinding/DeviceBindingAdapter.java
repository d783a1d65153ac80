/*
 * Display helpers for device data in Android data binding. The address path resolves a LatLng to
 * text through a server call, a cached geocoder lookup or an offline geocoder, and writes the
 * result into a TextView. Per-view tags stored with ListenerUtil hold the latest requested LatLng
 * and the running lookup, so a new request cancels the earlier one and stale results are dropped.
 * The state helpers turn a RealTimeState into a label and a color resource. The color is picked
 * from a table whose row is the color type and whose column comes from state and warning priority.
 * Drawable ids are looked up by a name built from the device type prefix.
 */
package com.fentevik.motorcycle.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.location.Address;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.ListenerUtil;

import cn.selrora.common.util.LooperUtil;
import cn.selrora.common.util.SsbBuilder;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.geocode.Geocoder;
import cn.selrora.maplib.place.Place;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.AddressResult;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RealTimeState;
import com.fentevik.motorcycle.data.rx.ResultIsNullOnErrorSingleObserver;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.util.DeviceState;
import com.fentevik.motorcycle.util.FlavorUtil;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.MapUtil;
import com.fentevik.motorcycle.util.ResourceIds;
import com.fentevik.motorcycle.util.RxCacheUtil;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.util.Utils;
import com.fentevik.motorcycle.util.WarningFlags;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function3;
import io.rx_cache2.DynamicKey;

import java.util.concurrent.TimeUnit;

/**
 * 设备信息绑定方法
 */
public class DeviceBindingAdapter {

    /**
     * Hooks around an address lookup: onStart runs before the query starts and onResult gets the
     * resolved text. DEFAULT shows a loading string first, then the address, or the unknown string
     * when the address is null or empty.
     */
    public interface OnAddressResultCallback {
        OnAddressResultCallback DEFAULT = new OnAddressResultCallback() {
            @Override
            public void onStart(TextView target, LatLng latLng, LatLng previousLatLng) {
                target.setText(target.getContext().getString(R.string.address_loading));
            }

            @Override
            public void onResult(TextView target, CharSequence address) {
                target.setText(TextUtils.isEmpty(address) ? target.getContext().getString(R.string.unkown) : address);
            }
        };

        void onStart(TextView target, LatLng latLng, LatLng previousLatLng);

        void onResult(TextView target, CharSequence address);
    }

    /**
     * 解析给定经纬度的地址
     *
     * @param view     要显示地址的TextView
     * @param latLng   要解析的经纬度
     * @param callback 解析地址回调
     */
    public static void setAddress(TextView view,
                                  LatLng latLng,
                                  boolean lazy,
                                  OnAddressResultCallback callback,
                                  String bookNo) {
        // A non-null bookNo makes getAddressAsync ask the server; a null one uses the cached local
        // geocoder.
        setAddressImpl(view, latLng, bookNo, lazy, callback, DeviceBindingAdapter::getAddressAsync);
    }

    /**
     * 离线解析给定经纬度的地址
     *
     * @param view     要显示地址的TextView
     * @param latLng   要解析的经纬度
     * @param callback 解析地址回调
     */
    public static void setOfflineAddress(TextView view,
                                         LatLng latLng,
                                         boolean lazy,
                                         OnAddressResultCallback callback) {
        // The offline geocoder ignores bookNo, so null is passed.
        setAddressImpl(view, latLng, null, lazy, callback, DeviceBindingAdapter::getOfflineAddressAsync);
    }

    /**
     * A null latLng returns at once and leaves the view's text and listeners as they were. A null
     * callback is replaced by DEFAULT. The lookup function is passed in so the online and offline
     * paths share the lazy, tracking and cancel logic.
     */
    private static void setAddressImpl(TextView view,
                                       LatLng latLng,
                                       String bookNo,
                                       boolean lazy,
                                       OnAddressResultCallback callback,
                                       Function3<Context, LatLng, String, Single<CharSequence>> getAddressAsyncMethod) {
        if (latLng == null)
            return;

        if (null == callback)
            callback = OnAddressResultCallback.DEFAULT;

        if (lazy) {
            view.setText(R.string.click_to_show_address);
            // Clearing the tracked LatLng makes any lookup still running for this view fail the
            // identity check in performParseAddress, so its late result cannot overwrite the tap
            // prompt.
            ListenerUtil.trackListener(view, null, R.id.text_view_address);
            OnAddressResultCallback finalCallback = callback;
            // Each tap starts a new lookup, and that lookup cancels the previous one for this
            // view.
            view.setOnClickListener(v ->
                    performParseAddress(getAddressAsyncMethod, view, latLng, bookNo, finalCallback));
        } else {
            // Taps no longer reach a click listener left by an earlier lazy binding of the same
            // view.
            view.setClickable(false);
            performParseAddress(getAddressAsyncMethod, view, latLng, bookNo, callback);
        }
    }

    public static Single<CharSequence> getAddressAsync(Context context,
                                                       LatLng latLng) {
        return getAddressAsync(context, latLng, null);
    }

    public static Single<CharSequence> getAddressAsync(Context context,
                                                       LatLng latLng,
                                                       String bookNo) {
        // The server path converts the coordinate type enum name to lower case, for example a type
        // named GCJ02 becomes "gcj02". firstOrError turns the first emitted result into a Single.
        if (bookNo != null) {
            return App.app()
                    .getTgService()
                    .geocodeNew(latLng.getLat(), latLng.getLng(),
                            latLng.getCoordType().name().toLowerCase(),
                            Utils.getLanguageFlag(),
                            bookNo)
                    .compose(RxUtil.io2main())
                    .<CharSequence>map(AddressResult::getAddress)
                    .firstOrError();
        } else {
            // The cache key joins the geocoder class name, the language flag and latLng.toString()
            // with commas. Changing the geocoder or the app language therefore never returns an
            // address cached under the other setting.
            Geocoder geocoder = MapFactory.getGeocoder();
            Single<CharSequence> addressSingle = MapUtil.decode(geocoder, latLng)
                    .compose(RxUtil.firstOrError4List())
                    .map(Place::getAddress);
            final String cacheKey = geocoder.getClass().getName() + ","
                    + Utils.getLanguageFlag() + "," + latLng.toString();

            addressSingle = addressSingle.compose(RxUtil.main2ioSingle());
            return App.app()
                    .getRxCacheProviders()
                    .getAddress(addressSingle, new DynamicKey(cacheKey))
                    .compose(RxCacheUtil.errorWrapToRxCacheException())
                    .compose(RxUtil.io2mainSingle());
        }
    }

    public static Single<CharSequence> getOfflineAddressAsync(Context context,
                                                              LatLng latLng) {
        return getOfflineAddressAsync(context, latLng, null);
    }

    public static Single<CharSequence> getOfflineAddressAsync(Context context,
                                                              LatLng latLng,
                                                              String bookNo) {
        App.app().getDefaultUnitHelper();

        // The text has four lines: the landmark label, the thoroughfare in bold, the locality, and
        // the admin area followed by ", " and the country code. The first place decoded is used.
        return MapUtil.decode(MapFactory.getOfflineGeocoder(), latLng)
                .compose(RxUtil.firstOrError4List())
                .map(place -> {
                    SsbBuilder address = new SsbBuilder();
                    Address detail = place.getAddressDetail();
                    address.append(context.getString(R.string.nearest_landmark));
                    address.append("\n").append(detail.getThoroughfare(), new StyleSpan(Typeface.BOLD));
                    address.append("\n").append(detail.getLocality());
                    address.append("\n").append(detail.getAdminArea());
                    address.append(", ").append(detail.getCountryCode());
                    return address.build();
                });
    }

    /**
     * Runs one lookup for a view and keeps two tags on it: the requested LatLng under
     * text_view_address and the subscription under address_disposable.
     */
    private static void performParseAddress(Function3<Context, LatLng, String, Single<CharSequence>> getAddress,
                                            TextView view,
                                            LatLng latLng,
                                            String bookNo,
                                            OnAddressResultCallback callback) {
        // trackListener stores this LatLng under text_view_address and returns the one stored
        // before, which onStart receives as previousLatLng. The check in onResult relies on this
        // stored value.
        callback.onStart(view, latLng, ListenerUtil.trackListener(view, latLng, R.id.text_view_address));
        // trackListener stores the new subscription and returns the one stored before, which is
        // disposed here. Without this, a slower earlier lookup could still finish, and the view
        // would keep a subscription it no longer tracks.
        RxUtil.dispose(ListenerUtil.trackListener(view, Single.just(RxUtil.EMPTY) // 延迟一小会再进行耗时查询
                .delay(16, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()) // 处理getListener, dispose等需要在主线的操作
                .flatMap(ignored -> getAddress.apply(view.getContext(), latLng, bookNo))
                .subscribeWith(new ResultIsNullOnErrorSingleObserver<CharSequence>() {
                    @Override
                    public void onResult(CharSequence address) {
                        // The compare is by reference, so only a result whose LatLng object is
                        // still the one stored for this view is shown. Results from superseded or
                        // cleared requests are dropped with a warning.
                        if (ListenerUtil.getListener(view, R.id.text_view_address) == latLng) {
                            callback.onResult(view, address);
                        } else {
                            L.w("Address", "latLng改变了");
                        }
                        // The result is expected on the main thread. When it arrives elsewhere, an
                        // IllegalStateException naming the thread is passed to L.report and is not
                        // thrown, so the UI update above has already happened.
                        if (!LooperUtil.isOnMainThread()) {
                            L.report(new IllegalStateException("地址解析结果应该在主线程中回调才对！"
                                    + ", Thread: " + Thread.currentThread().toString()));
                        }
                    }
                }), R.id.address_disposable));
    }

    /**
     * Used as the XML attribute deviceState; shows the state label without the running speed.
     */
    @BindingAdapter("deviceState")
    public static void setDeviceState(TextView textView, RealTimeState realTimeState) {
        setDeviceStateImpl(textView, realTimeState, false);
    }

    /**
     * Same as deviceState, but a running device also shows its speed.
     */
    @BindingAdapter("deviceStateAndSpeed")
    public static void setDeviceStateWithSpeed(TextView textView, RealTimeState realTimeState) {
        setDeviceStateImpl(textView, realTimeState, true);
    }

    /**
     * A null state shows the unknown string. Its color is taken with null state and flags, which
     * selects the offline column of the text row.
     */
    private static void setDeviceStateImpl(TextView textView, RealTimeState realTimeState, boolean showSpeed) {
        CharSequence text;
        int color;
        Context context = textView.getContext();
        if (realTimeState == null) {
            text = context.getString(R.string.unkown);
            color = getDeviceColor(context, null, null, DEVICE_COLOR_TYPE_TEXT);
        } else {
            text = getDeviceStateTextWithData(realTimeState, showSpeed);

            DeviceState state = realTimeState.getDeviceState();
            WarningFlags warningFlags = realTimeState.getWarningFlags();
            color = getDeviceColor(context, state, warningFlags, DEVICE_COLOR_TYPE_TEXT);
        }
        textView.setText(text);
        textView.setTextColor(color);
    }

    /**
     * @param showRunningSpeed 是否显示运动时的行驶速度
     */
    public static String getDeviceStateTextWithData(RealTimeState realTimeState, boolean showRunningSpeed) {
        // Builds the label as the state word plus a detail. For an online running device the
        // detail is the speed, shown only when showRunningSpeed is set. For an online stopped
        // device it is the idle duration. For an offline device it is how long it has been
        // offline, and an idle duration of 0 replaces the whole label with the unknown string. The
        // EMPTY state also gives the unknown string.
        Context context = App.app().getContext();
        UnitHelper unitHelper = App.app().getDefaultUnitHelper();

        DeviceState deviceState = realTimeState.getDeviceState();
        int currentSpeed = realTimeState.getSpeed();
        int stopDuration = realTimeState.getIdleDuration();
        String stateText;
        if (deviceState == DeviceState.EMPTY) {
            stateText = context.getString(R.string.unkown);
        } else {
            stateText = getDeviceStateTextInternal(realTimeState, context);
            if (deviceState.isOnline()) {
                if (deviceState.isRunning()) {
                    if (showRunningSpeed) {
                        stateText += " " + unitHelper.asSpeed(currentSpeed).toString(" ");
                    }
                } else {
                    stateText += " " + unitHelper.toDurationBySecond(stopDuration);
                }
            } else {
                stateText = stopDuration == 0
                        ? context.getString(R.string.unkown)
                        : stateText + " " + unitHelper.toDurationBySecond(stopDuration);
            }
        }
        return stateText;
    }

    /**
     * Same label word as getDeviceStateTextWithData, without the speed or duration.
     */
    public static String getDeviceStateText(RealTimeState realTimeState) {
        Context context = App.app().getContext();
        if (realTimeState.getDeviceState() == DeviceState.EMPTY) {
            return context.getString(R.string.unkown);
        }
        return getDeviceStateTextInternal(realTimeState, context);
    }

    /**
     * Priority is offline, then driving, then stopped with ACC on, then stopped. On the Geckram
     * flavor, a stopped device idle for more than 300 seconds is shown as parked. For example, 301
     * seconds gives parked and exactly 300 gives stopped.
     */
    private static String getDeviceStateTextInternal(RealTimeState realTimeState, Context context) {
        DeviceState deviceState = realTimeState.getDeviceState();
        int resId;
        if (deviceState.isOnline()) {
            if (deviceState.isRunning()) {
                resId = R.string.device_state_driving;
            } else {
                if (deviceState.isAccOn()) {
                    resId = R.string.device_state_stop_acc_on;
                } else {
                    // Geckram停泊超过STOP_MAX_DURATION_4_GECKRAM后显示为已停泊
                    if (FlavorUtil.isGeckram() && realTimeState.getIdleDuration() > STOP_MAX_DURATION_4_GECKRAM) {
                        resId = R.string.device_state_parked;
                    } else {
                        resId = R.string.device_state_stop;
                    }
                }
            }

        } else {
            resId = R.string.device_state_offline;
        }
        return context.getString(resId);
    }

    /**
     * Rows are indexed by the DEVICE_COLOR_TYPE_* constants and columns by the position from
     * getDeviceColorId. The six columns in order are offline, overspeed, inside fence, running,
     * stopped with ACC on, and stopped. Each row must keep all six columns, or the lookup goes out
     * of range.
     */
    private static int[][] sDeviceColorIdTable = new int[][]{
            {
                    R.color.device_state_offline,
                    R.color.device_state_overspeed,
                    R.color.device_state_in_rail,
                    R.color.device_state_running,
                    R.color.device_state_stop_acc_on,
                    R.color.device_state_stop,
            },
            {
                    R.color.device_state_offline_text,
                    R.color.device_state_overspeed,
                    R.color.device_state_in_rail,
                    R.color.device_state_running_text,
                    R.color.device_state_stop_acc_on,
                    R.color.device_state_stop,
            },
            {
                    R.color.marker_circle_offline,
                    R.color.marker_circle_overspeed,
                    R.color.marker_circle_in_rail,
                    R.color.marker_circle_running,
                    R.color.marker_circle_stop_acc_on,
                    R.color.marker_circle_stop,
            },
            {
                    R.color.marker_arrow_offline,
                    R.color.marker_circle_overspeed,
                    R.color.marker_circle_in_rail,
                    R.color.marker_arrow_running,
                    R.color.marker_arrow_stop_acc_on,
                    R.color.marker_arrow_stop,
            }
    };

    /**
     * Row indices into sDeviceColorIdTable. Values outside 0–3 make getDeviceColorId throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int DEVICE_COLOR_TYPE_BACKGROUND = 0;
    public static final int DEVICE_COLOR_TYPE_TEXT = 1;
    public static final int DEVICE_COLOR_TYPE_MARKER_CIRCLE = 2;
    public static final int DEVICE_COLOR_TYPE_MARKER_ARROW = 3;

    /**
     * 获取设备状态对应的颜色
     *
     * @param colorType 0背景、1文本、2圆点、3箭头
     */
    public static int getDeviceColor(Context context, DeviceState state, WarningFlags warningFlags, int colorType) {
        // Resolves the color resource through ContextCompat, which handles theme-aware lookup on
        // every API level.
        return ContextCompat.getColor(context, getDeviceColorId(colorType, state, warningFlags));
    }

    /**
     * 获取设备状态对应的颜色资源id
     *
     * @param colorType 0背景、1文本、2圆点、3箭头
     */
    public static final int getDeviceColorId(int colorType, DeviceState state, WarningFlags warningFlags) {
        // Picks the column by priority. A null state, null warning flags or an offline state gives
        // 0. Otherwise overspeed gives 1, even inside a fence, then fence 2, running 3, ACC on 4
        // and stopped 5. For example, an online running device with the overspeed flag set gets
        // column 1.
        int position;
        if (state == null
                || warningFlags == null
                || !state.isOnline()) {
            position = 0;
        } else {
            if (warningFlags.isOverspeed()) {
                position = 1;
            } else if (state.isInFence()) {
                position = 2;
            } else {
                if (state.isRunning()) {
                    position = 3;
                } else {
                    if (state.isAccOn()) {
                        position = 4;
                    } else {
                        position = 5;
                    }
                }
            }
        }
        return sDeviceColorIdTable[colorType][position];
    }

    /**
     * Geckram停泊超过该秒数后显示为已停泊
     */
    public static final int STOP_MAX_DURATION_4_GECKRAM = 5 * 60;

    @BindingAdapter("deviceCardState")
    public static void setDeviceCardState(ImageView v, Device device) {
        // The icon is gray when offline, green when the card info has a non-empty number and red
        // otherwise. Devices without card swiping, and null devices, get no image.
        if (device != null && device.getFeature().hasSwipingCard()) {
            int resId;
            if (!device.getDeviceState().isOnline()) {
                resId = R.drawable.ico_card_gray;
            } else {
                resId = device.getCardInfo() != null
                        && !TextUtils.isEmpty(device.getCardInfo().getNumber())
                        ? R.drawable.ico_card_green : R.drawable.ico_card_red;
            }
            v.setImageResource(resId);
        } else {
            v.setImageDrawable(null);
        }
    }

    @BindingAdapter("deviceDriverName")
    public static void setDeviceDriverName(TextView v, Device device) {
        // INVISIBLE rather than GONE keeps the view's space in the layout. The name is shown only
        // when the device is online and a card number is present; otherwise the text is "-".
        if (device != null && device.getFeature().hasSwipingCard()) {
            v.setVisibility(View.VISIBLE);
            v.setText(device.getDeviceState().isOnline()
                    && device.getCardInfo() != null
                    && !TextUtils.isEmpty(device.getCardInfo().getNumber())
                    ? device.getCardInfo().getName() : "-");
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter("deviceImage")
    public static void setDeviceImage(ImageView imageView, Device device) {
        // A null device uses the motor icon and the offline background color, because null state
        // selects column 0.
        int deviceDrawableId = getDeviceImageId(imageView.getContext(), device == null ? null : device.getDeviceTypePrefix());
        int deviceColor = getDeviceColor(imageView.getContext(),
                device == null ? null : device.getDeviceState(), device == null ? null : device.getWarningFlags(), DEVICE_COLOR_TYPE_BACKGROUND);
        imageView.setImageResource(deviceDrawableId);
        imageView.setBackgroundColor(deviceColor);
    }

    @DrawableRes
    public static int getDeviceImageId(Context context, String deviceIconPrefix) {
        // A null prefix gives "ico_device_motor". A lookup result of 0 means no matching drawable
        // was found, and the id falls back to the motor icon.
        String drawableName = "ico_device_" + (deviceIconPrefix == null ? "motor" : deviceIconPrefix);
        int id = ResourceIds.getDrawableId(context, drawableName);
        if (id == 0) {
            id = R.drawable.ico_device_motor;
        }
        return id;
    }

    @DrawableRes
    public static int getMainDeviceMarkerIconId(Context context, String deviceIconPrefix) {
        // Same lookup as getDeviceImageId but with the "ico_main_" name prefix and its motor
        // fallback.
        String drawableName = "ico_main_" + (deviceIconPrefix == null ? "motor" : deviceIconPrefix);
        int id = ResourceIds.getDrawableId(context, drawableName);
        if (id == 0) {
            id = R.drawable.ico_main_motor;
        }
        return id;
    }

    @DrawableRes
    public static int getDeviceImageId4Binding(Context context, String deviceIconPrefix) {
        // Same lookup with the "ico_device_img_" name prefix and its motor fallback.
        String drawableName = "ico_device_img_" + (deviceIconPrefix == null ? "motor" : deviceIconPrefix);
        int id = ResourceIds.getDrawableId(context, drawableName);
        if (id == 0) {
            id = R.drawable.ico_device_img_motor;
        }
        return id;
    }

}
