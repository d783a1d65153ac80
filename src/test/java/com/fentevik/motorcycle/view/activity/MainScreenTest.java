package com.fentevik.motorcycle.view.activity;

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

import tgserver.TgServer;

/** The main screen after logging in: the user's devices on the (Baidu) map and the bottom panel. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TgServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TgServer.stop();
    }

    @Before
    public void logInOnBaidu() {
        App app = App.app();
        app.getGlobalPrefManager().setFirstUse(false);
        app.getDefPrefManager().setMapType(MapFactory.MapType.BAIDU);
        // One marker per device (no clustering), so markers can be counted.
        app.getGlobalPrefManager().setClusterEnable(false);
        DemoLogin.logIn("demo@example.com", "demo123");
    }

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

    private static List<Marker> markers(BaiduMap map) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    private MainActivity openMain() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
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

        activity.findViewById(R.id.to_next).performClick();
        step();
        assertEquals(1, fragment.getVm().index.get());
        assertEquals(fragment.getVm().list.get(1).getName(), name.getText().toString());
        assertNotEquals(first, name.getText().toString());

        activity.findViewById(R.id.to_prev).performClick();
        step();
        assertEquals(first, name.getText().toString());
    }

    @Test
    public void zoomsToTheSelectedDeviceAndBackToAll() throws Exception {
        MainActivity activity = openMain();
        MainFragment fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        BaiduMap map = findMap(activity.getWindow().getDecorView());

        activity.findViewById(R.id.to_next).performClick();
        activity.findViewById(R.id.main_location).performClick();
        step();
        com.baidu.mapapi.model.LatLng target = map.getMapStatus().target;
        Marker selected = null;
        for (Marker marker : markers(map)) {
            if (Math.abs(marker.getPosition().latitude - target.latitude) < 1e-6
                    && Math.abs(marker.getPosition().longitude - target.longitude) < 1e-6) {
                selected = marker;
            }
        }
        assertNotNull("the camera centres a device marker", selected);

        activity.findViewById(R.id.main_location).performClick();
        step();
        assertTrue(!fragment.getVm().switchMapCameraBtnStatus.get());
    }

    /** The row of a list whose name view shows the text, or null. */
    private static View row(RecyclerView list, int nameId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(nameId);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void deviceListCountsTabsAndSearches() throws Exception {
        CarListActivity activity = Robolectric.buildActivity(CarListActivity.class).setup().visible().get();
        TabLayout tabs = activity.findViewById(R.id.car_list_tab_layout);
        await("the tab counts", () -> "All (4)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("Expired (1)", String.valueOf(tabs.getTabAt(3).getText()));

        // Searching narrows the list, and the counts follow the query.
        Toolbar bar = find(activity.getWindow().getDecorView(), Toolbar.class).get(0);
        bar.getMenu().findItem(android.view.Menu.FIRST).expandActionView();
        SearchView search = find(bar, SearchView.class).get(0);
        search.setQuery("Scooter", false);
        await("the search result", () -> "All (1)".equals(String.valueOf(tabs.getTabAt(0).getText())));
    }
}
