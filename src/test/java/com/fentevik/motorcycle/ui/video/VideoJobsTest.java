/*
 * Tests the video screens end to end against a server started once for the class, with a fresh
 * demo login before each test. Covered are the live grid (paging, cell count, mute, HD and
 * fullscreen), a cell's error, retry and timed auto-close, and snapshots and recordings written to
 * local storage. Also covered are the local file manager, a device's snapshot days, pictures and
 * map, playback of recordings by ruler, channel and calendar, the play control, and switching
 * device through a picker. Most tests reach the live screen through openLiveVideo, which goes
 * through the device menu and waits until the first cell renders. The helpers click a view, pick
 * up the intent it started from either the activity or the application, and build the named
 * activity as the system would.
 */
package com.fentevik.motorcycle.ui.video;

import static com.fentevik.motorcycle.TestUi.layOut;
import static com.fentevik.motorcycle.TestUi.overlays;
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
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.view.activity.MainActivity;
import com.fentevik.motorcycle.view.activity.MoreActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import org.robolectric.util.ReflectionHelpers;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.fentevik.motorcycle.data.api.model.RecordData;
import com.fentevik.motorcycle.widget.VideoRulerView;
import com.fentevik.motorcycle.view.activity.CalendarActivity;

import java.util.Calendar;
import java.util.Date;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import com.fentevik.motorcycle.databinding.VideoPlaybackFragmentBinding;

import tgserver.TgServer;
import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

/** Live video, snapshots and recordings of a cell and the local files, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TgServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TgServer.stop();
    }

    /**
     * Reloaded before every test and used both as the device the screens open on and as the source
     * of expected names and channel ids.
     */
    private Device mVan;

    @Before
    public void logIn() {
        DemoLogin.logIn("demo@example.com", "demo123");
        MapFactory.setMapType(MapFactory.MapType.BAIDU);
        mVan = DemoLogin.device("860000000000003");
        // Runs the work posted by login and map setup before any screen is built.
        ShadowLooper.idleMainLooper();
    }

    private static void grantStorage() {
        // Granted on the application, so later storage checks pass without a permission request;
        // tests that want a refusal call this only after denying.
        shadowOf(App.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The view, else its first descendant, else its nearest ancestor that takes clicks. */
    private static View clickable(View view) {
        // The view's tree is searched first, in the order find returns it, and only if nothing
        // there takes clicks are the ancestors climbed.
        for (View v : find(view, View.class)) {
            if (v.hasOnClickListeners()) {
                return v;
            }
        }
        // The climb stops at the root when the parent is no longer a View, and then returns that
        // root even if it has no click listener.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Answers the screen's last permission request as a user who refuses. */
    private static void deny(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission asked", request);
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission is refused, in an array of the same length as the request.
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Stepping lets the screen react to the refusal, for example by showing its toast.
        step();
    }

    /** Clicks the view and returns the Intent it starts (from the activity or the application). */
    private static Intent started(Activity activity, View view) {
        clickable(view).performClick();
        step();
        // A start through the activity is recorded on the activity and one through the application
        // context on the application, so both are checked.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(App.app()).getNextStartedActivity();
        }
        assertNotNull("nothing started", intent);
        return intent;
    }

    /** Starts the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        // The unchecked cast takes T from the call site; a mismatched type only fails where the
        // caller uses the result.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private MoreActivity openMenu(Device device) {
        return Robolectric.buildActivity(MoreActivity.class,
                new Intent(App.app(), MoreActivity.class).putExtra(MoreActivity.ARG_DRIVE, device)).setup().get();
    }

    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // Only fragments in the activity's own support fragment manager are found, not
                // child fragments, which is why the image page is looked up through the file
                // manager fragment's child manager.
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private FragmentActivity openLiveVideo() throws Exception {
        MoreActivity menu = openMenu(mVan);
        FragmentActivity video = launch(started(menu, withText(menu.getWindow().getDecorView(), "Live video")));
        VideoViewModel vm = fragment(video, VideoFragment.class).getVm();
        // Ready means exactly one cell in the grid and that cell rendering.
        await("the first cell plays", () -> vm.videoItems.get().size() == 1 && rendering(vm.videoItems.get().get(0)));
        return video;
    }

    private static boolean rendering(VideoItemViewModel item) {
        // Rendering needs all three flags at once: playing, prepared, and no longer loading.
        return item.playing.get() && item.prepared.get() && !item.loading.get();
    }

    private static List<IjkVideoView> cells(Activity activity) {
        return find(activity.findViewById(R.id.multi_video), IjkVideoView.class);
    }

    /** The quick controls under the grid: snapshot, record, play, mute, fullscreen. */
    private static View control(Activity activity, int index) {
        // Controls are taken by child position, so reordering the layout changes which control
        // each test presses.
        return ((ViewGroup) activity.findViewById(R.id.quick_control_layout)).getChildAt(index);
    }

    private static String string(int id) {
        return App.app().getString(id);
    }

    @Test
    public void liveVideoPlaysTheChannelsInAGridWithPagingMuteQualityAndFullscreen() throws Exception {
        FragmentActivity video = openLiveVideo();
        VideoFragment fragment = fragment(video, VideoFragment.class);
        VideoViewModel vm = fragment.getVm();
        assertEquals(mVan.getNameText().toString(), video.getTitle().toString());
        assertEquals(1, cells(video).size());
        assertTrue(cells(video).get(0).isPlaying());
        // The first channel is remembered so paging can be seen as a change of the single cell's
        // channel.
        int first = vm.videoItems.get().get(0).getChannelId();

        // The arrow pages to the second channel, which fetches and plays its own stream.
        video.findViewById(R.id.to_next).performClick();
        step();
        assertTrue(vm.videoItems.get().get(0).getChannelId() != first);
        await("the second channel plays", () -> rendering(vm.videoItems.get().get(0)));

        // Four cells: both channels play, the rest are placeholders.
        video.findViewById(R.id.videoCount4).performClick();
        // With four cells only the device's two channels fill cells, so two items are expected.
        await("both channels play", () -> vm.videoItems.get().size() == 2
                && rendering(vm.videoItems.get().get(0)) && rendering(vm.videoItems.get().get(1)));
        assertEquals(2, cells(video).size());
        // Both channels fit on one page, so there is no next page.
        assertFalse(vm.positionHelper.get().isHasNext());

        // Unmuting the activated cell keeps every other cell muted.
        VideoItemViewModel active = vm.activatedItem.get();
        // Every cell, including the activated one, starts muted.
        assertTrue(active.muting.get());
        control(video, 3).performClick();
        step();
        assertFalse(active.muting.get());
        for (VideoItemViewModel item : vm.allVideoItems.get()) {
            // After unmuting, exactly the activated item is unmuted and every other item stays
            // muted.
            assertEquals(item != active, item.muting.get());
        }

        // HD is set once the server accepts the live control.
        video.findViewById(R.id.video_quality).performClick();
        // HD waits on a server round trip, so it is awaited rather than checked after a step.
        await("HD", () -> active.hdVideo.get());

        // Fullscreen asks for landscape; back leaves it before leaving the screen.
        control(video, 4).performClick();
        step();
        assertTrue(vm.fullscreen.get());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, video.getRequestedOrientation());
        // The first back only leaves fullscreen; the activity must not be finishing.
        video.onBackPressed();
        step();
        assertFalse(vm.fullscreen.get());
        assertFalse(video.isFinishing());
    }

    @Test
    public void aCellFailsOnABadStreamRetriesOnTapAndClosesAfterTheSetMinutes() throws Exception {
        // The auto-close delay is set before the screen opens so the cell reads 5 minutes.
        App.app().getGlobalPrefManager().setVideoAutoCloseDelayMinute(5);
        FragmentActivity video = openLiveVideo();
        VideoViewModel vm = fragment(video, VideoFragment.class).getVm();
        VideoItemViewModel item = vm.videoItems.get().get(0);
        IjkVideoView cell = cells(video).get(0);

        // A stream the server does not have: the player reports an error and the cell says so.
        MultiVideoView.startVideo(cell, item, TgServer.BASE_URL + "live/none", false, true);
        await("the error", () -> item.error.get());
        assertEquals(string(R.string.video_load_failed), String.valueOf(item.message.get()));
        // The failure message is looked up under the cell's parent, where it is shown as a
        // tappable view.
        TextView retry = (TextView) withText((View) cell.getParent(), string(R.string.video_load_failed));
        assertNotNull(retry);

        // Tapping the message asks the server for the stream again.
        retry.performClick();
        await("playing after the retry", () -> rendering(item) && cell.isPlaying());

        // The cell closes itself after the set minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertTrue(cell.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(1));
        assertFalse(cell.isPlaying());
        assertTrue(item.stopping.get());
    }

    @Test
    public void aPlayingCellIsSavedAsAPictureAndRecordedAsAVideo() throws Exception {
        FragmentActivity video = openLiveVideo();
        VideoViewModel vm = fragment(video, VideoFragment.class).getVm();
        VideoItemViewModel item = vm.activatedItem.get();

        // Without storage permission the snapshot is refused.
        control(video, 0).performClick();
        step();
        deny(video);
        await("the refusal", () -> string(R.string.request_file_permission).equals(ShadowToast.getTextOfLatestToast()));

        grantStorage();
        control(video, 0).performClick();
        await("the snapshot", () -> string(R.string.snapshot_success).equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one png named ss-…, with content, is expected, so the image directory must be
        // empty at the start of the test.
        File[] pictures = VideoItemViewModel.getImageDir(App.app()).listFiles();
        assertEquals(1, pictures.length);
        assertTrue(pictures[0].getName().matches("ss-.*\\.png"));
        assertTrue(pictures[0].length() > 0);

        control(video, 1).performClick();
        await("recording", () -> item.recording.get() && item.getRecorder().isRecording());
        // A short wait so some frames are written before recording stops.
        Thread.sleep(200);
        control(video, 1).performClick();
        await("the recording saved", () -> string(R.string.record_completed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(item.recording.get());
        File[] videos = VideoItemViewModel.getVideoDir(App.app()).listFiles();
        assertEquals(1, videos.length);
        assertTrue(videos[0].getName().endsWith(".mp4"));
        assertTrue(videos[0].length() > 0);

        // A stopped cell has no frame to save.
        control(video, 2).performClick();
        step();
        control(video, 0).performClick();
        await("the failure", () -> string(R.string.snapshot_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    private static File file(File dir, String name, long modified) throws Exception {
        // Creates the directory if needed, writes three bytes, and backdates the file so the list
        // groups it under the chosen day.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        file.setLastModified(modified);
        return file;
    }

    private static RecyclerView shownList(Activity activity, int page) {
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class).get(0);
        // Selecting the page then stepping lets the pager build it; neighbouring pages may also be
        // built, so the list is chosen by its id and by being shown.
        pager.setCurrentItem(page);
        step();
        for (RecyclerView list : find(activity.getWindow().getDecorView(), RecyclerView.class)) {
            if (list.getId() == R.id.recycler_view && ((View) list).isShown()) {
                return list;
            }
        }
        throw new AssertionError("no list on page " + page);
    }

    @Test
    public void localFilesAreListedByDateOpenedThroughTheProviderAndDeleted() throws Exception {
        grantStorage();
        long now = System.currentTimeMillis();
        File today = file(VideoItemViewModel.getImageDir(App.app()), "ss-today.png", now);
        // 3 × 24 × 3600000 = 259200000 ms earlier, three days before today, so it falls under its
        // own date header.
        File older = file(VideoItemViewModel.getImageDir(App.app()), "ss-older.png", now - 3 * 24 * 3600_000L);
        File clip = file(VideoItemViewModel.getVideoDir(App.app()), "clip.mp4", now);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Activity files = launch(started(main, main.findViewById(R.id.file_layout)));

        // Images: a date header before each day's pictures, newest first.
        RecyclerView images = shownList(files, 0);
        // Four rows: a header for today, today's picture, a header for the older day, and the
        // older picture.
        await("the pictures", () -> layOut(images).getAdapter() != null && images.getAdapter().getItemCount() == 4);
        FilePageFragment.Image imagePage = fragment(files, FileManagerFragment.class).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof FilePageFragment.Image)
                .map(f -> (FilePageFragment.Image) f).findFirst().get();
        // The rows are copied so the later deletion does not change what is asserted here.
        List<Object> rows = new ArrayList<>(imagePage.mVm.listItems);
        assertTrue(rows.get(0) instanceof FilePageViewModel.DateItemViewModel);
        assertEquals(today, ((FilePageItemViewModel) rows.get(1)).getFile());
        assertTrue(rows.get(2) instanceof FilePageViewModel.DateItemViewModel);
        assertEquals(older, ((FilePageItemViewModel) rows.get(3)).getFile());

        // A tap opens the picture in a viewer through the app's file provider.
        clickable(images.findViewHolderForAdapterPosition(1).itemView).performClick();
        Intent view = shadowOf(App.app()).getNextStartedActivity();
        // Opening the viewer may be recorded on the application or on the activity, checked in the
        // opposite order from started.
        if (view == null) view = shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.fentevik.motorcycle.ShareFileProvider", view.getData().getAuthority());

        // A long press selects; delete removes the selected file only.
        View row = images.findViewHolderForAdapterPosition(3).itemView;
        // The row's first child is descended into until a view that takes long clicks is reached.
        while (!row.isLongClickable() && row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 0) {
            row = ((ViewGroup) row).getChildAt(0);
        }
        row.performLongClick();
        step();
        assertTrue(imagePage.mVm.editing.get());
        shadowOf(files).clickMenuItem(R.id.action_editing_del);
        // After the deletion two rows remain: today's header and today's picture.
        await("the list without the old picture", () -> imagePage.mVm.listItems.size() == 2);
        assertFalse(older.exists());
        assertTrue(today.exists());
        assertFalse(imagePage.mVm.editing.get());

        // Videos: the recording, on its own page.
        RecyclerView videos = shownList(files, 1);
        // The videos page has a date header and the one clip.
        await("the videos", () -> layOut(videos).getAdapter() != null && videos.getAdapter().getItemCount() == 2);
        assertTrue(clip.exists());
    }

    /**
     * Starts the screen step by step: its pull-to-refresh header reposts itself while the looper is
     * paused, so the looper is only driven by step/await.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T launchStepwise(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // The lifecycle is run up to resume without visible(), which would idle the looper.
        T activity = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume().get();
        // What the controller's visible() does, without its idling the looper.
        ReflectionHelpers.setField(activity, "mDecor", activity.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(activity, "makeVisible");
        step();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        // The first RecyclerView on the screen, laid out before it is returned.
        return layOut(find(activity.getWindow().getDecorView(), RecyclerView.class).get(0));
    }

    private static List<Marker> markers(Activity activity) {
        return overlays(activity.getWindow().getDecorView(), Marker.class);
    }

    @Test
    public void theDevicesSnapshotsAreListedByDayWithTheirPicturesAndEachPictureOnAMap() throws Exception {
        MoreActivity menu = openMenu(mVan);
        Activity days = launchStepwise(started(menu, withText(menu.getWindow().getDecorView(), string(R.string.title_snapshot_list))));

        // One row per day with pictures (the van took one at the start and end of each trip); the
        // list's first row is its header.
        RecyclerView dayList = list(days);
        // The first row is the list header, so at least one day row needs more than two items, and
        // row 1 must be bound.
        await("the days", () -> list(days).getAdapter() != null && dayList.getAdapter().getItemCount() > 2
                && dayList.findViewHolderForAdapterPosition(1) != null);
        View firstDay = dayList.findViewHolderForAdapterPosition(1).itemView;
        // Non-digits are stripped from the day's picture count, e.g. "3 pictures" gives 3.
        int count = Integer.parseInt(((TextView) firstDay.findViewById(R.id.img_total)).getText().toString().replaceAll("\\D", ""));
        // At least two pictures, one at the start and one at the end of a trip.
        assertTrue(count >= 2);

        // The day opens its pictures, titled with the device and the day.
        Activity pictures = launchStepwise(started(days, firstDay));
        assertTrue(pictures.getTitle().toString().startsWith(mVan.getName() + "("));
        RecyclerView pictureList = list(pictures);
        // The picture list must hold at least the day's count plus two further rows, with row 1
        // bound.
        await("the pictures", () -> list(pictures).getAdapter() != null && pictureList.getAdapter().getItemCount() >= count + 2
                && pictureList.findViewHolderForAdapterPosition(1) != null);
        View picture = pictureList.findViewHolderForAdapterPosition(1).itemView;
        String type = ((TextView) picture.findViewById(R.id.type)).getText().toString();
        assertTrue(type, type.equals("Scheduled snapshot") || type.equals("Alarm snapshot"));

        // A picture opens a map with a marker where it was taken.
        Activity map = launchStepwise(started(pictures, picture));
        assertEquals(string(R.string.title_snapshot_map), map.getTitle().toString());
        // Exactly one marker is placed for the one picture.
        await("the marker", () -> markers(map).size() == 1);
    }

    private static VideoPlaybackViewModel playbackVm(Activity activity) {
        // The view model is read from the data binding of the playback fragment's view.
        VideoPlaybackFragmentBinding binding = DataBindingUtil.getBinding(fragment(activity, VideoPlaybackFragment.class).getView());
        return binding.getVm();
    }

    /** Steps back a day until the van has recordings (its trips were 2 and 8 hours ago). */
    private static List<RecordData> recordsOfLastDay(Activity playback) throws Exception {
        VideoPlaybackViewModel vm = playbackVm(playback);
        // At most two days are tried, the start day and the one before it.
        for (int i = 0; i < 2; i++) {
            Calendar day = vm.date.get();
            await("the day's records", () -> vm.recordsLoadVm.data.get() != null && !vm.recordsLoadVm.loading.get());
            if (!vm.recordsLoadVm.data.get().isEmpty()) {
                return vm.recordsLoadVm.data.get();
            }
            // The old list is cleared so the next await waits for the new day's load rather than
            // seeing the previous result.
            vm.recordsLoadVm.data.set(null);
            clickable(withTimePrev(playback)).performClick();
            step();
            // The date must have moved back 24 hours, within an hour either way, so a day one hour
            // longer or shorter still passes.
            assertTrue(Math.abs(day.getTimeInMillis() - 24 * 3600_000L - vm.date.get().getTimeInMillis()) <= 3600_000L);
        }
        throw new AssertionError("no records");
    }

    private static View withTimePrev(Activity playback) {
        return ((ViewGroup) playback.findViewById(R.id.time_layout)).getChildAt(0);
    }

    @Test
    public void recordingsOfADayArePlayedFromTheRulerOnEitherChannel() throws Exception {
        FragmentActivity video = openLiveVideo();
        FragmentActivity playback = launch(started(video, video.findViewById(R.id.video_control)));
        VideoPlaybackViewModel vm = playbackVm(playback);
        assertEquals(mVan.getChannels().get(0).getId(), vm.channelId.get());

        // Day: back through the days to the last trips, one record per trip.
        List<RecordData> records = recordsOfLastDay(playback);
        RecordData record = records.get(0);

        // Ruler: moved onto a record, the play button shows and plays the record at that time.
        VideoRulerView ruler = playback.findViewById(R.id.ruler);
        // The ruler is measured and laid out at 1000 × 100 px so its scroll positions map to
        // times.
        ruler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        ruler.layout(0, 0, 1000, 100);
        ruler.scrollTo(0, 0);
        // Times are sampled at scroll 0 and scroll 1000 to get the ruler's time span per 1000 px.
        long t0 = ruler.getCurrTime();
        ruler.scrollTo(1000, 0);
        long t1 = ruler.getCurrTime();
        long middle = (record.getStartTime().getTime() + record.getEntTime().getTime()) / 2;
        // Linear mapping from time to pixels: with t0 = 0, t1 = 3600000 and middle = 1800000 the
        // ruler scrolls to 500 px.
        ruler.scrollTo((int) ((middle - t0) * 1000 / (t1 - t0)), 0);
        step();
        // One pixel's worth of time, plus 1 ms, is tolerated for rounding in the pixel position.
        assertTrue(Math.abs(middle - vm.currTime.get()) <= (t1 - t0) / 1000 + 1);
        await("the play button", () -> vm.showPlayButton.get());
        playback.findViewById(R.id.play).performClick();
        await("the record plays", () -> vm.videoItems.get().size() == 1 && rendering(vm.videoItems.get().get(0)));
        assertTrue(find(playback.getWindow().getDecorView(), IjkVideoView.class).stream().anyMatch(IjkVideoView::isPlaying));

        // Channel: the menu switches to the second channel and loads its records.
        Menu options = shadowOf(playback).getOptionsMenu();
        // The second entry of the channel submenu, matching the device's second channel.
        MenuItem second = options.findItem(R.id.action_switch_channel).getSubMenu().getItem(1);
        vm.recordsLoadVm.data.set(null);
        playback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, second);
        assertEquals(mVan.getChannels().get(1).getId(), vm.channelId.get());
        await("the second channel's records", () -> vm.recordsLoadVm.data.get() != null);
        // The second channel is expected to have as many records as the first.
        assertEquals(records.size(), vm.recordsLoadVm.data.get().size());

        // Calendar: the chosen day is shown and loaded.
        Intent calendar = started(playback, playback.findViewById(R.id.time));
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        Calendar day = Calendar.getInstance();
        // Clearing the calendar leaves midnight with zero milliseconds, so the day can be compared
        // to vm.date exactly.
        day.clear();
        day.set(2026, Calendar.JANUARY, 2);
        vm.recordsLoadVm.data.set(null);
        // The calendar's result is delivered as the system would, with the chosen day in the
        // "date" extra.
        shadowOf(playback).receiveResult(calendar, Activity.RESULT_OK, new Intent().putExtra("date", day.getTime()));
        step();
        assertEquals(day.getTimeInMillis(), vm.date.get().getTimeInMillis());
        await("the day's records", () -> vm.recordsLoadVm.data.get() != null);
        // The chosen day has no records, so the loaded list is empty.
        assertTrue(vm.recordsLoadVm.data.get().isEmpty());
    }

    @Test
    public void thePlayControlStopsAndRestartsTheActiveCell() throws Exception {
        FragmentActivity video = openLiveVideo();
        VideoViewModel vm = fragment(video, VideoFragment.class).getVm();
        VideoItemViewModel item = vm.activatedItem.get();

        // The first press of the play control stops the activated cell.
        control(video, 2).performClick();
        step();
        assertTrue(item.stopping.get());
        assertFalse(item.playing.get());
        assertFalse(cells(video).get(0).isPlaying());

        control(video, 2).performClick();
        // A second press restarts it, and it is awaited because the stream has to load again.
        await("playing again", () -> rendering(item) && cells(video).get(0).isPlaying());
        assertFalse(item.stopping.get());
    }

    @Test
    public void theMenuSwitchesTheScreenToADevicePickedFromTheList() throws Exception {
        // Opened on the truck (four channels); the list offers the devices with video in service.
        MoreActivity menu = openMenu(DemoLogin.device("860000000000004"));
        FragmentActivity video = launch(started(menu, withText(menu.getWindow().getDecorView(), "Live video")));
        VideoViewModel vm = fragment(video, VideoFragment.class).getVm();
        assertEquals(4, vm.allVideoItems.get().size());

        shadowOf(video).clickMenuItem(R.id.action_filter_condition);
        step();
        // The filter menu starts the device picker, whose intent is built into a real activity
        // below.
        Intent pick = shadowOf(video).getNextStartedActivity();
        assertNotNull(pick);
        Activity list = launch(pick);
        RecyclerView rows = find(list.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Rows load asynchronously, so the list is laid out again on each poll until the van's
        // name appears.
        await("the van's row", () -> withText(layOut(rows), mVan.getName()) != null);
        clickable(withText(rows, mVan.getName())).performClick();
        step();
        assertTrue(list.isFinishing());
        // The picker's result code and intent are handed back to the video screen as the system
        // would.
        shadowOf(video).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        await("the van's first channel plays", () -> vm.videoItems.get().size() == 1 && rendering(vm.videoItems.get().get(0)));
        assertEquals(mVan.getDeviceId(), vm.device.get().getDeviceId());
        // The screen now holds the van's two channels and plays its first channel.
        assertEquals(2, vm.allVideoItems.get().size());
        assertEquals(mVan.getChannels().get(0).getId(), vm.videoItems.get().get(0).getChannelId());
    }
}
