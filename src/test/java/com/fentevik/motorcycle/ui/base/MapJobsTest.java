/*
 * Robolectric tests that drive the app's map layer against a local test server that is started
 * once for the whole class. Before each case the user is logged in on the Baidu map with first use
 * and clustering turned off, and after each case any fake phone position is cleared. The map
 * helper finds the map inside a screen, and overlays filters that map's drawn objects by type.
 * openTrace walks from the main screen through the car panel to the trace screen. The cases cover
 * choosing the map in the settings, the fence and map tools, reverse geocoding on the trace
 * screen, and the geocoder chain used on Google.
 */
package com.fentevik.motorcycle.ui.base;

import static com.fentevik.motorcycle.TestUi.text;
import static com.fentevik.motorcycle.TestUi.await;
import static com.fentevik.motorcycle.TestUi.find;
import static com.fentevik.motorcycle.TestUi.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.DeviceBindingAdapter;
import com.fentevik.motorcycle.ui.setting.SettingMapActivity;
import com.fentevik.motorcycle.ui.trace.TraceActivity;
import com.fentevik.motorcycle.view.activity.MainActivity;
import com.fentevik.motorcycle.view.activity.SettingActivity;
import com.fentevik.motorcycle.view.fragment.MainFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.MapLibGlobal;
import cn.selrora.maplib.geocode.Geocoder;
import cn.selrora.maplib.geocode.GoogleGeocoder;
import cn.selrora.maplib.geocode.SystemGeocoder;
import cn.selrora.maplib.place.Place;
import cn.selrora.maplib.map.BaiduMapWrapper;
import cn.selrora.maplib.map.GoogleMapWrapper;
import cn.selrora.maplib.map.MapOptions;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import tgserver.TgServer;

/** The map layer: choosing the map, the map tools of a map screen, and addresses for positions. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TgServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TgServer.stop();
    }

    /**
     * Puts back the shared settings that the cases change. The map type returns to Baidu because
     * some cases switch it to Google. Clustering is turned off because the settings case toggles
     * the cluster checkbox once and expects it on, which only holds if it starts off.
     */
    @Before
    public void logInOnBaidu() {
        App app = App.app();
        app.getGlobalPrefManager().setFirstUse(false);
        app.getGlobalPrefManager().setClusterEnable(false);
        MapFactory.setMapType(MapFactory.MapType.BAIDU);
        DemoLogin.logIn("demo@example.com", "demo123");
    }

    /**
     * The fence case sets this property to give the phone a position; clearing it keeps that
     * position out of later cases.
     */
    @After
    public void noFix() {
        System.clearProperty(LocationClient.PROPERTY_FIX);
    }

    /**
     * Takes the first MapView under the window's decor view; get(0) throws
     * IndexOutOfBoundsException if the screen has no map.
     */
    private static BaiduMap map(Activity activity) {
        return find(activity.getWindow().getDecorView(), MapView.class).get(0).getMap();
    }

    /**
     * Keeps the map's own overlay order and drops anything not of the requested class; returns an
     * empty list, not null, when nothing matches.
     */
    private static <T extends Overlay> List<T> overlays(BaiduMap map, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            if (type.isInstance(overlay)) {
                list.add(type.cast(overlay));
            }
        }
        return list;
    }

    /** The main screen, then its car panel opens the trace screen of the first device. */
    private static TraceActivity openTrace() throws Exception {
        // visible() attaches the views so that clicks reach them. The wait for a current device is
        // needed because the car panel works on that device.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        MainFragment fragment = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        await("the devices", () -> fragment.getVm().getCurrentDevice() != null);
        // Drains every activity the main screen launched by itself, so the next
        // getNextStartedActivity after the click returns the intent the click started and not an
        // earlier one.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // What the main screen started on its own.
        }
        main.findViewById(R.id.cl_car).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TraceActivity.class.getName(), intent.getComponent().getClassName());
        // Building the trace screen from the captured intent hands it the same extras the car
        // panel put in, including which device to show.
        return Robolectric.buildActivity(TraceActivity.class, intent).setup().visible().get();
    }

    @Test
    public void choosingGoogleInTheSettingMakesTheFactoryCreateTheGoogleMap() throws Exception {
        // Follows the real path from the settings list to the map page. Baidu shows as activated
        // because @Before chose it.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_map).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        SettingMapActivity page = Robolectric.buildActivity(SettingMapActivity.class, intent).setup().get();
        assertTrue(page.findViewById(R.id.iv_baidu_map).isActivated());

        // Picks Google, flips clustering from the off state set in @Before to on, then confirms
        // with the menu's OK item. The assertions that follow check all three effects: the
        // factory's map type, the stored cluster preference, and the return to the main screen.
        page.findViewById(R.id.ll_google_map).performClick();
        page.findViewById(R.id.cb_cluster_switch).performClick();
        shadowOf(page).clickMenuItem(R.id.rail_map_change_ok);

        assertEquals(MapFactory.MapType.GOOGLE, MapFactory.getMapType());
        assertTrue(App.app().getGlobalPrefManager().isClusterEnable());
        assertEquals(MainActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // A fresh MapOptions is enough to see which wrapper class the factory builds for the
        // current choice.
        assertTrue(MapFactory.createMapWrapper(page, new MapOptions()) instanceof GoogleMapWrapper);

        // And back to Baidu.
        page.findViewById(R.id.ll_baidu_map).performClick();
        // Confirming the Baidu row makes the same factory call build a BaiduMapWrapper again.
        shadowOf(page).clickMenuItem(R.id.rail_map_change_ok);
        assertTrue(MapFactory.createMapWrapper(page, new MapOptions()) instanceof BaiduMapWrapper);
    }

    @Test
    public void theCarsFencesFromTheServerAreDrawnAndTheToolsSwitchTheMap() throws Exception {
        // The phone's position, near Marienplatz (BD-09, as the Baidu location SDK reports it).
        System.setProperty(LocationClient.PROPERTY_FIX, "48.1500,11.5900");
        // The location permission is granted before the screen opens so the trace screen can use
        // the phone's position from the property set above.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TraceActivity trace = openTrace();
        BaiduMap map = map(trace);

        // Device 860000000000001's fence "Home" is a 500 m circle; hidden until the fence button is on.
        await("the fence circle", () -> overlays(map, Circle.class).size() == 1);
        // After the wait there is exactly one circle. Its radius is in metres, and it starts
        // hidden.
        Circle fence = overlays(map, Circle.class).get(0);
        assertEquals(500, fence.getRadius());
        assertFalse(fence.isVisible());
        // The fence button toggles the circle's visibility; the satellite and traffic buttons
        // below change the same BaiduMap object that was read before the clicks.
        trace.findViewById(R.id.map_fence).performClick();
        step();
        assertTrue(fence.isVisible());

        trace.findViewById(R.id.map_satellite).performClick();
        step();
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        trace.findViewById(R.id.map_traffic).performClick();
        step();
        assertTrue(map.isTrafficEnabled());

        // My location: the fix is shown and the button moves the camera there.
        await("my location", () -> map.getLocationData() != null);
        // The wait above ensures the map already has location data before the button is pressed to
        // move the camera there.
        trace.findViewById(R.id.my_location).performClick();
        step();
        // (Within the shift that the map's padding gives the centre.)
        assertEquals(48.1500, map.getMapStatus().target.latitude, 0.01);
        // A tolerance of 0.01 degrees is about 1.1 km of latitude, which allows for the centre
        // shift caused by the map's padding.
        assertEquals(11.5900, map.getMapStatus().target.longitude, 0.01);
    }

    @Test
    public void theTraceScreenShowsTheAddressOfTheCarsPosition() throws Exception {
        // No location property is set here, so the address comes from the car's stored position,
        // not from the phone.
        TraceActivity trace = openTrace();
        View root = trace.getWindow().getDecorView();
        String loading = trace.getString(R.string.address_loading);
        // The address field first shows empty or loading text. The wait ends only when neither is
        // present, so a loading label is never taken as the address.
        await("the address", () -> !text(root, R.id.tv_trace_address).isEmpty()
                && !text(root, R.id.tv_trace_address).contains(loading));
        String address = text(root, R.id.tv_trace_address);
        // Any of three nearby place names is accepted, and the address itself is the failure
        // message so a mismatch shows what was returned.
        assertTrue(address, address.contains("Munich") || address.contains("Gauting") || address.contains("Starnberg"));
    }

    @Test
    public void onGoogleTheServerGivesTheAddressOfAStoredPosition() throws Exception {
        // The map type is switched to Google for this case only; @Before switches it back to Baidu
        // for the next case.
        MapFactory.setMapType(MapFactory.MapType.GOOGLE);
        AtomicReference<CharSequence> address = new AtomicReference<>();
        // The error handler also stores a value, so the wait ends on failure too. The failure then
        // appears as an assertEquals mismatch that shows the error instead of a wait that times
        // out.
        DeviceBindingAdapter.getAddressAsync(App.app(), LatLng.fromWgs84(48.1374, 11.5755))
                .subscribe(address::set, e -> address.set("error: " + e));
        await("the server's address", () -> address.get() != null);
        assertEquals("Marienplatz, Munich", address.get().toString());
    }

    @Test
    public void onGoogleAddressesComeFromTheSystemOrTheGoogleWebGeocoder() throws Exception {
        MapFactory.setMapType(MapFactory.MapType.GOOGLE);

        // This build has no Google web API key: the phone's own geocoder stands behind the server.
        Geocoder system = ReflectionHelpers.getField(MapFactory.getGeocoder(), "mBaseGeocoder");
        assertTrue(system instanceof SystemGeocoder);
        Address found = new Address(Locale.GERMANY);
        found.setAddressLine(0, "Marienplatz 1, 80331 München");
        found.setLatitude(48.1374);
        found.setLongitude(11.5755);
        // Robolectric's shadow of android.location.Geocoder returns this one fixed Address for any
        // reverse lookup, so decode has a known answer.
        shadowOf((android.location.Geocoder) ReflectionHelpers.getField(system, "mGeocoder"))
                .setFromLocation(Collections.singletonList(found));
        AtomicReference<List<Place>> places = new AtomicReference<>();
        system.decode(LatLng.fromWgs84(48.1374, 11.5755), places::set);
        await("the phone's address", () -> places.get() != null);
        assertEquals("Marienplatz 1, 80331 München", places.get().get(0).getAddress());

        // With a web API key set, the Google geocoding web API answers address look-ups. Its fixed
        // URL is never called from here: the geocoder's HTTP client keeps the request the host is
        // asked for and answers it as that API does.
        App app = App.app();
        // Adds the key to the package's manifest meta-data at run time. The next getGeocoder call
        // then builds a GoogleGeocoder as its base, as the reflection below expects.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString(MapLibGlobal.META_DATA_GOOGLE_WEB_API_KEY, "web-key");
        Geocoder geocoder = MapFactory.getGeocoder();
        GoogleGeocoder google = ReflectionHelpers.getField(geocoder, "mBaseGeocoder");
        List<HttpUrl> asked = Collections.synchronizedList(new ArrayList<>());
        OkHttpClient client = ReflectionHelpers.getField(google, "mHttpClient");
        // Replaces the geocoder's private client with a copy that has an extra application
        // interceptor. The interceptor records each requested URL and returns a 200 JSON body
        // without calling proceed, so no request reaches the network.
        ReflectionHelpers.setField(google, "mHttpClient", client.newBuilder().addInterceptor(chain -> {
            asked.add(chain.request().url());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"status\":\"OK\","
                            + "\"results\":[{\"formatted_address\":\"Marienplatz, 80331 München, Germany\","
                            + "\"geometry\":{\"location\":{\"lat\":48.1374,\"lng\":11.5755}}}]}"))
                    .build();
        }).build());
        AtomicReference<List<Place>> searched = new AtomicReference<>();
        // encode is forward geocoding, from text to places; its result comes from the canned JSON.
        geocoder.encode("Marienplatz, Munich", searched::set);
        await("the web answer", () -> searched.get() != null);
        assertEquals("Marienplatz, 80331 München, Germany", searched.get().get(0).getAddress());
        assertEquals(48.1374, searched.get().get(0).getLatLng().getLat(), 1e-6);
        // Checks how the request URL is built: the comma is encoded as %2C and the space as %20,
        // language is set to en, and the key comes from the meta-data.
        assertEquals("https://maps.googleapis.com/maps/api/geocode/json"
                + "?address=Marienplatz%2C%20Munich&language=en&key=web-key", asked.get(0).toString());
    }
}
