/*
 * Robolectric tests of the command screen for four seeded devices that each speak a different
 * protocol, against a test server started once per class; every case logs in first. device builds
 * a Device from the server's car group. open starts the screen through CmdDownActivity.start as a
 * caller would, then polls until its pages are loaded. Most cases chain page, send and confirm:
 * page shows a tab and returns its fragment view, send clicks a send button and checks the
 * confirmation, and confirm accepts it and waits for the reply dialog. refused checks a toast and
 * that no dialog opened. The server is not restarted between cases, so the commands it records
 * build up across the class.
 */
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
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.TestUi;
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

/**
 * The command screen: opening it per protocol, the pages' checks, the control, generic, custom and
 * shortcut pages, sending and the polled reply (or its time-out and failure).
 */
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

    /**
     * blockingFirst waits for the first car group. A missing id throws instead of returning null,
     * so a missing seed device fails at once.
     */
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
        // A bare Activity acts as the caller, so the intent that start builds can be read off its
        // shadow.
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        CmdDownActivity.start(menu, device);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(CmdDownActivity.class.getName(), intent.getComponent().getClassName());
        CmdDownActivity activity = Robolectric.buildActivity(CmdDownActivity.class, intent).setup().get();
        // Polls at most 100 times with 50 ms sleeps, about 5 s, idling the main looper each time.
        // If the pages never arrive it returns anyway, and the caller's own assertions fail. The
        // final idle runs UI work posted after the last load.
        for (int i = 0; i < 100 && activity.mItems.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Waits (bounded) for an AlertDialog (not the progress dialog) and returns its message. */
    private static String nextMessage(Dialog before) throws InterruptedException {
        // Polls up to 400 times at 50 ms, about 20 s. The identity check against before skips a
        // dialog that was already the latest, such as the confirmation just accepted. Returns null
        // on time-out, which makes the caller's assertEquals fail.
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
        // For each protocol the tab count must equal the number of loaded pages, and the last tab
        // is always the shortcut page.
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
        // A car built from JSON with a protocol the screen has no pages for: start opens nothing
        // and shows the unsupported toast.
        Car other = new Gson().fromJson("{\"devid\":\"860000000000001\",\"protocol\":\"TG-GT06\"}", Car.class);
        CmdDownActivity.start(menu, new Device(other));
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(menu.getString(R.string.unsupported_cmd_down), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void intervalPageRefusesAnOutOfRangeValueAndSendsAValidOneShowingTheReply() throws Exception {
        CmdDownActivity activity = open(device("860000000000001"));
        // Keeps the last matching index; -1 remains if no page has that title, which the next
        // assertion rejects.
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
        // Remembering the latest dialog lets the check below prove that the rejected input opened
        // no new one. An off time of 3 is refused, and 120 is then accepted.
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

        // Replies take the form of the sent command followed by ": OK", so this shows that both
        // values were sent in the order on time, off time.
        assertEquals("TIMER,60,120#: OK", nextMessage(remind));
    }

    @Test
    public void displacementPageRefusesADistanceTooLongForANumber() throws Exception {
        // The distance has 11 digits, more than the int maximum of 2147483647, and the page must
        // refuse it with the same input toast.
        View view = page(open(device("860000000000001")), R.string.cmd_down_tab_name_4);
        ((EditText) view.findViewById(R.id.editText4)).setText("99999999999");
        refused(view.findViewById(R.id.bt_send_setting_code), R.string.input_incorrect);
    }

    /** Shows the page with the title as the user does from the tabs and returns its view. */
    private static View page(CmdDownActivity activity, int titleId) {
        // setCurrentItem without smooth scrolling, followed by an idle, makes the pager create the
        // fragment's view before it is read; a title with no page throws.
        for (int i = 0; i < activity.mItems.size(); i++) {
            if (activity.mItems.get(i).getTitleId() == titleId) {
                ((ViewPager) activity.findViewById(R.id.vp_cmd_down)).setCurrentItem(i, false);
                ShadowLooper.idleMainLooper();
                View view = activity.mItems.get(i).getFragment().getView();
                assertNotNull(view);
                return view;
            }
        }
        throw new AssertionError("no page " + activity.getString(titleId));
    }

    /** Clicks a send button and returns the confirmation it opens. */
    private static AlertDialog send(View button) {
        // The confirmation must be a new AlertDialog with the standard send prompt; the returned
        // dialog has not been accepted yet.
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        ShadowLooper.idleMainLooper();
        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue("no confirmation", remind != before && remind instanceof AlertDialog);
        assertEquals(button.getContext().getString(R.string.message_sure_to_send_message),
                ((TextView) remind.findViewById(android.R.id.message)).getText().toString());
        return (AlertDialog) remind;
    }

    /** Confirms the send and returns the message shown at its end. */
    private static String confirm(AlertDialog remind) throws InterruptedException {
        // The accepted confirmation is passed on as before, so nextMessage waits for a different
        // dialog, the reply.
        remind.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return nextMessage(remind);
    }

    /** Clicks a send button whose page refuses the input: the toast, and no confirmation. */
    private static void refused(View button, int toastId) {
        // A refused send shows the given toast and leaves the latest dialog unchanged.
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(button.getContext().getString(toastId), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void handWrittenPageRefusesAnEmptyValueAndAMissingChoiceAndSendsBoth() throws Exception {
        // The empty field is refused first. " 300 " is then sent as "A15,300", so surrounding
        // spaces are dropped before the command is built, and lastCommand confirms that the server
        // received exactly that text.
        CmdDownActivity activity = open(device("860000000000002"));
        View view = page(activity, R.string.cmd_down_tab_mei_name_5);

        refused(view.findViewById(R.id.bt_send_setting_code), R.string.iup_not_null);
        ((EditText) view.findViewById(R.id.editText4)).setText(" 300 ");
        assertEquals("A15,300: OK", confirm(send(view.findViewById(R.id.bt_send_setting_code))));
        assertEquals("A15,300", TgServer.lastCommand("860000000000002"));

        // bt_deletenum switches the page to its delete action. With no radio choice the delete
        // send is refused, and the second radio button produces "A16,0".
        view.findViewById(R.id.bt_deletenum).performClick();
        refused(view.findViewById(R.id.bt_send_delete_code), R.string.select_one_ftp);
        RadioGroup group = view.findViewById(R.id.radioGroup);
        ((RadioButton) group.getChildAt(1)).performClick();
        assertEquals("A16,0: OK", confirm(send(view.findViewById(R.id.bt_send_delete_code))));
    }

    @Test
    public void eachProtocolsControlPageSendsItsSwitchCommand() throws Exception {
        // Each row holds a device id, the title of its control page, the command for the setting
        // button and the command for the delete button after bt_deletenum is pressed.
        Object[][] cases = {
                {"860000000000001", R.string.cmd_down_tab_name_8, "RELAY,1#", "RELAY,0#"},
                {"860000000000002", R.string.cmd_down_tab_remote_control, "C01,0,12222", "C01,0,02222"},
                {"860000000000003", R.string.cmd_down_tab_remote_control, "relay,1", "relay,0"},
                {"860000000000005", R.string.cmd_down_tab_remote_control, "B12,1,1,0", "B12,1,0,0"},
        };
        for (Object[] c : cases) {
            String id = (String) c[0];
            View view = page(open(device(id)), (Integer) c[1]);

            assertEquals(id, c[2] + ": OK", confirm(send(view.findViewById(R.id.bt_send_setting_code))));
            assertEquals(id, c[2], TgServer.lastCommand(id));

            view.findViewById(R.id.bt_deletenum).performClick();
            assertEquals(id, c[3] + ": OK", confirm(send(view.findViewById(R.id.bt_send_delete_code))));
            assertEquals(id, c[3], TgServer.lastCommand(id));
        }
    }

    @Test
    public void genericCustomAndShortcutPagesSendTheirCommands() throws Exception {
        // A page built from CmdVm: the default choice, the typed address, and the port kept when
        // the typed one's trailing digits fall below its minimum of 1.
        View gprs = page(open(device("860000000000005")), R.string.cmd_fifo_set_gprs);
        // The port field is filled with "100000", yet the reply shows port 8000, as the comment
        // above explains.
        TestUi.find(gprs, EditText.class).get(0).setText("gps.example.com");
        TestUi.find(gprs, EditText.class).get(1).setText("100000");
        assertEquals("B00,1,gps.example.com,8000: OK", confirm(send(gprs.findViewById(R.id.send_btn))));

        // The MEI custom page checks the command's form before sending it.
        View custom = page(open(device("860000000000002")), R.string.cmd_down_tab_name_11);
        EditText text = custom.findViewById(R.id.cmd_edit_text);
        text.setText("where are you");
        // Free text that does not look like a command is refused on the MEI custom page; "F01,1"
        // passes the format check.
        refused(custom.findViewById(R.id.bt_fragment_setting), R.string.setting_cmd_format_error);
        text.setText("F01,1");
        assertEquals("F01,1: OK", confirm(send(custom.findViewById(R.id.bt_fragment_setting))));

        // The shortcut page: pick the second fixed query from its list and send it.
        CmdDownActivity m1 = open(device("860000000000001"));
        // Opening the tracker's shortcut page; clicking its label opens a list that must show
        // exactly two fixed queries.
        View shortcut = page(m1, R.string.cmd_down_tab_name_12);
        shortcut.findViewById(R.id.tv_fragment_query).performClick();
        RecyclerView list = shortcut.findViewById(R.id.erl_fragment_query);
        TestUi.await("the query list", () -> list.getChildCount() == 2);
        TextView second = (TextView) TestUi.find(list.getChildAt(1), TextView.class).get(0);
        assertEquals(m1.getString(R.string.cmd_page_m1_100_2), second.getText().toString());
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // The drop-down's label shows the chosen query as it is sent.
        assertEquals("PARAM#", ((TextView) shortcut.findViewById(R.id.tv_fragment_query)).getText().toString());
        assertEquals("PARAM#: OK", confirm(send(shortcut.findViewById(R.id.bt_fragment_qurey))));
    }

    @Test
    public void anUnansweredCommandTimesOutAndARefusedOneShowsTheUnknownResult() throws Exception {
        // The finally block puts the device back online, because the server lives for the whole
        // class and later cases need it reachable.
        String id = "860000000000001";
        CmdDownActivity activity = open(device(id));
        View custom = page(activity, R.string.cmd_down_tab_name_11);
        ((EditText) custom.findViewById(R.id.cmd_edit_text)).setText("WHERE#");
        try {
            // The device takes the command and drops offline before it answers.
            AlertDialog remind = send(custom.findViewById(R.id.bt_fragment_setting));
            remind.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Waits until the server has recorded the command before taking the device offline, so
            // the command was accepted and only the answer is missing.
            TestUi.await("the command at the server", () -> "WHERE#".equals(TgServer.lastCommand(id)));
            TgServer.setOnline(id, false);
            // With no answer coming, the polled reply ends in the time-out message.
            assertEquals(activity.getString(R.string.request_timout), nextMessage(remind));

            // An offline device refuses the command at once.
            ((EditText) custom.findViewById(R.id.cmd_edit_text)).setText("STATUS#");
            // STATUS# is refused with the unknown-result message. The server's last command is
            // still WHERE#, so the refused command was never recorded.
            assertEquals(activity.getString(R.string.get_cmd_down_unknow),
                    confirm(send(custom.findViewById(R.id.bt_fragment_setting))));
            assertEquals("WHERE#", TgServer.lastCommand(id));
        } finally {
            TgServer.setOnline(id, true);
        }
    }
}
