/*
 * Robolectric tests that open the dash-cam module the way its debug-screen button does, by
 * catching the intent DebugFragment starts, and then drive its pages. They cover tab switching,
 * playing back the GPS track of a recording written to disk, joining the camera's Wi-Fi through
 * the shadowed WifiManager and a broadcast, and the live-view chain from form to player. They also
 * check that the media tool's classes load without their native libraries. Each test builds its
 * own activities from recorded intents.
 */
package com.car.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.car.control.browser.VideoActivity;
import com.car.control.dvr.CameraPreviewView;
import com.car.control.dvr.DvrTrackLoader;
import com.car.control.dvr.OSSLivingActivity;
import com.fentevik.motorcycle.TestUi;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.ui.debug.DebugFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/** The dash-cam module, reached from the app's debug screen through the module router. */
@RunWith(RobolectricTestRunner.class)
public class CarModuleTest {

    @Before
    public void onBaidu() {
        // Every test runs with the Baidu map type, which the track test relies on when it reads
        // Baidu Marker and Polyline overlays.
        MapFactory.setMapType(MapFactory.MapType.BAIDU);
        // TrackView animates the window's root view, which Robolectric's own animation runner
        // cannot do (it takes the root's parent for a View); the real View animations can.
        ShadowView.setUseRealViewAnimations(true);
    }

    /** The module's screen as the debug screen opens it. */
    private static CarControlActivity openModule() {
        // A bare Activity, taken through create, start and resume, only hosts the click;
        // Robolectric records the intent it starts instead of launching it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new DebugFragment().onCarAssistClick(new View(host));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CarControlActivity.class.getName(), next.getComponent().getClassName());
        // Building the module from that same intent passes on whatever extras the debug screen put
        // in it.
        return Robolectric.buildActivity(CarControlActivity.class, next).setup().get();
    }

    @Test
    public void debugScreenOpensTheModuleWhichSwitchesItsPages() {
        CarControlActivity car = openModule();
        assertTrue(car.getCurrentPage() instanceof CameraPreviewView);
        RadioGroup tabs = car.findViewById(R.id.car_control_tabs);
        // There is one radio button for each entry of Custom.TAB_LIST.
        assertEquals(Custom.TAB_LIST.length, tabs.getChildCount());

        tabs.check(R.id.phone_files);
        assertTrue(car.getCurrentPage() instanceof PhoneFilesView);
        assertEquals(View.VISIBLE, car.getCurrentPage().getVisibility());
    }

    /**
     * A recording in the phone-files folder whose "gpsigpsi" box holds three points: a click on it
     * draws the track on the Baidu map, with the car marker on its first point.
     */
    @Test
    public void recordingInPhoneFilesPlaysBackItsGpsTrack() throws Exception {
        double[][] points = {{22.5431, 114.0579}, {22.5436, 114.0584}, {22.5442, 114.0590}};
        // The gps box is a 16-byte header (its size, the type "gpsigpsi", then a zero int),
        // followed by one record per point.
        ByteBuffer gps = ByteBuffer.allocate(16 + points.length * DvrTrackLoader.RECORD_SIZE);
        // The size written is the box's whole capacity; ByteBuffer writes big-endian by default,
        // as MP4 boxes are.
        gps.putInt(gps.capacity()).put("gpsigpsi".getBytes("US-ASCII")).putInt(0);
        for (int i = 0; i < points.length; i++) {
            // Each record is an int, latitude and longitude as doubles, then five ints, 40 bytes
            // in all; a RECORD_SIZE below 40 would overflow the buffer.
            gps.putInt(1700000000 + i * 5).putDouble(points[i][0]).putDouble(points[i][1])
                    .putInt(30).putInt(90).putInt(10).putInt(1 /* bd09, drawn as is */);
        }
        ByteBuffer video = ByteBuffer.allocate(32768);
        // The file starts with a 16-byte ftyp box of brand isom, so the gps box begins at offset
        // 16; the rest of the 32768 bytes stays zero.
        video.putInt(16).put("ftypisom".getBytes("US-ASCII")).putInt(512).put(gps.array());
        // The folder is made first because FileOutputStream does not create missing parent
        // folders.
        new File(StorageDirs.basePath).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(StorageDirs.basePath, "REC0001.mp4"))) {
            out.write(video.array());
        }

        CarControlActivity car = openModule();
        ((RadioGroup) car.findViewById(R.id.car_control_tabs)).check(R.id.phone_files);
        PhoneFilesView files = (PhoneFilesView) car.getCurrentPage();
        ListView list = files.findViewById(R.id.phone_files_list);
        // The list's items are the file names themselves.
        assertEquals("REC0001.mp4", list.getAdapter().getItem(0));

        // performItemClick needs a row view, so one is taken from the adapter for position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        View track = files.getTrackView();
        assertEquals(View.VISIBLE, track.getVisibility());
        // The track is not on the map right after the click, so the test waits for a marker before
        // reading any overlay.
        TestUi.await("the track on the map", () -> !TestUi.overlays(track, Marker.class).isEmpty());

        Polyline line = TestUi.overlays(track, Polyline.class).get(0);
        assertEquals(points.length, line.getPoints().size());
        for (int i = 0; i < points.length; i++) {
            // Type 1 points are drawn without conversion, so each polyline point must match the
            // written one to within 1e-9.
            assertEquals(points[i][0], line.getPoints().get(i).latitude, 1e-9);
            assertEquals(points[i][1], line.getPoints().get(i).longitude, 1e-9);
        }
        Marker car0 = TestUi.overlays(track, Marker.class).get(0);
        assertEquals(points[0][0], car0.getPosition().latitude, 1e-9);
        assertEquals(points[0][1], car0.getPosition().longitude, 1e-9);

        // the seek bar moves the car along the track
        ((SeekBar) track.findViewById(R.id.track_seekbar)).setProgress(2);
        // Progress 2 moves the marker to the third point.
        assertEquals(points[2][0], TestUi.overlays(track, Marker.class).get(0).getPosition().latitude, 1e-9);
    }

    /**
     * The camera tab joins the dash cam's Wi-Fi: the network is added and enabled on the phone, and
     * the tab says so once the phone reports the connection. Joining again replaces the network.
     */
    @Test
    public void cameraTabJoinsTheDashCamWifi() {
        CarControlActivity car = openModule();
        View page = car.getCurrentPage();
        ((EditText) page.findViewById(R.id.dvr_ssid)).setText("CarDVR-0815");
        ((EditText) page.findViewById(R.id.dvr_password)).setText("12345678");
        page.findViewById(R.id.dvr_connect).performClick();

        // the phone's Wi-Fi as the page reaches it (Robolectric keeps one WifiManager per context)
        WifiManager wifi = (WifiManager) page.getContext().getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> configured = wifi.getConfiguredNetworks();
        assertEquals(1, configured.size());
        WifiConfiguration network = configured.get(0);
        // WifiConfiguration expects a plain-text SSID and pre-shared key inside double quotes, so
        // the typed values must come back quoted.
        assertEquals("\"CarDVR-0815\"", network.SSID);
        assertEquals("\"12345678\"", network.preSharedKey);
        assertTrue(network.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        // getLastEnabledNetwork gives a pair whose first value is the enabled network id, and it
        // must be the network just added.
        assertEquals(network.networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);
        TextView state = page.findViewById(R.id.dvr_state);
        // Before any broadcast arrives, the page can only show that it is connecting.
        assertEquals(car.getString(R.string.dvr_connecting), state.getText().toString());

        // A NETWORK_STATE_CHANGED broadcast carrying a CONNECTED NetworkInfo and a WifiInfo with
        // the same SSID plays the phone reporting that it has joined.
        Intent connected = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        connected.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("CarDVR-0815");
        connected.putExtra(WifiManager.EXTRA_WIFI_INFO, info);
        RuntimeEnvironment.getApplication().sendBroadcast(connected);
        TestUi.step();
        assertEquals(car.getString(R.string.dvr_connected), state.getText().toString());

        page.findViewById(R.id.dvr_connect).performClick();
        // A second join leaves one configured network, so the earlier entry is replaced rather
        // than added to.
        assertEquals(1, wifi.getConfiguredNetworks().size());
    }

    /** The camera tab's live view: the OSS form names the stream that the video screen plays. */
    @Test
    public void liveViewOpensTheStreamOfTheCamera() {
        CarControlActivity car = openModule();
        car.getCurrentPage().findViewById(R.id.dvr_live).performClick();
        Intent next = shadowOf(car).getNextStartedActivity();
        assertEquals(OSSLivingActivity.class.getName(), next.getComponent().getClassName());

        OSSLivingActivity form = Robolectric.buildActivity(OSSLivingActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.Living_oss_endpoint)).setText("oss.example.com");
        ((EditText) form.findViewById(R.id.Living_oss_bucket)).setText("dvr");
        ((EditText) form.findViewById(R.id.Living_oss_streamingfile)).setText("live.ts");
        ((EditText) form.findViewById(R.id.Living_oss_serialnum)).setText("SN42");
        form.findViewById(R.id.start_living).performClick();
        Intent play = shadowOf(form).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());

        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, play).setup();
        VideoActivity video = controller.get();
        TextView state = video.findViewById(R.id.video_state);
        assertEquals(View.VISIBLE, state.getVisibility());
        // The address is https, then the bucket, a dot, the endpoint, a slash and the stream file;
        // the state text names it together with the serial.
        assertEquals(video.getString(R.string.living_connecting, "SN42", "https://dvr.oss.example.com/live.ts"),
                state.getText().toString());
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.video_view));
        assertEquals("https://dvr.oss.example.com/live.ts", player.getVideoURIString());
        // Leaving the screen pauses the stream, and coming back plays it again.
        controller.pause().resume();
        // After the pause and the resume, the shadow player is in the START state again.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        // The error callback is fired by hand with a null player; the state text must switch to
        // the failure message with the serial and stay shown.
        player.getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(video.getString(R.string.living_failed, "SN42"), state.getText().toString());
        assertEquals(View.VISIBLE, state.getVisibility());
    }

    /** The native media tool's libraries are not there: loading its classes only logs that. */
    @Test
    public void mediaToolLoadsWithoutItsNativeLibraries() throws Exception {
        // Class.forName initialises each class and runs its static code, which tries to load the
        // native libraries; each class must log under its own tag rather than throw.
        Class.forName("com.media.tool.MediaExtractor");
        Class.forName("com.media.tool.MediaProcess");
        assertFalse(ShadowLog.getLogsForTag("MT_MediaExtractor").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("MT_MediaProcess").isEmpty());
    }
}
