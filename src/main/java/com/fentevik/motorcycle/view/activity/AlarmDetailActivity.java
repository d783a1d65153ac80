/*
 * The alarm arrives as a parcelable extra and fills the text views at once. A map fragment is then
 * installed, and its ready callback places the marker and moves the camera. Opening from a
 * notification also lowers the app's unread alarm count by one.
 */
package com.fentevik.motorcycle.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.MarkerOptions;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Alarm;
import com.fentevik.motorcycle.databinding.DeviceBindingAdapter;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.view.fragment.LocationMapFragment;

/**
 * One alarm: its device, name, time, speed and address, and where it happened on the map.
 */
public class AlarmDetailActivity extends BaseActivity implements MapWrapper.OnMapReadyCallback {
    /**
     * Extra keys written by start and read back in onCreate.
     */
    private static final String EXTRA_ALARM = "alarm";
    private static final String EXTRA_FROM_PUSH = "from_push";

    /**
     * Set in onCreate before the map is requested, so onMapReady can read it.
     */
    private Alarm mAlarm;

    /**
     * @param fromPush true when the user opened the alarm's notification: one unread alarm fewer
     */
    public static void start(Context context, Alarm alarm, boolean fromPush) {
        Intent intent = new Intent(context, AlarmDetailActivity.class)
                .putExtra(EXTRA_ALARM, alarm)
                .putExtra(EXTRA_FROM_PUSH, fromPush);
        // Android needs a new task when an activity is started from a context that isn't an
        // activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_alarm_detail);
        setContentView(R.layout.activity_alarm_detail);

        // Every view below and onMapReady read this alarm, so the intent must carry the extra.
        mAlarm = getIntent().getParcelableExtra(EXTRA_ALARM);
        UnitHelper unitHelper = App.app().getDefaultUnitHelper();
        ((TextView) findViewById(R.id.device_name)).setText(mAlarm.getDeviceName());
        ((TextView) findViewById(R.id.alarm_name)).setText(getString(R.string.alarm_name, unitHelper.toAlarmName(mAlarm)));
        ((TextView) findViewById(R.id.alarm_time)).setText(getString(R.string.alarm_time, unitHelper.toTime(mAlarm.getEventTime())));
        ((TextView) findViewById(R.id.alarm_speed)).setText(getString(R.string.f_speed, unitHelper.toSpeed(mAlarm.getSpeed())));
        // The server geocodes it for the alarm's device.
        DeviceBindingAdapter.setAddress(findViewById(R.id.address), mAlarm.getLatLng(), false, null, mAlarm.getDeviceId());

        // The map shows only the alarm's position, without the user's own location; getMapAsync
        // calls onMapReady once the map is ready.
        LocationMapFragment.installToLayout(getSupportFragmentManager(), R.id.map_layout,
                new LocationMapFragment.Options().enableMyLocation(false))
                .getMapAsync(this);

        // Not again when the activity is recreated.
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_FROM_PUSH, false)) {
            // Only notification opens change the count; the alarm list starts this screen with
            // fromPush false, so its taps leave the count alone.
            App.app().getAlarmManager().changeUnreadAlarmCount(-1);
        }
    }

    @Override
    public void onMapReady(MapWrapper map) {
        // The marker uses a fixed alarm drawable at the same position the camera moves to.
        map.addMarker(new MarkerOptions()
                .iconResId(R.drawable.ico_dynamic_alarm)
                .position(mAlarm.getLatLng()));
        // The camera centres on the alarm at the map fragment's standard location zoom.
        map.newLatLngZoom(mAlarm.getLatLng(), LocationMapFragment.LOCATION_ZOOM, 0);
    }
}
