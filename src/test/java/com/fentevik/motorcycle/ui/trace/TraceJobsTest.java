package com.fentevik.motorcycle.ui.trace;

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
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.ui.offline.OfflineLocationActivity;
import com.fentevik.motorcycle.view.activity.BackTrackActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        for (Device device : App.app().getDevicesRepository().getDevicesLatest().blockingFirst()) {
            if (device.getDeviceId().equals("860000000000001")) {
                mDevice = device;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Overlay> List<T> overlays(Activity activity, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (MapView mapView : find(activity.getWindow().getDecorView(), MapView.class)) {
            for (Overlay overlay : mapView.getMap().getOverlays()) {
                if (type.isInstance(overlay)) {
                    list.add(type.cast(overlay));
                }
            }
        }
        return list;
    }

    private static String text(View root, int id) {
        for (TextView tv : find(root, TextView.class)) {
            if (tv.getId() == id && tv.getText().length() > 0) {
                return tv.getText().toString();
            }
        }
        return "";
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
}
