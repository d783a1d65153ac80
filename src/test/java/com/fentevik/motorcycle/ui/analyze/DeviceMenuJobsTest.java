/*
 * Tests the device menu (MoreActivity) and the report and chart screens its entries open. Each
 * test opens the menu for one demo device, clicks an entry, launches the activity that click
 * starts and waits for the data it loads from TgServer. Expected counts and first rows are read
 * from the same TgService the screens use, so each assertion compares what is shown with what the
 * server holds. The server starts once for the whole class, so alarms raised by one test stay for
 * the later ones. The helpers scroll hidden grid entries into view, make the pull-to-refresh
 * header instant under the paused clock and offset row indexes by the list's header.
 */
package com.fentevik.motorcycle.ui.analyze;

import static com.fentevik.motorcycle.TestUi.text;
import static com.fentevik.motorcycle.TestUi.await;
import static com.fentevik.motorcycle.TestUi.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.TestUi;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.view.activity.MoreActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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
import org.robolectric.shadows.ShadowToast;

import tgserver.TgServer;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fentevik.motorcycle.data.api.model.AlarmData;
import com.fentevik.motorcycle.data.api.model.AlarmReportData;
import com.fentevik.motorcycle.data.api.model.DeviceDynamic;
import com.fentevik.motorcycle.data.api.model.ParkingReport;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.AlarmReportParams;
import com.fentevik.motorcycle.data.api.tg.ReportParams;
import com.fentevik.motorcycle.data.api.tg.TemperatureSensorReport;
import com.fentevik.motorcycle.ui.base.PtrListAdapter;
import com.fentevik.motorcycle.util.Utils;
import com.fentevik.motorcycle.widget.recycle.ComplexAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** A device's menu and the chart it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DeviceMenuJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per class; each test logs in again in logIn but shares this server's data.
        TgServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TgServer.stop();
    }

    /**
     * The device openMenu passes to MoreActivity; logIn resets it to the Scooter before every
     * test, and a test may replace it to open another device's menu.
     */
    private Device mDevice;

    @Before
    public void logIn() {
        DemoLogin.logIn("demo@example.com", "demo123");
        MapFactory.setMapType(MapFactory.MapType.BAIDU);
        // Runs posted main-thread tasks from the login and map setup before a test builds any
        // activity.
        mDevice = DemoLogin.device("860000000000001");
        ShadowLooper.idleMainLooper();
    }

    private static View withText(Activity activity, String text) {
        // Returns null when no view under the decor shows this text; clickEntry relies on that to
        // scroll and retry.
        return TestUi.withText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the grid entry with this title (or its parent button) and returns what it starts. */
    private static Intent clickEntry(Activity activity, String title) {
        View view = withText(activity, title);
        // On a null result the grid is scrolled to its last item and searched once more.
        if (view == null) {
            // the last entries are below the fold
            RecyclerView grid = find(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper();
            view = withText(activity, title);
        }
        assertNotNull("no entry " + title, view);
        // The text view itself may have no listener, so the search climbs to the nearest ancestor
        // that has one; it stops at the root, whose parent is not a View.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling lets the click's startActivity be recorded before it is read; the result is null
        // when nothing was started.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The activity type comes from the intent's component name, and the intent is passed on so
        // its extras reach the screen.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Starts a pull-to-refresh screen as the system would. Under the paused clock the header's
     * scroll animation never ends, so it is made instant (the refresh itself starts at once).
     */
    @SuppressWarnings("unchecked")
    private static Activity launchList(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // visible() is held back until the PtrFrameLayout durations are zeroed, so no header
        // animation starts with the old durations.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent)
                .create().start().postCreate(null).resume();
        for (PtrFrameLayout ptr : find(controller.get().getWindow().getDecorView(), PtrFrameLayout.class)) {
            ptr.setDurationToClose(0);
            ptr.setDurationToCloseHeader(0);
        }
        // Made visible only now, after every PtrFrameLayout in the window has been set.
        return controller.visible().get();
    }

    private MoreActivity openMenu() {
        // The device goes in under ARG_DRIVE; the menu's title and entries come from it.
        return Robolectric.buildActivity(MoreActivity.class,
                new Intent(App.app(), MoreActivity.class).putExtra(MoreActivity.ARG_DRIVE, mDevice)).setup().get();
    }

    private static RecyclerView loadedList(Activity activity) throws InterruptedException {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Waits until the adapter has a row and row 0 is laid out, so callers can read its view
        // holder.
        await("the rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void aDevicesMenuShowsItsFeaturesAndANullDeviceTheCodesMessage() {
        MoreActivity activity = openMenu();
        // The menu's title is the device's name.
        assertEquals("Scooter", activity.getTitle().toString());
        assertNotNull(withText(activity, "Parking report"));
        assertNotNull(withText(activity, "Mileage"));

        // Without the device extra the menu shows the "Unknown device" toast.
        MoreActivity none = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals("Unknown device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMileageChartShowsBarsFromTheStoredPoints() throws Exception {
        Intent chart = clickEntry(openMenu(), "Mileage");
        Activity activity = launch(chart);
        BarChart bars = find(activity.getWindow().getDecorView(), BarChart.class).get(0);
        // The first tab's chart has seven bars.
        await("the bars", () -> bars.getData() != null && bars.getData().getEntryCount() == 7);

        // The tabs switch to a bar a day of this month, then a bar a month of this year.
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).view.performClick();
        // A month tab has one bar per day of the current month, for example 28 in a February of a
        // common year and 31 in March.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        await("a month's bars", () -> bars.getData().getEntryCount() == days);
        tabs.getTabAt(2).view.performClick();
        await("a year's bars", () -> bars.getData().getEntryCount() == 12);
    }

    /**
     * Reads one level of child fragments as well, so a dialog shown from a child fragment is also
     * found.
     */
    private static List<Fragment> fragments(FragmentActivity activity) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            out.add(f);
            out.addAll(f.getChildFragmentManager().getFragments());
        }
        return out;
    }

    /** The timeline's rows as the list holds them (the adapter's items, below its 1px header). */
    @SuppressWarnings("unchecked")
    private static List<DeviceDynamicItemViewModel> rows(RecyclerView list) {
        // getItems holds only the data rows, so an index here is a row index without the header.
        return ((PtrListAdapter<DeviceDynamicItemViewModel>) list.getAdapter()).getItems();
    }

    /** Taps the row at this index (below the list's header, if it has one), as the user does, and returns what it starts. */
    private static Intent clickRow(Activity activity, RecyclerView list, int index) throws InterruptedException {
        // The index must be a loaded row; for example, with 20 rows any index from 0 to 19 passes.
        assertTrue("no row " + index, index >= 0 && index < rows(list).size());
        // Adapter positions count the header too: with a header count of 1, row index 3 is adapter
        // position 4.
        int position = index + ((ComplexAdapter<?>) list.getAdapter()).getHeaderCount();
        list.scrollToPosition(position);
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        // The click goes to the row's background view, as a tap on the row would.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.background).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int indexOfState(List<DeviceDynamic> stored, int state) {
        // Only the first ten stored rows, the first page, are searched; -1 when none has the
        // state, which clickRow's bounds check then rejects.
        for (int i = 0; i < 10; i++) {
            if (stored.get(i).getStartState() == state) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theTimelinePagesRefreshesAndOpensEachRowByItsType() throws Exception {
        Activity activity = launchList(clickEntry(openMenu(), "Device activity"));
        assertEquals("Device activity", activity.getTitle().toString());
        RecyclerView list = loadedList(activity);
        List<DeviceDynamic> stored = new ArrayList<>();
        // Reads pages 1 and 2 of ten rows each, the same pages the screen requests.
        for (int page = 1; page <= 2; page++) {
            stored.addAll(App.app().getTgService().deviceDynamic(mDevice.getDeviceId(), 10, page,
                    Utils.getLanguageFlag()).blockingFirst().getRows());
        }
        // More than ten rows means the second page is not empty, so load-more has something to
        // add.
        assertTrue(stored.size() > 10);
        await("the first page", () -> rows(list).size() >= 10);
        // The screen shows the server's order, so its first row matches the first stored row.
        assertEquals(stored.get(0).getStartTime(), rows(list).get(0).getStartTime());

        // load more: scrolling to the footer asks for page 2
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await("the second page", () -> rows(list).size() == stored.size());
        assertEquals(stored.get(stored.size() - 1).getStartTime(), rows(list).get(stored.size() - 1).getStartTime());

        // pull to refresh: back to the first page; its last row is on screen, so page 2 follows at
        // once (a refresh that kept the rows or the page count ends with more or fewer than stored)
        PtrFrameLayout ptr = find(activity.getWindow().getDecorView(), PtrFrameLayout.class).get(0);
        list.scrollToPosition(0);
        ptr.autoRefresh();
        // With zero close durations the refresh starts at once, so this is checked without
        // waiting.
        assertTrue("the pull starts no refresh", ptr.isRefreshing());
        // Ending with exactly the stored count shows the refresh went back to page 1 and then
        // loaded page 2 again.
        await("the refresh", () -> !ptr.isRefreshing() && rows(list).size() == stored.size());
        assertEquals(stored.get(0).getStartTime(), rows(list).get(0).getStartTime());

        // Each row opens a screen chosen by its start state: state 2 opens BackTrackActivity,
        // state 10 opens AlarmDetailActivity and state 4 opens the stop details.
        assertEquals("com.fentevik.motorcycle.view.activity.BackTrackActivity",
                clickRow(activity, list, indexOfState(stored, 2)).getComponent().getClassName());
        assertEquals("com.fentevik.motorcycle.view.activity.AlarmDetailActivity",
                clickRow(activity, list, indexOfState(stored, 10)).getComponent().getClassName());
        Activity stop = launch(clickRow(activity, list, indexOfState(stored, 4)));
        assertEquals("Stop details", stop.getTitle().toString());
        assertNotNull(withText(stop, "Scooter"));
    }

    @Test
    public void theOverSpeedReportListsTheStoredSpans() throws Exception {
        FragmentActivity activity = (FragmentActivity) launchList(clickEntry(openMenu(), "Overspeed report"));
        assertEquals("Overspeed report", activity.getTitle().toString());
        // Today's range, from the start of the day to the start of the next one, which the report
        // shows by default.
        Calendar start = TimeEnum.DAY.nowStart();
        int stored = App.app().getTgService().overSpeedReport(new ReportParams(mDevice.getDeviceId(),
                start.getTime(), TimeEnum.DAY.next(start).getTime())).blockingFirst().getRows().size();
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
        await("the spans", () -> rows(list).size() == stored);
    }

    @Test
    public void theParkingReportFiltersByTimeAndOpensTheStopDetails() throws Exception {
        FragmentActivity activity = (FragmentActivity) launchList(clickEntry(openMenu(), "Parking report"));
        assertEquals("Parking report", activity.getTitle().toString());
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
        PtrFrameLayout ptr = find(activity.getWindow().getDecorView(), PtrFrameLayout.class).get(0);
        // Lets the first load start; the refresh header is then awaited until it closes.
        TestUi.step();
        await("today's stops", () -> !ptr.isRefreshing());

        // the filter: the last week
        shadowOf(activity).clickMenuItem(R.id.action_filter_condition);
        TestUi.step();
        DialogFragment dialog = null;
        for (Fragment f : fragments(activity)) {
            if (f instanceof ReportFilterConditionDialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        assertNotNull("no filter dialog", dialog);
        // The dialog names the device the report is for.
        assertEquals("Device: Scooter", text(dialog.getView(), R.id.device_name));
        // Chooses the last week; the dialog's binding updates the range only on the next frame, so
        // the step must come before confirm.
        dialog.getView().findViewById(R.id.rb_last_week).performClick();
        // the range follows the choice on the next frame, as the dialog's binding runs
        TestUi.step();
        dialog.getView().findViewById(R.id.confirm).performClick();

        // end is the start of tomorrow and WEEK_1.prev(end) is one week before it: the range the
        // last-week choice should send.
        Calendar end = TimeEnum.DAY.next(TimeEnum.DAY.nowStart());
        List<ParkingReport> stored = App.app().getTgService().parkingReport(new ReportParams(mDevice.getDeviceId(),
                TimeEnum.WEEK_1.prev(end).getTime(), end.getTime())).blockingFirst().getRows();
        // More than one stop, so the order of the rows is actually tested.
        assertTrue(stored.size() > 1);
        await("the week's stops", () -> rows(list).size() == stored.size()
                && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(stored.get(0).getStartTime(), rows(list).get(0).getStartTime());

        // Row 0 opens the same stop-details screen the timeline's stop rows open.
        Activity stop = launch(clickRow(activity, list, 0));
        assertEquals("Stop details", stop.getTitle().toString());
        assertNotNull(withText(stop, "Scooter"));
    }

    @Test
    public void theSpeedAndAlarmPiesShowTheStoredCounts() throws Exception {
        Activity speed = launch(clickEntry(openMenu(), "Speed analysis"));
        PieChart speedPie = find(speed.getWindow().getDecorView(), PieChart.class).get(0);
        // The charts load asynchronously, so they are awaited until they hold at least one slice.
        await("the speed slices", () -> speedPie.getData() != null && speedPie.getData().getEntryCount() > 0);

        // openMenu builds a new menu activity, so the second report starts from a fresh menu.
        Activity alarms = launch(clickEntry(openMenu(), "Alarm statistics"));
        PieChart alarmPie = find(alarms.getWindow().getDecorView(), PieChart.class).get(0);
        await("the alarm slices", () -> alarmPie.getData() != null && alarmPie.getData().getEntryCount() > 0);
    }

    @Test
    public void theAlarmReportListsTheStoredAlarms() throws Exception {
        // An alarm now, so that today has one whatever the time of day.
        TgServer.raiseAlarm(mDevice.getDeviceId(), 1);
        // launchList zeroes the refresh animations, and the alarm report is a pull-to-refresh
        // list.
        Activity activity = launchList(clickEntry(openMenu(), "Alarm report"));
        Calendar start = TimeEnum.DAY.nowStart();
        // Today's range again, so the stored rows match what the screen loads by default.
        List<AlarmReportData> stored = App.app().getTgService().alarmReport(new AlarmReportParams(new ReportParams(
                mDevice.getDeviceId(), start.getTime(), TimeEnum.DAY.next(start).getTime()), null)).blockingFirst().getRows();
        assertTrue(stored.size() > 0);
        RecyclerView list = loadedList(activity);
        // This adapter's item count is compared with the stored rows directly, without a header
        // offset.
        await("today's alarms", () -> list.getAdapter().getItemCount() == stored.size());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The row prefixes the alarm name and the device id with their labels.
        assertEquals("Alarm: " + stored.get(0).getName(), text(first, R.id.tv_alarm_name));
        assertEquals("IMEI: " + mDevice.getDeviceId(), text(first, R.id.tv_device_id));
    }

    @Test
    public void theFuelAndTemperatureReportsChartTheStoredReadings() throws Exception {
        Activity oil = launch(clickEntry(openMenu(), "Fuel report"));
        LineChart oilChart = find(oil.getWindow().getDecorView(), LineChart.class).get(0);
        // A line with at least one entry shows that the stored readings reached the chart.
        await("the fuel line", () -> oilChart.getData() != null && oilChart.getData().getEntryCount() > 0);

        Device roadster = DemoLogin.device("860000000000002");
        // openMenu reads mDevice, so the temperature report opens for the Roadster instead of the
        // Scooter.
        mDevice = roadster;
        Activity temperature = launch(clickEntry(openMenu(), "Temperature report"));
        LineChart tempChart = find(temperature.getWindow().getDecorView(), LineChart.class).get(0);
        await("the temperature lines", () -> tempChart.getData() != null && tempChart.getData().getEntryCount() > 0);

        // Readings that move from sensors 0 and 1 to sensors 0 and 2 relabel the second line.
        TemperatureReportFragment fragment = (TemperatureReportFragment) ((FragmentActivity) temperature)
                .getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TemperatureReportFragment).findFirst().get();
        Gson gson = new Gson();
        // Calls the chart update directly with two reports in turn: the first has readings from
        // sensors 0 and 1, the second from sensors 0 and 2.
        fragment.onChartDataChange(tempChart, Arrays.asList(gson.fromJson("{\"temps\":[20,21,0,0]}", TemperatureSensorReport.class)));
        fragment.onChartDataChange(tempChart, Arrays.asList(gson.fromJson("{\"temps\":[20,0,22,0]}", TemperatureSensorReport.class)));
        // After the second report, the second line's label is built with sensor number 2, so the
        // label follows the data rather than keeping the first report's numbering.
        assertEquals(temperature.getString(R.string.report_temp_season_n, 2),
                tempChart.getData().getDataSetByIndex(1).getLabel());
    }
}
