package com.fentevik.motorcycle.ui.analyze;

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
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.view.activity.MoreActivity;
import com.github.mikephil.charting.charts.BarChart;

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

/** A device's menu and the chart it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DeviceMenuJobsTest {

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
    public void logIn() {
        DemoLogin.logIn("demo@example.com", "demo123");
        MapFactory.setMapType(MapFactory.MapType.BAIDU);
        for (Device device : App.app().getDevicesRepository().getDevicesLatest().blockingFirst()) {
            if (device.getDeviceId().equals("860000000000001")) {
                mDevice = device;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static View withText(Activity activity, String text) {
        for (TextView tv : find(activity.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(tv.getText())) {
                return tv;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        for (TextView tv : find(root, TextView.class)) {
            if (tv.getId() == id && tv.getText().length() > 0) {
                return tv.getText().toString();
            }
        }
        return "";
    }

    /** Clicks the grid entry with this title (or its parent button) and returns what it starts. */
    private static Intent clickEntry(Activity activity, String title) {
        View view = withText(activity, title);
        assertNotNull("no entry " + title, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private MoreActivity openMenu() {
        return Robolectric.buildActivity(MoreActivity.class,
                new Intent(App.app(), MoreActivity.class).putExtra(MoreActivity.ARG_DRIVE, mDevice)).setup().get();
    }

    private static RecyclerView loadedList(Activity activity) throws InterruptedException {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class).get(0);
        await("the rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void aDevicesMenuShowsItsFeaturesAndANullDeviceTheCodesMessage() {
        MoreActivity activity = openMenu();
        assertEquals("Scooter", activity.getTitle().toString());
        assertNotNull(withText(activity, "Parking report"));
        assertNotNull(withText(activity, "Mileage"));

        MoreActivity none = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals("Unknown device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMileageChartShowsBarsFromTheStoredPoints() throws Exception {
        Intent chart = clickEntry(openMenu(), "Mileage");
        Activity activity = launch(chart);
        BarChart bars = find(activity.getWindow().getDecorView(), BarChart.class).get(0);
        await("the bars", () -> bars.getData() != null && bars.getData().getEntryCount() > 0);
    }
}
