/*
 * Drives the alarm screens end to end under Robolectric. Each test logs the demo user in against a
 * TgServer started just for it, opens an activity, waits for the UI with await and step, and then
 * checks both what the views show and what the server or push manager now holds. The helpers find
 * toolbar menu items and build whatever activity was just started, as the system would. They also
 * read visible texts and list rows, and query the server for unread alarms and push tags. push
 * sends a broadcast to the JPush receiver, so notifications go through the app's own receiver
 * code.
 */
package com.fentevik.motorcycle.ui.alarm;

import static com.fentevik.motorcycle.TestUi.overlays;
import static com.fentevik.motorcycle.TestUi.await;
import static com.fentevik.motorcycle.TestUi.find;
import static com.fentevik.motorcycle.TestUi.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Alarm;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.AlarmNewlyParams;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.view.activity.AlarmActivity;
import com.fentevik.motorcycle.view.activity.AlarmDetailActivity;
import com.fentevik.motorcycle.view.activity.MainActivity;
import com.fentevik.motorcycle.view.activity.SettingActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tgserver.TgServer;

/**
 * Alarms, their detail and push settings, messages, maintenance and push, as the user reaches
 * them from the main screen. Each case gets a freshly seeded server: the demo user has eight
 * unread alarms.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {

    /**
     * Device ids passed to TgServer.raiseAlarm; the tests expect rows raised for ROADSTER to read
     * Roadster and rows raised for VAN to read Delivery van.
     */
    private static final String SCOOTER = "860000000000001";
    private static final String ROADSTER = "860000000000002";
    private static final String VAN = "860000000000003";

    @Before
    public void logInOnBaidu() throws Exception {
        // The server must be up before DemoLogin.logIn, which signs in against it.
        TgServer.start();
        App app = App.app();
        // Clears the first-use flag before any activity is built, so every test starts from a
        // returning user's state.
        app.getGlobalPrefManager().setFirstUse(false);
        // The map type is set both in the saved preferences and in MapFactory's static choice, so
        // map views built now and later are Baidu maps, whose Marker overlays markers() looks for.
        app.getDefPrefManager().setMapType(MapFactory.MapType.BAIDU);
        MapFactory.setMapType(MapFactory.MapType.BAIDU);
        DemoLogin.logIn("demo@example.com", "demo123");
    }

    @After
    public void stopServer() {
        // Stopping here lets the next test's start begin again from the seeded state.
        TgServer.stop();
    }

    // ------------------------------------------------------------------ helpers

    private static MainActivity openMain() throws InterruptedException {
        // setup() runs create, start and resume; visible() attaches the window, so isShown() in
        // texts() and the toolbar menu work.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The toolbar menu may be filled after setup, so this waits until the alarm item exists
        // rather than failing on a null item.
        await("the main menu", () -> menuItem(main, R.id.action_alarm) != null);
        return main;
    }

    private static MenuItem menuItem(Activity activity, int id) {
        // Searches every Toolbar under the decor view and returns the first item with this id; it
        // returns null when none has it, which openMain's await relies on.
        for (Toolbar bar : find(activity.getWindow().getDecorView(), Toolbar.class)) {
            MenuItem item = bar.getMenu().findItem(id);
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    private static int iconRes(MenuItem item) {
        // Reads the drawable resource the icon was created from through its Robolectric shadow, so
        // tests can compare it with R.drawable ids rather than with drawable objects.
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    /** Builds the activity the opener started last, as Android would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Intent intent) throws Exception {
        // getNextStartedActivity returns null when nothing was started; this turns that case into
        // a clear assertion failure instead of a NullPointerException.
        assertNotNull("an activity was started", intent);
        // The concrete class comes from the intent's component, so the caller gets the real
        // activity type; a wrong target type shows up as a ClassCastException at the caller's
        // assignment.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed on, so its extras reach the new activity just as they would on a
        // device.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView tv : find(root, TextView.class)) {
            // Hidden views and empty placeholders are skipped, so only what the user can read is
            // compared.
            if (tv.isShown() && tv.getText().length() > 0) {
                out.add(tv.getText().toString());
            }
        }
        return out;
    }

    private static String rowName(RecyclerView list, int position) {
        // Null while the row is not laid out (for example off screen), which the awaits use as
        // "not yet there".
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tv_device_name)).getText().toString();
    }

    private static int count(RecyclerView list) {
        // Counts 0 before an adapter is set, so awaits can poll from the moment the activity
        // exists.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The user's unread alarms as the server now holds them, newest first. */
    private static List<Alarm> unreadOnServer() throws Exception {
        // Runs the request synchronously through Retrofit's execute() on the test thread, so the
        // result reflects the server at this moment, including any alarms just marked read.
        RowsWrapper<Alarm> rows = App.app().getTgService().alarmNewly(new AlarmNewlyParams(1, 0, 100)).execute().body();
        return rows.getRows();
    }

    private static Set<String> jpushTags() throws InterruptedException {
        // The tags arrive in a callback, possibly on another thread; the AtomicReference carries
        // them over, and an error only prints, which leaves it null until await gives up.
        AtomicReference<Set<String>> tags = new AtomicReference<>();
        App.app().getJPushManager().getAllTags().subscribe(tags::set, Throwable::printStackTrace);
        await("the push tags", () -> tags.get() != null);
        return tags.get();
    }

    private static Set<String> serverTags() {
        // blockingFirst waits for the server's tag list; the HashSet makes the later comparisons
        // independent of order.
        return new HashSet<>(App.app().getTgService().push("en").blockingFirst());
    }

    /** The push service hands the app a notification (arrived, or opened by the user). */
    private static void push(String operation, NotificationMessage message) {
        App app = App.app();
        // The explicit package limits the broadcast to this app's receiver; the operation extra
        // tells it whether the notification arrived or was opened.
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_OPERATION, operation)
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
        // step() lets the main looper deliver the broadcast, so callers can assert on its effects
        // right away.
        step();
    }

    private static List<Marker> markers(Activity activity) {
        // Collects the Marker overlays of the map views under the decor view.
        return overlays(activity.getWindow().getDecorView(), Marker.class);
    }

    // ------------------------------------------------------------------ jobs

    /** Job 1: newest first, load more at the end, pull for newer ones, select and mark read. */
    @Test
    public void alarmListLoadsMoreRefreshesAndMarksRead() throws Exception {
        // Eleven unread: three new SOS alarms of the Roadster and the eight seeded ones.
        for (int i = 0; i < 3; i++) {
            // Raised before the list opens, so the first page the app loads already contains them.
            TgServer.raiseAlarm(ROADSTER, 1);
        }
        MainActivity main = openMain();
        shadowOf(main).clickMenuItem(R.id.action_alarm);
        // Clicking the menu item only records the start; follow builds the AlarmActivity from that
        // intent.
        AlarmActivity alarms = follow(shadowOf(main).getNextStartedActivity());
        RecyclerView list = alarms.findViewById(R.id.recycler_view);

        // (A first page that fits on the screen may ask for the next one at once.)
        await("the first page", () -> count(list) >= 10 && rowName(list, 0) != null);
        // The list is newest first, so one of the Roadster alarms just raised is on top.
        assertEquals("Roadster", rowName(list, 0));

        // Scrolling to the end loads the older one.
        list.scrollToPosition(9);
        // Ten rows came with the first page; reaching row 9 asks for the next page, which holds
        // the one remaining alarm: 10 + 1 = 11.
        await("the older page", () -> count(list) == 11);
        // The new row must be scrolled into view before it has a view holder to read.
        list.scrollToPosition(10);
        await("the oldest row", () -> rowName(list, 10) != null);
        // The oldest of the eleven is a seeded alarm, shown under the name Truck.
        assertEquals("Truck", rowName(list, 10));

        // A new alarm; pulling down puts it on top.
        int newest = TgServer.raiseAlarm(VAN, 6);
        // autoRefresh starts the pull-to-refresh without a touch gesture; the server now holds one
        // alarm more.
        alarms.<in.srain.cube.views.ptr.PtrFrameLayout>findViewById(R.id.ptr_layout).autoRefresh();
        // 11 + 1 new alarm = 12 rows.
        await("the newer alarm", () -> count(list) == 12);
        list.scrollToPosition(0);
        await("the top row", () -> "Delivery van".equals(rowName(list, 0)));

        // Edit: select all, invert (none), then check the two newest and mark them read.
        shadowOf(alarms).clickMenuItem(R.id.action_editing_del);
        // Lets the editing mode show its button bar before it is checked.
        step();
        assertEquals(View.VISIBLE, alarms.findViewById(R.id.btn_layout).getVisibility());
        // Select all checks every row and invert then unchecks every row, so both buttons are
        // exercised and the selection ends empty.
        alarms.findViewById(R.id.btn_all_selection).performClick();
        step();
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_btn).isActivated());
        alarms.findViewById(R.id.btn_invert_selection).performClick();
        step();
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_btn).isActivated());
        // In editing mode a row click toggles its check box, so rows 0 and 1 (the Delivery van and
        // one Roadster alarm) become selected.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        step();
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_btn).isActivated());
        // In editing mode the same menu item acts on the selection and marks the two rows read.
        shadowOf(alarms).clickMenuItem(R.id.action_editing_del);
        // 12 − 2 = 10 rows remain.
        await("the read alarms to leave the list", () -> count(list) == 10);
        await("editing to end", () -> alarms.findViewById(R.id.btn_layout).getVisibility() != View.VISIBLE);

        // The server must agree: ten unread, and the Van alarm's id is no longer among them.
        List<Alarm> unread = unreadOnServer();
        assertEquals(10, unread.size());
        for (Alarm alarm : unread) {
            assertTrue(alarm.getId() != newest);
        }
        // Two of the three Roadster alarms are still unread, so a Roadster row is on top again.
        assertEquals("Roadster", rowName(list, 0));
    }

    /** Job 2: a row of the list opens the alarm: its device, time and place on the map. */
    @Test
    public void alarmDetailShowsWhereAndWhen() throws Exception {
        // Read before the list opens, so the detail's device and time can be compared with the
        // server's newest unread alarm.
        Alarm latest = unreadOnServer().get(0);
        // follow also accepts a hand-built intent, here opening the list directly instead of
        // through the main menu.
        AlarmActivity alarms = follow(new Intent(App.app(), AlarmActivity.class));
        RecyclerView list = alarms.findViewById(R.id.recycler_view);
        await("the alarms", () -> rowName(list, 0) != null);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlarmDetailActivity detail = follow(shadowOf(alarms).getNextStartedActivity());

        // The newest seeded unread alarm belongs to the device named Scooter.
        assertEquals("Scooter", ((TextView) detail.findViewById(R.id.device_name)).getText().toString());
        String time = ((TextView) detail.findViewById(R.id.alarm_time)).getText().toString();
        // The expected text is built the same way the screen builds it: the alarm_time string
        // filled with the unit helper's formatting of the event time.
        assertEquals(alarms.getString(R.string.alarm_time, App.app().getDefaultUnitHelper().toTime(latest.getEventTime())), time);
        // The marker and the address come asynchronously, so each is awaited rather than asserted
        // at once.
        await("the alarm's marker", () -> markers(detail).size() == 1);
        await("the address", () -> ((TextView) detail.findViewById(R.id.address)).getText().length() > 0);
    }

    /** Job 1 and 6: a pushed alarm marks the menu icon unread; opening the list clears it. */
    @Test
    public void pushedAlarmMarksTheMenuIconUntilTheListIsOpened() throws Exception {
        MainActivity main = openMain();
        // With no unread push yet, the menu shows the plain alarm icon.
        assertEquals(R.drawable.ic_action_alarm, iconRes(menuItem(main, R.id.action_alarm)));

        // Even a notification with empty extras counts one unread alarm and switches the icon.
        push(JPushMessageReceiver.OPERATION_NOTIFY_ARRIVED, new NotificationMessage(1, "Alarm", "SOS", "{}"));
        assertEquals(1, (int) App.app().getAlarmManager().getUnreadAlarmCountLiveData().getValue());
        assertEquals(R.drawable.ic_action_alarm_unread, iconRes(menuItem(main, R.id.action_alarm)));

        shadowOf(main).clickMenuItem(R.id.action_alarm);
        // Starting the list is enough; step() lets it reset the unread count, which the main
        // screen's icon follows.
        follow(shadowOf(main).getNextStartedActivity());
        step();
        assertEquals(0, (int) App.app().getAlarmManager().getUnreadAlarmCountLiveData().getValue());
        assertEquals(R.drawable.ic_action_alarm, iconRes(menuItem(main, R.id.action_alarm)));
    }

    /** Job 6: opening a pushed alarm's notification shows that alarm and counts it read. */
    @Test
    public void openingAPushedAlarmShowsIt() throws Exception {
        // The second-newest unread alarm, so the one that opens is not simply the list's top row.
        Alarm alarm = unreadOnServer().get(1);
        JsonObject extras = new JsonObject();
        // The alarm is serialized with the app's own Gson under "data", the form in which the
        // receiver reads a pushed alarm from the extras.
        extras.addProperty("data", App.app().getAppComponent().getGson().toJson(alarm));
        NotificationMessage message = new NotificationMessage(7, "Alarm", alarm.getName(), extras.toString());

        // Arrived then opened, as a real notification goes: the first raises the unread count to
        // one and the second must bring it back to zero.
        push(JPushMessageReceiver.OPERATION_NOTIFY_ARRIVED, message);
        push(JPushMessageReceiver.OPERATION_NOTIFY_OPENED, message);
        // The receiver starts the activity from the application context, so the intent is read
        // from the application's shadow, not from an activity's.
        Intent opened = shadowOf(App.app()).getNextStartedActivity();
        assertEquals(AlarmDetailActivity.class.getName(), opened.getComponent().getClassName());
        AlarmDetailActivity detail = follow(opened);

        assertEquals(alarm.getDeviceName(), ((TextView) detail.findViewById(R.id.device_name)).getText().toString());
        assertEquals(0, (int) App.app().getAlarmManager().getUnreadAlarmCountLiveData().getValue());
    }

    /** Job 3: switching an alarm type off in the settings saves it on the server and in the push tags. */
    @Test
    public void alarmSettingSavesThePushedTypes() throws Exception {
        // The settings screen only needs to exist to start the alarm-type page; it is not made
        // visible.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_message).performClick();
        FragmentActivity page = follow(shadowOf(settings).getNextStartedActivity());
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Eight alarm types are listed, and the first row must be laid out before it is read.
        await("the alarm types", () -> count(list) == 8 && list.findViewHolderForAdapterPosition(0) != null);
        View sos = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(sos).contains("SOS"));
        // An activated icon means that type is pushed; SOS starts switched on.
        assertTrue(find(sos, android.widget.ImageView.class).get(0).isActivated());

        // A row click toggles the switch locally; nothing reaches the server until save.
        sos.performClick();
        step();
        assertFalse(find(sos, android.widget.ImageView.class).get(0).isActivated());
        shadowOf(page).clickMenuItem(R.id.action_save);

        // The page finishes once the save succeeds, and then shows the change_success toast.
        await("the save", () -> page.isFinishing());
        assertEquals(page.getString(R.string.change_success), ShadowToast.getTextOfLatestToast());
        // The server's tags are named by alarm type; switching off SOS removes alarm_1 and leaves
        // alarm_2 in place.
        assertFalse(serverTags().contains("alarm_1"));
        assertTrue(serverTags().contains("alarm_2"));
        // The JPush tags follow the server asynchronously, so each poll reads them again; the
        // InterruptedException is wrapped because the await condition cannot throw checked
        // exceptions.
        await("the push tags to follow", () -> {
            try {
                Set<String> tags = jpushTags();
                return !tags.contains("alarm_1") && tags.contains("alarm_2");
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Job 4: the drawer's messages: expiring devices on one page, due maintenance on the other. */
    @Test
    public void messagesShowExpiryAndMaintenance() throws Exception {
        MainActivity main = openMain();
        // The drawer's message screen uses data the main fragment has already loaded, so the test
        // waits until its messages LiveData has a value.
        await("the messages", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_fragment) != null
                && ((com.fentevik.motorcycle.view.fragment.MainFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_fragment)).getVm().messages.getValue() != null);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs the drawer item's handler as a tap would.
        nav.getMenu().performIdentifierAction(R.id.nav_message, 0);
        FragmentActivity messages = follow(shadowOf(main).getNextStartedActivity());
        ViewPager pager = find(messages.getWindow().getDecorView(), ViewPager.class).get(0);

        // The screen opens on its first page, the expiry list.
        assertEquals(0, pager.getCurrentItem());
        // One request fills both pages: the two devices expiring within 30 days, the one due.
        await("both pages", () -> find(pager, RecyclerView.class).size() == 2
                && count(find(pager, RecyclerView.class).get(0)) + count(find(pager, RecyclerView.class).get(1)) == 3
                && texts(pager).contains("Scooter"));
        // The pages are told apart by their row counts: two rows are the expiring devices and one
        // row is the device due for maintenance.
        for (RecyclerView page : find(pager, RecyclerView.class)) {
            if (count(page) == 2) {
                assertTrue(texts(page).containsAll(Arrays.asList("Delivery van", "Truck")));
                assertFalse(texts(page).contains("Scooter"));
            } else {
                assertEquals(1, count(page));
                assertTrue(texts(page).contains("Scooter"));
            }
        }
        assertEquals(messages.getString(R.string.title_message_expire), pager.getAdapter().getPageTitle(0));
        // step() lets the pager settle before its current item is read.
        pager.setCurrentItem(1);
        step();
        assertEquals(1, pager.getCurrentItem());
    }

    /** Job 5: the main screen's maintenance item lists the devices with a maintenance plan. */
    @Test
    public void maintenanceListFromTheMainMenu() throws Exception {
        MainActivity main = openMain();
        // The maintenance item becomes visible only after the main screen loads data, so the test
        // awaits it before clicking.
        await("the maintenance item", () -> menuItem(main, R.id.action_maintain).isVisible());
        // The item shows an action view, so the click goes to that view rather than through
        // clickMenuItem.
        menuItem(main, R.id.action_maintain).getActionView().performClick();
        FragmentActivity maintain = follow(shadowOf(main).getNextStartedActivity());
        RecyclerView list = find(maintain.getWindow().getDecorView(), RecyclerView.class).get(0);

        // Only one demo device has a maintenance plan, so exactly one row is expected.
        await("the maintenance rows", () -> count(list) == 1 && list.findViewHolderForAdapterPosition(0) != null);
        List<String> row = texts(list.findViewHolderForAdapterPosition(0).itemView);
        // The row's texts serve as the failure message, so a wrong row shows what it held.
        assertTrue(row.toString(), row.contains("Scooter"));
    }

    /**
     * Job 6: a tag update that did not finish is retried at the next start; the tags then are the
     * server's (the user and each pushed alarm type).
     */
    @Test
    public void pushTagsComeFromTheServerAndAFailedUpdateIsRetriedAtStart() throws Exception {
        // An update that did not finish (failed, or the process died) leaves the flag unset.
        App.app().getGlobalPrefManager().setJpushTryUpdateTagsSuccess(false);

        // init sees the flag unset and retries the tag update; the flag is set again only when
        // that update completes.
        App.app().getJPushManager().init();
        await("the tag update", () -> App.app().getGlobalPrefManager().isJpushTryUpdateTagsSuccess());

        // The expected tags are whatever the server reports, so the check holds whichever types
        // are switched on; alarm_1 shows that alarm types are part of it.
        Set<String> expected = serverTags();
        assertTrue(expected.contains("alarm_1"));
        assertEquals(expected, jpushTags());
    }
}
