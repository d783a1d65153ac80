/*
 * Robolectric tests that drive the main map screen, the device list, the drawer and the toolbar
 * menus against a test server that runs for the whole class. Before each test the demo account
 * logs in with the Baidu map chosen and clustering off. Helpers walk the view tree to reach the
 * map, its markers and list rows, and turn recorded start intents into running activities. `await`
 * and `step` let posted and loaded work finish before anything is read. Tests that rename a device
 * on the server rename it back in a finally block, so later tests still see the original names.
 */
package com.fentevik.motorcycle.view.activity;

import static com.fentevik.motorcycle.TestUi.layOut;
import static com.fentevik.motorcycle.TestUi.withText;
import static com.fentevik.motorcycle.TestUi.await;
import static com.fentevik.motorcycle.TestUi.find;
import static com.fentevik.motorcycle.TestUi.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.view.fragment.MainFragment;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import android.os.Looper;
import java.time.Duration;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.fentevik.motorcycle.data.api.model.Device;
import com.google.android.material.tabs.TabLayout;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.CheckBox;
import androidx.fragment.app.Fragment;
import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.analyze.ReportFilterConditionDialogFragment;
import com.fentevik.motorcycle.ui.base.WebActivity;
import com.fentevik.motorcycle.ui.base.container.ContainerActivityStarter;
import com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment;
import com.fentevik.motorcycle.ui.main.DeviceFilterFragment;
import com.fentevik.motorcycle.ui.personalinfo.PersonalInfoActivity;
import com.fentevik.motorcycle.ui.rail.ManageRailActivity;
import com.fentevik.motorcycle.ui.video.FileManagerFragment;
import com.fentevik.motorcycle.widget.drawable.RedDotDrawable;
import com.google.android.material.navigation.NavigationView;
import in.srain.cube.views.ptr.PtrFrameLayout;

import tgserver.TgServer;

/** The main screen after logging in: the user's devices on the (Baidu) map and the bottom panel. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Runs once, before any test of the class; JUnit 4 needs class-level hooks to be static.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TgServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TgServer.stop();
    }

    /**
     * Runs before each test, and so before any activity is built, so every screen reads these
     * preferences when it is created.
     */
    @Before
    public void logInOnBaidu() {
        App app = App.app();
        app.getGlobalPrefManager().setFirstUse(false);
        app.getDefPrefManager().setMapType(MapFactory.MapType.BAIDU);
        // One marker per device (no clustering), so markers can be counted.
        app.getGlobalPrefManager().setClusterEnable(false);
        // The counts and names asserted below (four devices, Scooter, Roadster, Delivery van) come
        // from this account's data on the test server.
        DemoLogin.logIn("demo@example.com", "demo123");
    }

    /**
     * Depth-first search in child order: it returns the map of the first TextureMapView found, or
     * null if the tree has none yet. For example, decor view, then content frame, then fragment
     * container, then map view.
     */
    private static BaiduMap findMap(View view) {
        if (view instanceof TextureMapView) {
            return ((TextureMapView) view).getMap();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BaiduMap map = findMap(((ViewGroup) view).getChildAt(i));
                if (map != null) {
                    return map;
                }
            }
        }
        return null;
    }

    /**
     * Keeps only the overlays that are markers, so any other overlay kind the screen draws does
     * not change the count compared with the device list.
     */
    private static List<Marker> markers(BaiduMap map) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /**
     * setup() takes the activity through create, start and resume, and visible() attaches its
     * window so views can be laid out.
     */
    private MainActivity openMain() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        // Devices and markers appear after the activity starts, so the map is looked up again on
        // each poll rather than once. The wait ends only when the list is non-empty and there is
        // one marker per device.
        await("a marker per device", () -> fragment.getVm().list.size() > 0 && findMap(activity.getWindow().getDecorView()) != null
                && markers(findMap(activity.getWindow().getDecorView())).size() == fragment.getVm().list.size());
        return activity;
    }

    @Test
    public void devicesShowOnTheMapAndThePanelStepsThroughThem() throws Exception {
        MainActivity activity = openMain();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        BaiduMap map = findMap(activity.getWindow().getDecorView());

        // The four unexpired devices of the demo account, one marker each.
        assertEquals(4, fragment.getVm().list.size());
        assertEquals(4, markers(map).size());

        TextView name = activity.findViewById(R.id.main_name);
        String first = name.getText().toString();
        assertEquals(fragment.getVm().list.get(0).getName(), first);

        // The click only posts work; step() runs it before the index is read. Index 0 moves to 1,
        // and the panel's name follows the list entry at that index.
        activity.findViewById(R.id.to_next).performClick();
        step();
        assertEquals(1, fragment.getVm().index.get());
        assertEquals(fragment.getVm().list.get(1).getName(), name.getText().toString());
        assertNotEquals(first, name.getText().toString());

        // Prev from index 1 goes back to index 0, so the first name shows again.
        activity.findViewById(R.id.to_prev).performClick();
        step();
        assertEquals(first, name.getText().toString());
    }

    @Test
    public void zoomsToTheSelectedDeviceAndBackToAll() throws Exception {
        MainActivity activity = openMain();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        BaiduMap map = findMap(activity.getWindow().getDecorView());

        // Next selects the device at index 1, then the location button zooms the camera to it.
        activity.findViewById(R.id.to_next).performClick();
        activity.findViewById(R.id.main_location).performClick();
        step();
        // The camera target is compared with each marker within 1e-6 degrees, because coordinates
        // that went through the map state need not be bit-for-bit equal. If several markers match,
        // the last one is kept.
        com.baidu.mapapi.model.LatLng target = map.getMapStatus().target;
        Marker selected = null;
        for (Marker marker : markers(map)) {
            if (Math.abs(marker.getPosition().latitude - target.latitude) < 1e-6
                    && Math.abs(marker.getPosition().longitude - target.longitude) < 1e-6) {
                selected = marker;
            }
        }
        assertNotNull("the camera centres a device marker", selected);

        // A second click on the same button switches back to showing all devices, which the view
        // model reports as a false camera button state.
        activity.findViewById(R.id.main_location).performClick();
        step();
        assertTrue(!fragment.getVm().switchMapCameraBtnStatus.get());
    }

    /** The row of a list whose name view shows the text, or null. */
    private static View row(RecyclerView list, int nameId, String name) {
        // Only rows attached to the RecyclerView are checked, not every adapter item, so callers
        // lay the list out first. Rows scrolled off screen are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(nameId);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void deviceListCountsTabsAndSearches() throws Exception {
        // Built directly with no intent extras, so this is the plain device list rather than the
        // picker used by the report test.
        CarListActivity activity = Robolectric.buildActivity(CarListActivity.class).setup().visible().get();
        TabLayout tabs = activity.findViewById(R.id.car_list_tab_layout);
        // Each tab title carries its count in parentheses; tab 0 counts every device and tab 3 the
        // expired ones.
        await("the tab counts", () -> "All (4)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("Expired (1)", String.valueOf(tabs.getTabAt(3).getText()));

        // Searching narrows the list, and the counts follow the query.
        Toolbar bar = find(activity.getWindow().getDecorView(), Toolbar.class).get(0);
        // The search item has id Menu.FIRST. Expanding it attaches its SearchView, so find() can
        // reach it.
        bar.getMenu().findItem(android.view.Menu.FIRST).expandActionView();
        SearchView search = find(bar, SearchView.class).get(0);
        // The query is not submitted (false), yet the tab counts change, so the list filters as
        // the text changes. Only one device matches "Scooter", hence "All (1)".
        search.setQuery("Scooter", false);
        await("the search result", () -> "All (1)".equals(String.valueOf(tabs.getTabAt(0).getText())));
    }

    /** Every text shown under the view. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView text : find(root, TextView.class)) {
            out.add(text.getText().toString());
        }
        return out;
    }

    /** Starts the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent. The unchecked cast only takes effect at the caller's
        // assignment, so T must match the class the intent names.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // The intent goes to the new activity, so it sees the extras the sender put in.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static NavigationView drawer(MainActivity activity) {
        return activity.findViewById(R.id.nav_view);
    }

    /** Picks a drawer item and returns what it starts. */
    private static Intent pick(MainActivity activity, int itemId) {
        // Runs the item's handler as a tap would. step() lets the handler start its screen, and
        // getNextStartedActivity() removes that intent from the recorded queue, so each call sees
        // only the newest start.
        drawer(activity).getMenu().performIdentifierAction(itemId, 0);
        step();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The device list as the drawer's "my car" opens it, loaded. */
    private CarListActivity openDeviceList(MainActivity main) throws Exception {
        // Opening the list through the drawer's own intent tests the same extras the app sends.
        CarListActivity activity = launch(pick(main, R.id.nav_my_car));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await("the device rows", () -> layOut(list).getChildCount() > 0);
        return activity;
    }

    private static String containedFragment(Intent intent) {
        // Some screens are fragments hosted by a shared container activity; the intent names the
        // hosted fragment class in this extra.
        return intent.getStringExtra(ContainerActivityStarter.EXTRA_FRAGMENT_CLASS);
    }

    @Test
    public void deviceListSwitchesToTreeMode() throws Exception {
        CarListActivity activity = openDeviceList(openMain());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list starts flat, without group rows; the toolbar item Menu.FIRST + 1 switches it to
        // grouped mode.
        assertTrue(!texts(layOut(list)).contains("My vehicles"));

        Toolbar bar = find(activity.getWindow().getDecorView(), Toolbar.class).get(0);
        bar.getMenu().performIdentifierAction(android.view.Menu.FIRST + 1, 0);
        // The devices are grouped under the account's groups.
        await("the group rows", () -> texts(layOut(list)).contains("My vehicles"));
        // The chosen mode is kept in the global preferences, not only in the screen.
        assertTrue(App.app().getGlobalPrefManager().isTreeMode());
    }

    @Test
    public void pullingTheDeviceListShowsTheServersNewState() throws Exception {
        CarListActivity activity = openDeviceList(openMain());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(texts(layOut(list)).contains("Roadster"));
        // blockingFirst() waits until the server has applied the rename, so the refresh that
        // follows must load the new name.
        App.app().getTgService().setCarInfo("c2", "motor", "Cafe racer", "M-RD 202").blockingFirst();
        try {
            PtrFrameLayout ptr = find(activity.getWindow().getDecorView(), PtrFrameLayout.class).get(0);
            // Starts the pull-to-refresh as a finger pull would, running the list's refresh
            // handler.
            ptr.autoRefresh();
            await("the renamed device", () -> texts(layOut(list)).contains("Cafe racer"));
        } finally {
            // The rename is undone even when the await times out, because other tests expect the
            // name "Roadster".
            App.app().getTgService().setCarInfo("c2", "motor", "Roadster", "M-RD 202").blockingFirst();
        }
    }

    @Test
    public void aReportPicksItsDeviceFromTheDeviceList() throws Exception {
        Device scooter = DemoLogin.device("860000000000001");
        // The device's menu, its parking report and the report's filter.
        MoreActivity menu = Robolectric.buildActivity(MoreActivity.class,
                new Intent(App.app(), MoreActivity.class).putExtra(MoreActivity.ARG_DRIVE, scooter)).setup().get();
        // The label view may not be clickable itself, so the loop climbs to the first ancestor
        // with a click listener. One must exist, or the climb runs past the root.
        View entry = withText(menu.getWindow().getDecorView(), "Parking report");
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        step();
        // The report screen is started from the intent the menu recorded; step() lets it load
        // before its menu is used.
        Activity report = launch(shadowOf(menu).getNextStartedActivity());
        step();
        shadowOf(report).clickMenuItem(R.id.action_filter_condition);
        step();
        ReportFilterConditionDialogFragment filter = null;
        // The filter dialog is a child fragment of one of the report's fragments, tagged with its
        // class name, so every top-level fragment is searched.
        for (Fragment fragment : ((androidx.fragment.app.FragmentActivity) report).getSupportFragmentManager().getFragments()) {
            Fragment child = fragment.getChildFragmentManager().findFragmentByTag(ReportFilterConditionDialogFragment.class.getName());
            if (child != null) {
                filter = (ReportFilterConditionDialogFragment) child;
            }
        }
        assertNotNull("the report's filter", filter);
        TextView device = filter.getView().findViewById(R.id.device_name);
        device.performClick();
        step();

        // The intent is kept because the result is later matched to this request.
        Intent pickIntent = shadowOf(report).getNextStartedActivity();
        CarListActivity picker = launch(pickIntent);
        // The title shows that the list opened in pick mode.
        assertEquals("Choose a vehicle", picker.getTitle().toString());
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        await("the device rows", () -> row(layOut(list), R.id.tv_item_car_name, "Delivery van") != null);
        // The list was already laid out by the await, so row() is called without layOut again.
        row(list, R.id.tv_item_car_name, "Delivery van").performClick();
        step();
        // Picking a row ends the picker with RESULT_OK.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Robolectric does not pass results between activities by itself. receiveResult hands the
        // picker's result intent to the report as onActivityResult would, matched through the
        // original intent.
        shadowOf(report).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        step();
        assertEquals("Device: Delivery van", device.getText().toString());
    }

    @Test
    public void aMasterDeviceListsItsSlaveDevices() throws Exception {
        CarListActivity activity = openDeviceList(openMain());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The row's menu button opens the dialog of devices linked to this master, under the tag
        // "slave-devices".
        row(layOut(list), R.id.tv_item_car_name, "Delivery van").findViewById(R.id.menu).performClick();
        step();
        SlaveDeviceListDialogFragment slaves = (SlaveDeviceListDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("slave-devices");
        assertNotNull(slaves);
        RecyclerView slaveList = slaves.getView().findViewById(R.id.recycler_view);
        // The dialog lists the master itself as well as its slave, so both rows are awaited.
        await("the slave rows", () -> row(layOut(slaveList), R.id.device_name, "Van trailer") != null
                && row(slaveList, R.id.device_name, "Delivery van") != null);

        // Picking the master shows it on the main map.
        row(slaveList, R.id.device_name, "Delivery van").performClick();
        step();
        // Picking the master starts the main screen with the device in the "device" extra and
        // finishes the list, so the back button does not return to it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("860000000000003", ((Device) next.getParcelableExtra("device")).getDeviceId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hidingADeviceInTheFilterRemovesItsMarker() throws Exception {
        MainActivity activity = openMain();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        BaiduMap map = findMap(activity.getWindow().getDecorView());
        assertEquals(4, markers(map).size());

        // A long press on the panel's device name opens the filter.
        activity.findViewById(R.id.main_name).performLongClick();
        step();
        DeviceFilterFragment filter = (DeviceFilterFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(MainFragment.TAG_DEVICE_FILTER);
        assertNotNull(filter);
        RecyclerView list = filter.getView().findViewById(R.id.list);
        // The account's top group opens expanded; clear the Scooter's box.
        await("the device row", () -> withText(layOut(list), "My vehicles") != null
                && withText(list, "Scooter") != null);
        // The check box is expected in the same row as the name text, so the name's parent is
        // searched.
        View scooterRow = (View) withText(list, "Scooter").getParent();
        CheckBox shown = find(scooterRow, CheckBox.class).get(0);
        assertTrue(shown.isChecked());
        // Unchecking changes only the filter's state; the markers change after the filter closes.
        shown.performClick();

        // The toggle shows the devices as a plain list, without their groups, and back as a tree.
        View toggle = filter.getView().findViewById(R.id.toggle);
        toggle.performClick();
        // In plain mode there is no group header, and the four devices are the only items.
        await("the plain list", () -> withText(layOut(list), "My vehicles") == null && list.getAdapter().getItemCount() == 4);
        toggle.performClick();
        await("the tree", () -> withText(layOut(list), "My vehicles") != null);

        // Closing the filter stores the tree state; the map follows it.
        activity.findViewById(R.id.main_name).performLongClick();
        step();
        assertTrue(filter.isHidden());
        // Four markers minus the hidden Scooter gives three.
        await("three markers", () -> markers(map).size() == 3);
    }

    @Test
    public void theDrawerShowsTheUserAndOpensEachScreen() throws Exception {
        MainActivity activity = openMain();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        View header = drawer(activity).getHeaderView(0);
        assertEquals("Demo Rider", ((TextView) header.findViewById(R.id.user_name)).getText().toString());

        // The red dot on the drawer button counts the unread messages.
        await("the messages", () -> fragment.getVm().messages.getValue() != null);
        int unread = fragment.getVm().messages.getValue().getCount();
        assertTrue(unread > 0);
        Drawable icon = find(activity.getWindow().getDecorView(), Toolbar.class).get(0).getNavigationIcon();
        // The navigation icon is a LayerDrawable whose layer 1 is the red dot carrying the count.
        RedDotDrawable dot = (RedDotDrawable) ((LayerDrawable) icon).getDrawable(1);
        assertEquals(unread, dot.getCount());

        // The start is read right after the click, without step(), so this click starts the screen
        // at once.
        header.findViewById(R.id.imageView).performClick();
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(CarListActivity.class.getName(), pick(activity, R.id.nav_my_car).getComponent().getClassName());
        assertEquals(ManageRailActivity.class.getName(), pick(activity, R.id.nav_rail_manage).getComponent().getClassName());
        // Messages open as a fragment in the container activity, so the extra is checked rather
        // than the activity class.
        assertEquals(MessageFragment.class.getName(), containedFragment(pick(activity, R.id.nav_message)));
        Intent journeys = pick(activity, R.id.nav_my_journey);
        assertEquals(JourneyActivity.class.getName(), journeys.getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), pick(activity, R.id.nav_settings).getComponent().getClassName());

        // The file manager is also a contained fragment; feedback and help start activities of
        // their own.
        activity.findViewById(R.id.file_layout).performClick();
        assertEquals(FileManagerFragment.class.getName(), containedFragment(shadowOf(activity).getNextStartedActivity()));
        activity.findViewById(R.id.feedback_layout).performClick();
        assertEquals(FeedBarkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.help_layout).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // This flavor has the FAQ page, not the web-app help centre.
        assertEquals(View.GONE, activity.findViewById(R.id.help_center_layout).getVisibility());
    }

    @Test
    public void theMenuRefreshesAndOpensAlarmsAndMaintenance() throws Exception {
        MainActivity activity = openMain();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        Toolbar bar = find(activity.getWindow().getDecorView(), Toolbar.class).get(0);
        // The maintenance item is shown only after later loading, so its visibility is awaited
        // before any item is used.
        await("the maintenance item", () -> bar.getMenu().findItem(R.id.action_maintain).isVisible());

        App.app().getTgService().setCarInfo("c2", "motor", "Cafe racer", "M-RD 202").blockingFirst();
        try {
            // The refresh item's click is handled by its action view, so that view is clicked
            // rather than the item.
            bar.getMenu().findItem(R.id.action_refresh).getActionView().performClick();
            await("the renamed device", () -> {
                for (Device device : fragment.getVm().list) {
                    if ("Cafe racer".equals(device.getName())) {
                        return true;
                    }
                }
                return false;
            });
        } finally {
            // Restores "Roadster" for other tests, even if the refresh await fails.
            App.app().getTgService().setCarInfo("c2", "motor", "Roadster", "M-RD 202").blockingFirst();
        }

        bar.getMenu().performIdentifierAction(R.id.action_alarm, 0);
        assertEquals(AlarmActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Like refresh, maintenance is wired on the item's action view, and it opens a contained
        // fragment.
        bar.getMenu().findItem(R.id.action_maintain).getActionView().performClick();
        assertEquals(MaintainFragment.class.getName(), containedFragment(shadowOf(activity).getNextStartedActivity()));
    }
}
