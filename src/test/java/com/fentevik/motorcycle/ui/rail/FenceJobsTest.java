/*
 * Drives the geofence screens end to end under Robolectric against a local TgServer, which is
 * started once for the class; each test first logs in as the demo user. The tests reach screens
 * through the real UI (drawer, menus, long presses, pull-to-refresh), take each started intent
 * with started(), build the next screen from it, and pass activity results back by hand with
 * receiveResult. Each change is then checked twice: in the rows the list shows and in what the
 * server stores, read through blocking Rx queries. Before a screen opens from the fence list, the
 * list must be at rest, because a scrolling pull-to-refresh header keeps the looper from going
 * idle.
 */
package com.fentevik.motorcycle.ui.rail;

import static com.fentevik.motorcycle.TestUi.await;
import static com.fentevik.motorcycle.TestUi.find;
import static com.fentevik.motorcycle.TestUi.overlays;
import static com.fentevik.motorcycle.TestUi.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.Polygon;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.BindRail;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.ManageRail;
import com.fentevik.motorcycle.data.api.model.RailFacility;
import com.fentevik.motorcycle.data.api.model.RailShape;
import com.fentevik.motorcycle.data.api.tg.RailBindDevid;
import com.fentevik.motorcycle.data.api.tg.RailMapAdd;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.view.activity.ChangeRailNameActivity;
import com.fentevik.motorcycle.view.activity.MainActivity;
import com.fentevik.motorcycle.view.activity.MoreActivity;
import com.google.android.material.navigation.NavigationView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tgserver.TgServer;

/** Fences: the user's list, drawing one on the map, its devices and alarms, a device's fences. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall screen, so that every fence's row is on it
public class FenceJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves every test of the class and is stopped in stopServer after the last
        // one.
        TgServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TgServer.stop();
    }

    @Before
    public void logIn() {
        DemoLogin.logIn("demo@example.com", "demo123");
        // The Baidu map is chosen before each test, so the map screens draw the Baidu Polygon
        // overlays that job 2 looks for.
        MapFactory.setMapType(MapFactory.MapType.BAIDU);
    }

    // ------------------------------------------------------------------ the server's side

    /** Another client (the web page) adds a circle fence. */
    private static void addFenceElsewhere(String title, double radius) throws Exception {
        // Goes straight to the service, not through a screen, so a list that is already open
        // learns of the fence only on its next load; execute() runs the call synchronously and the
        // test fails if the server refuses it.
        assertTrue(App.app().getTgService().railMapAdd(new RailMapAdd(title, 0,
                Collections.singletonList(new RailShape(48.14, 11.58, radius)))).execute().isSuccessful());
    }

    /**
     * Looks for an exact name in the server's fence list; a null result is how the tests prove
     * that a rename or delete has left no fence under the old name.
     */
    private static ManageRail serverFence(String title) {
        for (ManageRail rail : App.app().getTgService().railManageRx().blockingFirst().getRows()) {
            if (title.equals(rail.getName())) {
                return rail;
            }
        }
        return null;
    }

    /**
     * Gives the alarm type stored for the device on fence fid, or 0 when the device is not listed
     * for that fence; job 3 polls this after each checkbox click.
     */
    private static int serverBinding(String fid, String devid) {
        for (RailFacility f : App.app().getTgService().railFacilityRx(fid).blockingFirst().getRows()) {
            if (devid.equals(f.getDevid())) {
                return f.getType();
            }
        }
        return 0;
    }

    /**
     * Unlike serverBinding, a fence missing from the device's list throws; job 4 expects Office to
     * remain listed here with alarm type 0 after both alarms are cleared.
     */
    private static int serverAlarmOfDevice(String devid, String title) {
        for (BindRail rail : App.app().getTgService().railBindRx(new RailBindDevid(devid)).blockingFirst().getRows()) {
            if (title.equals(rail.getName())) {
                return rail.getAlarmType();
            }
        }
        throw new AssertionError("no fence " + title);
    }

    // ------------------------------------------------------------------ the screens

    /** The next screen the activity started, of this type. */
    private static Intent started(Activity activity, Class<?> type) {
        Intent intent;
        // Drains the shadow's queue of started intents, so intents of other types that come before
        // the wanted one are consumed and will not be seen by a later call.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /** The fence list, opened from the main screen's drawer. */
    private static ManageRailActivity openFenceList() throws Exception {
        // The main screen is fully set up and shown so that its navigation view exists; the fences
        // entry is fired through the menu, without opening the drawer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        NavigationView nav = find(main.getWindow().getDecorView(), NavigationView.class).get(0);
        nav.getMenu().performIdentifierAction(R.id.nav_rail_manage, 0);
        ManageRailActivity list = openLoaded(ManageRailActivity.class, started(main, ManageRailActivity.class),
                ManageRailViewModel.class);
        // The Home fence is never added by a test, so its row appearing shows that the first rows
        // are bound.
        await("the fences", () -> row(list, R.id.tv_device_name, "Home") != null);
        return list;
    }

    /**
     * Opens a list screen once its first load is over: shown while it still loads, its
     * pull-to-refresh header starts to scroll, and the looper's idling as a screen opens never ends
     * while a header scrolls (the clock stands still).
     */
    private static <T extends FragmentActivity> T openLoaded(Class<T> type, Intent intent,
            Class<? extends ListLoadViewModel<?>> vmType) throws InterruptedException {
        // Only create() runs here, so the screen is neither started nor visible while its first
        // load is in progress.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        ListLoadViewModel<?> vm = ViewModelProviders.of(controller.get()).get(vmType);
        // loading is read from the same view model instance the activity gets, because
        // ViewModelProviders returns one per activity and class.
        await("the first load", () -> !vm.loading.get());
        // The remaining lifecycle steps that setup() would run follow only once loading is false.
        return controller.start().postCreate(null).resume().visible().get();
    }

    /** Waits until the list's pull-to-refresh header is back at rest, before another screen opens (see openLoaded). */
    private static void atRest(Activity list) throws InterruptedException {
        PtrFrameLayout ptr = list.findViewById(R.id.ptr_rail_layout);
        // The header can still be on its way back after refreshing stops, so the content's top
        // offset must also be back at 0.
        await("the list at rest", () -> !ptr.isRefreshing() && list.findViewById(R.id.fl_rail_content).getTop() == 0);
    }

    /** The row of the list whose view with this id shows text; null if none. */
    private static View row(Activity activity, int id, String text) {
        RecyclerView list = activity.findViewById(R.id.rv_rail_manage);
        // Only rows attached to the RecyclerView are searched, which is why the class asks for a
        // tall screen; a row scrolled out of view would be reported as null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            // contentEquals matches the whole shown text exactly; a row whose text only contains
            // the wanted string does not match.
            if (tv != null && text.contentEquals(tv.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Long-presses the fence's row and picks the menu entry. */
    private static void railMenu(ManageRailActivity list, String title, int which) {
        // If no row shows the title, this line throws a NullPointerException.
        row(list, R.id.tv_device_name, title).performLongClick();
        step();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // which is the item's position in the row's menu: the tests use 0 to rename, 1 to open the
        // fence's devices and 2 to delete.
        menu.getListView().performItemClick(null, which, which);
        step();
    }

    /** Types the name into the rename screen and presses OK. */
    private static ChangeRailNameActivity typeName(Intent intent, String name) {
        // Each call builds a fresh rename screen from the same intent, so job 1 can try an empty
        // name and then a valid one with a single intent.
        ChangeRailNameActivity edit = Robolectric.buildActivity(ChangeRailNameActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.edit_rail_map_name)).setText(name);
        // Presses OK through the options menu item; the screen finishes only for a name that is
        // not blank, and " Marina " is listed as Marina.
        shadowOf(edit).clickMenuItem(R.id.rail_map_change_ok);
        return edit;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void pullDown(PtrFrameLayout ptr) {
        // Drags from y 10 down by 20 px per move for 30 moves, 16 ms apart, a pull of 600 px in
        // all, then releases.
        long t = SystemClock.uptimeMillis();
        float x = ptr.getWidth() / 2f;
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 30; i++) {
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, 10 + i * 20, 0));
            step();
        }
        // The up event at y 610 is where the last move ended (10 + 30 × 20), so the release adds
        // no movement of its own.
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 610, 0));
        step();
    }

    // ------------------------------------------------------------------ job 1

    @Test
    public void theFenceListRefreshesRenamesDeletesAndOpensAFenceOnTheMap() throws Exception {
        ManageRailActivity list = openFenceList();
        assertEquals("Geofences", list.getTitle().toString());
        assertNotNull(row(list, R.id.tv_device_name, "Depot"));
        assertNull("another user's fence", row(list, R.id.tv_device_name, "Yard"));
        // A row's tv_alarm_time shows the names of the fence's bound devices, joined by a comma
        // and a space.
        assertNotNull(row(list, R.id.tv_alarm_time, "Scooter, Delivery van"));

        // Pulling the list down shows a fence added elsewhere meanwhile.
        addFenceElsewhere("Harbour", 700);
        // The list must be at rest before the pull, and Harbour still missing shows that the open
        // list has not reloaded by itself.
        atRest(list);
        step();
        assertNull(row(list, R.id.tv_device_name, "Harbour"));
        pullDown(list.findViewById(R.id.ptr_rail_layout));
        await("the pulled fence", () -> row(list, R.id.tv_device_name, "Harbour") != null);

        // Rename: an empty name is refused, a new one is saved and listed.
        railMenu(list, "Harbour", 0);
        // The rename intent is taken once and then used for both typeName calls and for
        // receiveResult.
        Intent rename = started(list, ChangeRailNameActivity.class);
        ChangeRailNameActivity empty = typeName(rename, "  ");
        assertFalse(empty.isFinishing());
        assertEquals("Please enter a name for the geofence", ShadowToast.getTextOfLatestToast());
        ChangeRailNameActivity edit = typeName(rename, " Marina ");
        assertTrue(edit.isFinishing());
        // Robolectric does not hand a finished screen's result back on its own, so the rename
        // screen's result code and data go to the list by hand.
        shadowOf(list).receiveResult(rename, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        await("the renamed fence", () -> row(list, R.id.tv_device_name, "Marina") != null);
        // The server copy shows a rename and not a new fence: nothing is left under the old name,
        // and the circle keeps its 700 m radius.
        assertNull(serverFence("Harbour"));
        assertEquals(700, serverFence("Marina").getDefaultShape().getRadius(), 0.01);

        // Open it on the map.
        atRest(list);
        // Tapping a row, unlike the long press, opens the map screen for that fence, built here
        // from the intent the list started.
        row(list, R.id.tv_device_name, "Marina").performClick();
        step();
        RailActivity map = Robolectric.buildActivity(RailActivity.class, started(list, RailActivity.class)).setup().visible().get();
        assertEquals("Edit geofence", map.getTitle().toString());
        assertEquals("Marina", text(map, R.id.tv_rail_creator));
        assertEquals("Radius: 700 m", text(map, R.id.tv_rail_skop));

        // Delete it, after the confirmation.
        railMenu(list, "Marina", 2);
        // The confirmation is now the latest dialog, because railMenu's menu was shown before it.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Home must be listed too, so an empty list in the middle of a reload cannot pass as the
        // fence being gone.
        await("the deleted fence gone", () -> row(list, R.id.tv_device_name, "Marina") == null
                && row(list, R.id.tv_device_name, "Home") != null);
        assertNull(serverFence("Marina"));
    }

    // ------------------------------------------------------------------ job 2

    @Test
    public void aFenceDrawnOnTheMapIsSavedAndCanBeChanged() throws Exception {
        ManageRailActivity list = openFenceList();
        // The add menu item starts the map screen without a fence, which is titled New geofence.
        shadowOf(list).clickMenuItem(R.id.rail_manage_add);
        Intent add = started(list, RailActivity.class);
        RailActivity map = Robolectric.buildActivity(RailActivity.class, add).setup().visible().get();
        RailViewModel vm = ViewModelProviders.of(map).get(RailViewModel.class);
        assertEquals("New geofence", map.getTitle().toString());
        // The centre comes to the view model from the map after the screen opens; it is later
        // compared with the saved fence's latitude.
        await("the centre from the map", () -> vm.getCenter() != null);

        // Two reduce presses later take 600 m to 400 m, so each press changes the radius by 100 m
        // and a new circle starts at 500 m.
        map.findViewById(R.id.rail_map_adjust_add).performClick();
        step();
        assertEquals("Radius: 600 m", text(map, R.id.tv_rail_skop));

        // No name yet: refused.
        map.findViewById(R.id.bt_map_save).performClick();
        assertEquals("Please enter a name for the geofence", ShadowToast.getTextOfLatestToast());
        assertFalse(map.isFinishing());

        map.findViewById(R.id.tv_change_edit).performClick();
        Intent name = started(map, ChangeRailNameActivity.class);
        ChangeRailNameActivity edit = typeName(name, "Garage");
        // The chosen name comes back to the map screen only through this hand-delivered result.
        shadowOf(map).receiveResult(name, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        step();
        assertEquals("Garage", text(map, R.id.tv_rail_creator));

        map.findViewById(R.id.bt_map_save).performClick();
        // Saving finishes the map screen, and the server is queried right after, so finishing
        // marks the save as done.
        await("the saved fence", map::isFinishing);
        ManageRail saved = serverFence("Garage");
        assertEquals(600, saved.getDefaultShape().getRadius(), 0.01);
        assertEquals(vm.getCenter().getLat(), saved.getDefaultShape().getLat(), 1e-6);

        // The map's result code is passed on without data, after which the list shows Garage.
        shadowOf(list).receiveResult(add, shadowOf(map).getResultCode(), null);
        await("the new fence listed", () -> row(list, R.id.tv_device_name, "Garage") != null);

        // Change it: a smaller circle, the same fence.
        atRest(list);
        row(list, R.id.tv_device_name, "Garage").performClick();
        step();
        // A second map screen, built from the intent the Garage row started, opens on the stored
        // fence.
        RailActivity change = Robolectric.buildActivity(RailActivity.class, started(list, RailActivity.class)).setup().visible().get();
        await("the map", () -> ViewModelProviders.of(change).get(RailViewModel.class).getCenter() != null);
        change.findViewById(R.id.rail_map_adjust_reduce).performClick();
        change.findViewById(R.id.rail_map_adjust_reduce).performClick();
        step();
        change.findViewById(R.id.bt_map_save).performClick();
        await("the changed fence", change::isFinishing);
        ManageRail changed = serverFence("Garage");
        // The same fid shows the save changed the fence rather than adding a second one.
        assertEquals(saved.getFid(), changed.getFid());
        assertEquals(400, changed.getDefaultShape().getRadius(), 0.01);
        // The map opened on the fence, so its centre stays where it was.
        assertEquals(saved.getDefaultShape().getLat(), changed.getDefaultShape().getLat(), 1e-5);
        assertEquals(saved.getDefaultShape().getLng(), changed.getDefaultShape().getLng(), 1e-5);

        // A polygon opens as its polygon, with no radius, and is saved as it was.
        ManageRail depot = serverFence("Depot");
        // Depot's stored fence, read just before this click, is what its shapes are compared
        // against after the save.
        row(list, R.id.tv_device_name, "Depot").performClick();
        step();
        RailActivity polygon = Robolectric.buildActivity(RailActivity.class, started(list, RailActivity.class)).setup().visible().get();
        // overlays finds the map's Baidu Polygon overlays; Depot must appear as exactly one
        // polygon of four points.
        await("the polygon", () -> overlays(polygon.getWindow().getDecorView(), Polygon.class).size() == 1);
        assertEquals(4, overlays(polygon.getWindow().getDecorView(), Polygon.class).get(0).getPoints().size());
        assertEquals(View.GONE, polygon.findViewById(R.id.tv_rail_skop).getVisibility());
        polygon.findViewById(R.id.bt_map_save).performClick();
        await("the saved polygon", polygon::isFinishing);
        // After a save without changes the fence keeps type 2 and an equal list of shapes.
        assertEquals(2, serverFence("Depot").getType());
        assertEquals(depot.getShapes(), serverFence("Depot").getShapes());
    }

    // ------------------------------------------------------------------ job 3

    @Test
    public void devicesAreBoundToAFenceWithEntryAndExitAlarms() throws Exception {
        // The fence is added before the list opens, so the first load already lists it and no pull
        // is needed.
        addFenceElsewhere("School", 300);
        ManageRailActivity list = openFenceList();
        await("the new fence", () -> row(list, R.id.tv_device_name, "School") != null);
        String fid = serverFence("School").getFid();
        // A fence with no devices shows this text where device names would be.
        assertNotNull(row(list, R.id.tv_alarm_time, "No vehicle bound"));

        // Entry 1 of the row's menu opens the screen of the fence's devices, titled with the
        // fence's name.
        railMenu(list, "School", 1);
        Intent devices = started(list, BindRailActivity.class);
        BindRailActivity bind = Robolectric.buildActivity(BindRailActivity.class, devices).setup().visible().get();
        assertEquals("School", bind.getTitle().toString());
        // On this screen tv_rail_add_bindstate holds a device's name, and each row has an entry
        // and an exit checkbox.
        await("the devices", () -> row(bind, R.id.tv_rail_add_bindstate, "Roadster") != null);
        View roadster = row(bind, R.id.tv_rail_add_bindstate, "Roadster");
        CheckBox in = roadster.findViewById(R.id.cb_rail_add_in);
        CheckBox out = roadster.findViewById(R.id.cb_rail_add_out);
        assertFalse(in.isChecked() || out.isChecked());

        in.performClick();
        // Each click sends one change: entry alone stores TYPE_IN, both boxes store 3, and
        // unchecking entry leaves TYPE_OUT.
        await("the entry alarm", () -> serverBinding(fid, "860000000000002") == RailFacility.RailState.TYPE_IN);
        out.performClick();
        await("both alarms", () -> serverBinding(fid, "860000000000002") == 3);
        in.performClick();
        await("the exit alarm only", () -> serverBinding(fid, "860000000000002") == RailFacility.RailState.TYPE_OUT);
        // The toast is awaited on its own, as it may appear after the server has stored the
        // change.
        await("the message", () -> "State changed".equals(ShadowToast.getTextOfLatestToast()));

        // Opened again, the screen shows what is stored; back in the list, the device is named.
        BindRailActivity again = Robolectric.buildActivity(BindRailActivity.class, devices).setup().visible().get();
        // A new screen from the same intent loads again from the server, so its checkboxes show
        // what was stored and not what was clicked.
        await("the devices", () -> row(again, R.id.tv_rail_add_bindstate, "Roadster") != null);
        View stored = row(again, R.id.tv_rail_add_bindstate, "Roadster");
        assertFalse(((CheckBox) stored.findViewById(R.id.cb_rail_add_in)).isChecked());
        assertTrue(((CheckBox) stored.findViewById(R.id.cb_rail_add_out)).isChecked());

        // Even a cancel result leads the list to show Roadster among the fence's devices.
        shadowOf(list).receiveResult(devices, Activity.RESULT_CANCELED, null);
        await("the bound device listed", () -> row(list, R.id.tv_alarm_time, "Roadster") != null);
    }

    // ------------------------------------------------------------------ job 4

    @Test
    public void aDevicesFencesAreSwitchedOnAndOffFromItsMenu() throws Exception {
        addFenceElsewhere("Office", 400);
        // The scooter is looked up by its device id and passed to the device's menu screen as
        // ARG_DRIVE.
        Device scooter = DemoLogin.device("860000000000001");
        MoreActivity menu = Robolectric.buildActivity(MoreActivity.class,
                new Intent(App.app(), MoreActivity.class).putExtra(MoreActivity.ARG_DRIVE, scooter)).setup().get();
        View entry = null;
        // The last TextView reading Geofences is kept, then its parents are walked up to the first
        // view with a click listener, which is the view clicked.
        for (TextView tv : find(menu.getWindow().getDecorView(), TextView.class)) {
            if ("Geofences".contentEquals(tv.getText())) {
                entry = tv;
            }
        }
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        step();
        Intent fences = started(menu, BindRailActivity.class);
        // Opened from a device's menu, the same screen lists that device's fences, each with an
        // entry and an exit checkbox, and loads through a ListLoadViewModel like the fence list.
        BindRailActivity bind = openLoaded(BindRailActivity.class, fences, BindRailViewModel.class);
        await("the device's fences", () -> row(bind, R.id.tv_rail_bind_name, "Office") != null
                && row(bind, R.id.tv_rail_bind_name, "Home") != null);

        // The scooter alarms at Home both ways, at the new Office not at all.
        View home = row(bind, R.id.tv_rail_bind_name, "Home");
        assertTrue(((CheckBox) home.findViewById(R.id.tv_rail_in)).isChecked());
        assertTrue(((CheckBox) home.findViewById(R.id.tv_rail_out)).isChecked());
        CheckBox officeIn = row(bind, R.id.tv_rail_bind_name, "Office").findViewById(R.id.tv_rail_in);
        assertFalse(officeIn.isChecked());

        // Checking entry binds the fence with TYPE_IN; unchecking it leaves Office in the device's
        // fence list with alarm type 0, which serverAlarmOfDevice reports without throwing.
        officeIn.performClick();
        await("the entry alarm", () -> serverAlarmOfDevice("860000000000001", "Office") == RailFacility.RailState.TYPE_IN);
        officeIn.performClick();
        await("unbound", () -> serverAlarmOfDevice("860000000000001", "Office") == 0);
        ((CheckBox) row(bind, R.id.tv_rail_bind_name, "Office").findViewById(R.id.tv_rail_out)).performClick();
        await("the exit alarm", () -> serverAlarmOfDevice("860000000000001", "Office") == RailFacility.RailState.TYPE_OUT);

        // Opening the screen again from the same intent loads again from the server, so it shows
        // the stored exit-only alarm.
        BindRailActivity again = openLoaded(BindRailActivity.class, fences, BindRailViewModel.class);
        await("the stored alarms", () -> row(again, R.id.tv_rail_bind_name, "Office") != null);
        View office = row(again, R.id.tv_rail_bind_name, "Office");
        assertFalse(((CheckBox) office.findViewById(R.id.tv_rail_in)).isChecked());
        assertTrue(((CheckBox) office.findViewById(R.id.tv_rail_out)).isChecked());
    }
}
