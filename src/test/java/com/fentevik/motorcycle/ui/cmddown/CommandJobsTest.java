package com.fentevik.motorcycle.ui.cmddown;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Car;
import com.fentevik.motorcycle.data.api.model.Device;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import tgserver.TgServer;

/** The command screen: opening it per protocol, a page's checks, sending and the polled reply. */
@RunWith(RobolectricTestRunner.class)
public class CommandJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TgServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TgServer.stop();
    }

    @Before
    public void logIn() {
        DemoLogin.logIn("demo@example.com", "demo123");
    }

    private static Device device(String id) {
        for (Car car : App.app().getTgService().getCarGroup().blockingFirst().getCars()) {
            if (car.getDeviceId().equals(id)) {
                return new Device(car);
            }
        }
        throw new AssertionError("no device " + id);
    }

    /** Starts the screen as the device menu does and waits (bounded) for its pages to load. */
    private static CmdDownActivity open(Device device) throws InterruptedException {
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        CmdDownActivity.start(menu, device);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(CmdDownActivity.class.getName(), intent.getComponent().getClassName());
        CmdDownActivity activity = Robolectric.buildActivity(CmdDownActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.mItems.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Waits (bounded) for an AlertDialog (not the progress dialog) and returns its message. */
    private static String nextMessage(Dialog before) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != before && d instanceof AlertDialog && d.isShowing()) {
                return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void eachProtocolOpensItsPagesAndAnUnsupportedOneShowsTheMessage() throws Exception {
        String[] ids = {"860000000000001", "860000000000002", "860000000000003", "860000000000005"};
        for (String id : ids) {
            CmdDownActivity activity = open(device(id));
            assertFalse(id, activity.mItems.isEmpty());
            com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tab_cmd_down);
            assertEquals(id, activity.mItems.size(), tabs.getTabCount());
            assertEquals(id, activity.getString(R.string.cmd_down_tab_name_12),
                    tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());
        }

        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        Car other = new Gson().fromJson("{\"devid\":\"860000000000001\",\"protocol\":\"TG-GT06\"}", Car.class);
        CmdDownActivity.start(menu, new Device(other));
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(menu.getString(R.string.unsupported_cmd_down), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void intervalPageRefusesAnOutOfRangeValueAndSendsAValidOneShowingTheReply() throws Exception {
        CmdDownActivity activity = open(device("860000000000001"));
        int page = -1;
        for (int i = 0; i < activity.mItems.size(); i++) {
            if (activity.mItems.get(i).getTitleId() == R.string.cmd_down_tab_name_9) {
                page = i;
            }
        }
        assertTrue(page >= 0);
        ((ViewPager) activity.findViewById(R.id.vp_cmd_down)).setCurrentItem(page, false);
        ShadowLooper.idleMainLooper();
        android.view.View view = activity.mItems.get(page).getFragment().getView();
        assertNotNull(view);

        ((EditText) view.findViewById(R.id.et_acc_on_time)).setText("60");
        ((EditText) view.findViewById(R.id.et_acc_off_time)).setText("3");
        Dialog before = ShadowDialog.getLatestDialog();
        view.findViewById(R.id.bt_send_setting_code).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.input_incorrect), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);

        ((EditText) view.findViewById(R.id.et_acc_off_time)).setText("120");
        view.findViewById(R.id.bt_send_setting_code).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog remind = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_sure_to_send_message),
                ((TextView) remind.findViewById(android.R.id.message)).getText().toString());
        remind.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals("TIMER,60,120#: OK", nextMessage(remind));
    }
}
