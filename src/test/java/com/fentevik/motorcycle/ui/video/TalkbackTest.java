/*
 * Tests the talkback button of the live video screen end to end. Before the class a server and a
 * Terminal client pointed at the server's talk port are started. Before each test the demo account
 * is logged in, and a pass-through AAC codec and a paced synthetic microphone are installed. The
 * single test opens the live video screen from the device menu through openLiveVideo. It then
 * walks the talk through refusal of RECORD_AUDIO, connecting and connected states, and stopping,
 * reading what arrived from the Terminal's byte and connection counters.
 */
package com.fentevik.motorcycle.ui.video;

import static com.fentevik.motorcycle.TestUi.withText;
import static com.fentevik.motorcycle.TestUi.await;
import static com.fentevik.motorcycle.TestUi.find;
import static com.fentevik.motorcycle.TestUi.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaFormat;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.view.activity.MoreActivity;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowToast;

import terminal.Terminal;
import tgserver.TgServer;

/**
 * Talkback from the live video screen to the vehicle terminal stand-in over JT/T 808. The host has
 * no microphone and no AAC codec: the microphone gives a steady tone and the codec passes the
 * bytes through, so what goes out and comes back is what the app's threads move.
 */
@RunWith(RobolectricTestRunner.class)
public class TalkbackTest {

    @BeforeClass
    public static void startServers() throws Exception {
        TgServer.start();
        // The Terminal is given the server's host and talk port, which is why the server is
        // started first and stopped last.
        Terminal.start(TgServer.HOST, TgServer.TALK_PORT);
    }

    @AfterClass
    public static void stopServers() {
        Terminal.stop();
        TgServer.stop();
    }

    @Before
    public void logInAndSetUpTheHost() {
        DemoLogin.logIn("demo@example.com", "demo123");
        MapFactory.setMapType(MapFactory.MapType.BAIDU);
        // Runs the main-thread tasks posted by the login and map setup so each test starts from a
        // settled UI.
        ShadowLooper.idleMainLooper();

        // Input and output buffers of 1 << 16 = 65536 bytes; the lambda copies every input byte to
        // the output unchanged, so whatever is "encoded" is the recorded bytes and the same config
        // used as the decoder returns them as they were.
        ShadowMediaCodec.CodecConfig passThrough = new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16,
                (in, out) -> out.put(in));
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, passThrough);
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_AAC, passThrough);
        // Each read sleeps 20 ms, pacing the microphone at roughly 50 reads a second, then fills
        // min(sizeInBytes, remaining) bytes with the repeating pattern i % 64. For example, a
        // 100-byte request into a buffer with 80 bytes free writes 0..63 then 0..15 and returns
        // 80.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and 0 returned so the reading thread can
                    // notice it is being stopped and exit.
                    Thread.currentThread().interrupt();
                    return 0;
                }
                int n = Math.min(sizeInBytes, buffer.remaining());
                for (int i = 0; i < n; i++) {
                    buffer.put((byte) (i % 64));
                }
                return n;
            }
        });
    }

    @After
    public void clearHost() {
        // Codecs and the audio source are static host state, so they are cleared to keep one
        // test's setup from leaking into the next.
        ShadowMediaCodec.clearCodecs();
        ShadowAudioRecord.clearSource();
    }

    private static VideoFragment videoFragment(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment) {
                return (VideoFragment) f;
            }
        }
        // Only fragments in the activity's top-level support fragment manager are searched.
        throw new AssertionError("no VideoFragment");
    }

    private static FragmentActivity openLiveVideo(Device device) throws Exception {
        MoreActivity menu = Robolectric.buildActivity(MoreActivity.class,
                new Intent(App.app(), MoreActivity.class).putExtra(MoreActivity.ARG_DRIVE, device)).setup().get();
        View entry = withText(menu.getWindow().getDecorView(), "Live video");
        // The "Live video" text itself may not take clicks, so the loop climbs to the nearest
        // ancestor that has a click listener.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        step();
        // The started intent is recorded on whichever context launched it, so the activity is
        // checked first and the application second.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(App.app()).getNextStartedActivity();
        }
        assertNotNull(intent);
        // The target class is loaded by the name in the intent; asSubclass makes a non-fragment
        // activity fail here rather than later.
        return Robolectric.buildActivity(FragmentActivity.class.getClassLoader()
                .loadClass(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent)
                .setup().get();
    }

    @Test
    public void talkbackSendsTheMicrophoneToTheTerminalAndPlaysWhatComesBackUntilStopped() throws Exception {
        FragmentActivity video = openLiveVideo(DemoLogin.device("860000000000003"));
        VideoViewModel vm = videoFragment(video).getVm();
        View microphone = video.findViewById(R.id.microphone);

        // Refusing the microphone ends the talk at once.
        microphone.performClick();
        // The click only posts work; stepping lets the screen issue its permission request.
        step();
        ShadowActivity.PermissionsRequest request = shadowOf(video).getLastRequestedPermission();
        assertNotNull(request);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        // One PERMISSION_DENIED per requested permission, so the result arrays match in length as
        // the framework would deliver them.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        video.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        await("the refusal", () -> App.app().getString(R.string.request_record_audio_permission)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vm.talkbackItem.get().isTalking());

        // With the microphone: connecting, then connected once the terminal's audio comes back.
        shadowOf(App.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        microphone.performClick();
        VideoItemViewModel talking = vm.talkbackItem.get();
        // Connecting is already set synchronously by the click, before any looper step.
        assertEquals(VideoItemViewModel.TALKBACK_STATE_CONNECTING, talking.talkbackState.get());
        // Connected is reached only after audio from the Terminal has travelled back through the
        // app.
        await("the terminal's audio", () -> talking.talkbackState.get() == VideoItemViewModel.TALKBACK_STATE_CONNECTED);
        step();
        assertTrue(microphone.isActivated());
        assertTrue(Terminal.audioBytes() > 0);
        assertEquals(1, Terminal.openConnections());
        // Every video cell is muted while the talk runs.
        for (VideoItemViewModel item : vm.allVideoItems.get()) {
            assertTrue(item.muting.get());
        }

        // Pressing again stops the talk and closes the connection.
        microphone.performClick();
        step();
        assertFalse(talking.isTalking());
        assertFalse(microphone.isActivated());
        await("the connection closed", () -> Terminal.openConnections() == 0);
        // The Terminal's byte count is sampled, then rechecked after 300 ms (about fifteen 20 ms
        // microphone reads); an unchanged count shows nothing is still sending.
        long sent = Terminal.audioBytes();
        Thread.sleep(300);
        assertEquals(sent, Terminal.audioBytes());
    }
}
