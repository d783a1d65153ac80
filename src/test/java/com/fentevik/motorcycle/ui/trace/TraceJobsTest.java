package com.fentevik.motorcycle.ui.trace;

import static com.fentevik.motorcycle.TestUi.text;
import static com.fentevik.motorcycle.TestUi.await;
import static com.fentevik.motorcycle.TestUi.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.selrora.maplib.LatLng;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.TestUi;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.DeviceBindingAdapter;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.ui.offline.OfflineLocationActivity;
import com.fentevik.motorcycle.ui.video.VideoFragment;
import com.fentevik.motorcycle.view.activity.BackTrackActivity;
import com.fentevik.motorcycle.view.activity.CalendarActivity;
import com.fentevik.motorcycle.view.activity.JourneyActivity;
import com.fentevik.motorcycle.view.activity.MainActivity;
import com.fentevik.motorcycle.view.fragment.LocationMapFragment;
import com.fentevik.motorcycle.widget.recycle.ComplexAdapter;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import tgserver.TgServer;

/** Track playback and the offline position link, on the Baidu map path. */
@RunWith(RobolectricTestRunner.class)
public class TraceJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TgServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TgServer.stop();
    }

    private Device mDevice;

    @Before
    public void logInOnBaidu() {
        DemoLogin.logIn("demo@example.com", "demo123");
        MapFactory.setMapType(MapFactory.MapType.BAIDU);
        mDevice = DemoLogin.device("860000000000001");
        ShadowLooper.idleMainLooper();
    }

    private static int longestLine(View root) {
        int max = 0;
        for (Polyline line : TestUi.overlays(root, Polyline.class)) {
            max = Math.max(max, line.getPoints().size());
        }
        return max;
    }

    private static <T extends Overlay> List<T> overlays(Activity activity, Class<T> type) {
        return TestUi.overlays(activity.getWindow().getDecorView(), type);
    }

    /** A journey's playback (as JourneyItemViewModel starts it): the server's history, play, pause, speed. */
    @Test
    public void aJourneysPlaybackDrawsTheHistoryPlaysPausesAndChangesSpeed() throws Exception {
        long now = System.currentTimeMillis();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BackTrackActivity.start(caller, mDevice, new Date(now - 60 * 60 * 1000L), new Date(now));
        Intent playback = shadowOf(caller).getNextStartedActivity();

        BackTrackActivity activity = Robolectric.buildActivity(BackTrackActivity.class, playback).setup().get();
        SeekBar seekBar = activity.findViewById(R.id.seek_track_schedule);
        // Start, end and the moving car.
        await("the track's markers", () -> overlays(activity, Marker.class).size() >= 3);
        assertFalse(overlays(activity, Polyline.class).isEmpty());
        assertTrue(seekBar.getMax() > 1);

        TextView speed = activity.findViewById(R.id.bt_track_speed);
        String speedBefore = speed.getText().toString();
        speed.performClick();
        assertNotEquals(speedBefore, speed.getText().toString());

        activity.findViewById(R.id.iv_track_start).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        int progress = seekBar.getProgress();
        assertTrue("playback moved on", progress > 0);

        // Paused, it stays where it is.
        activity.findViewById(R.id.iv_track_start).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(progress, seekBar.getProgress());
    }

    @Test
    public void aMalformedOfflineLinkShowsTheCodesMessageAndCloses() {
        Uri uri = Uri.parse("fentevik://offline?time=yesterday&imei=860000000000009&lat=52.52&lng=13.40");
        OfflineLocationActivity activity = Robolectric.buildActivity(OfflineLocationActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals("Invalid data format", ShadowToast.getTextOfLatestToast());
    }

    /** Following a device live (as the main panel starts it): polling grows the line, the pager, panorama, "show in main". */
    @Test
    public void followingADeviceLivePollsGrowsTheLineAndShowsItInMain() throws Exception {
        // The user's refresh interval: 5 s, the shortest the setting offers.
        App.app().getGlobalPrefManager().setDeviceStateRefreshIntervalSecond(5);
        App.app().getGlobalPrefManager().setShowPanorama(false);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TraceActivity.start(caller, mDevice, false);
        TraceActivity activity = Robolectric.buildActivity(TraceActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();

        await("the device's marker", () -> !TestUi.overlays(root, Marker.class).isEmpty());
        // The details pager shows the device's page.
        await("the details", () -> text(root, R.id.tv_car_name).equals("Scooter")
                && !text(root, R.id.tv_acc_status).isEmpty() && !text(root, R.id.tv_gps_status).isEmpty());

        // Each poll adds the device's latest position to the line.
        await("the line", () -> longestLine(root) >= 2);
        int points = longestLine(root);
        await("the line growing", () -> longestLine(root) > points);
        assertEquals(1, TestUi.overlays(root, Marker.class).size());

        // The panorama button of the map's tool bar: there is no street view here, so it says so
        // and switches off again.
        LocationMapFragment map = (LocationMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        ViewGroup tools = map.getToolButtonLayout();
        View panorama = tools.getChildAt(tools.getChildCount() - 1);
        panorama.performClick();
        await("the panorama's answer", () -> "No street view for this location".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.panorama_fragment));
        assertFalse(panorama.isSelected());

        // "Show in main" opens the main screen on this device.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_show_in_main));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("860000000000001", ((Device) main.getParcelableExtra("device")).getDeviceId());
    }

    /** The live position page of the live-video screen (as the device menu starts it) follows the device. */
    @Test
    public void theLiveVideoScreensPositionPageFollowsTheDevice() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoFragment.start(caller, DemoLogin.device("860000000000003"));
        Intent video = shadowOf(caller).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(video.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, video).setup().get();
        View page = activity.findViewById(R.id.quick_pager);

        assertTrue(find(activity.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(tv -> "Live position".contentEquals(tv.getText())));
        await("the device's marker", () -> TestUi.overlays(page, Marker.class).size() == 1);
        // Polled every 5 s: the second position makes the line.
        await("the line", () -> longestLine(page) >= 2);
    }

    /** The rows of a pull-to-refresh list, without its header and load-more footer. */
    private static int trips(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((ComplexAdapter<?>) list.getAdapter()).getItemCountImpl();
    }

    /** My journeys (as the drawer starts it): today's trips, a day from the calendar, a trip opens its playback. */
    @Test
    public void journeysListTheDaysTripsPickADayFromTheCalendarAndOpenThePlayback() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        JourneyActivity.start(caller, mDevice);
        JourneyActivity activity = Robolectric.buildActivity(JourneyActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
        // The scooter is out on a trip today.
        await("today's trips", () -> trips(list) > 0);

        // The calendar lists the days with trips: pick the earliest.
        activity.findViewById(R.id.tv_more).performClick();
        ShadowActivity.IntentForResult forCalendar = shadowOf(activity).getNextStartedActivityForResult();
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, forCalendar.intent).setup().get();
        ListView days = calendar.findViewById(R.id.trip_days);
        await("the days with trips", () -> days.getAdapter() != null && days.getAdapter().getCount() >= 3);
        days.performItemClick(days.getAdapter().getView(0, null, days), 0, 0);
        assertTrue(calendar.isFinishing());
        Date day = (Date) shadowOf(calendar).getResultIntent().getSerializableExtra(CalendarActivity.EXTRA_DATE);
        shadowOf(activity).receiveResult(forCalendar.intent, shadowOf(calendar).getResultCode(),
                shadowOf(calendar).getResultIntent());

        // That day's one trip, whose row opens its playback within the day.
        await("that day's trip", () -> trips(list) == 1 && list.findViewHolderForAdapterPosition(1) != null);
        // Position 0 is the list's placeholder header.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.journey_cl).performClick();
        Intent playback = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackTrackActivity.class.getName(), playback.getComponent().getClassName());
        Date start = (Date) playback.getSerializableExtra("START_TIME");
        assertTrue(start.getTime() >= day.getTime() && start.getTime() < day.getTime() + 24 * 60 * 60 * 1000L);
    }

    /** A valid offline position link, resolved through the manifest's VIEW filter, shows the device there. */
    @Test
    public void anOfflinePositionLinkShowsTheDeviceWhereItWas() throws Exception {
        long time = System.currentTimeMillis() / 1000 - 600;
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("fentevik://offline?time=" + time
                + "&imei=860000000000009&lat=48.1374&lng=11.5755&angle=90&speed=42"));
        assertEquals(OfflineLocationActivity.class.getName(),
                link.resolveActivity(App.app().getPackageManager()).getClassName());
        OfflineLocationActivity activity = Robolectric.buildActivity(OfflineLocationActivity.class, link).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals("860000000000009", text(activity.getWindow().getDecorView(), R.id.device_name));
        await("the device's marker", () -> overlays(activity, Marker.class).size() == 1);
        com.baidu.mapapi.model.LatLng at = overlays(activity, Marker.class).get(0).getPosition();
        // The link's WGS-84 position, in the Baidu map's coordinates.
        com.baidu.mapapi.model.LatLng expected = LatLng.fromWgs84(48.1374, 11.5755)
                .toBaidu(cn.selrora.maplib.map.BaiduMapWrapper.getCoordTypeOfBaidu());
        assertEquals(expected.latitude, at.latitude, 1e-5);
        assertEquals(expected.longitude, at.longitude, 1e-5);
    }

    /** The offline geocoder names the nearest landmark of the POI data shipped with the app. */
    @Test
    public void theOfflineAddressNamesTheNearestShippedLandmark() throws Exception {
        AtomicReference<CharSequence> address = new AtomicReference<>();
        DeviceBindingAdapter.getOfflineAddressAsync(App.app(), LatLng.fromWgs84(48.1377, 11.5760))
                .subscribe(address::set, e -> address.set("error: " + e));
        await("the address", () -> address.get() != null);

        assertEquals("Nearest landmark\nMarienplatz\nMunich\nBavaria, DE", address.get().toString());
    }
}
