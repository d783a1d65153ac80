/*
 * Robolectric tests that reach the settings, personal info, feedback, web and debug screens as a
 * user would, by tapping views and menu items and then checking saved preferences, started
 * intents, toasts and loaded pages. A local test server is started once for the class, and each
 * test begins logged in as the demo user with the map type set. Helpers build the activity that a
 * tap starts by reading the shadow's next started intent and building that class with the same
 * intent. Asynchronous results are awaited by pumping the main looper until a condition holds. A
 * resource check parses every res folder's XML and compares placeholder lists, name by name,
 * against the default values folder.
 */
package com.fentevik.motorcycle.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.selrora.common.util.SystemUtil;

import com.car.control.CarControlActivity;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.TestUi;
import com.fentevik.motorcycle.data.FileDownloadManager;
import com.fentevik.motorcycle.data.UpdateManager;
import com.fentevik.motorcycle.data.api.Api;
import com.fentevik.motorcycle.data.api.model.Car;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.ui.base.WebActivity;
import com.fentevik.motorcycle.ui.base.WebAppActivity;
import com.fentevik.motorcycle.ui.cmddown.CmdDownActivity;
import com.fentevik.motorcycle.ui.personalinfo.ChangePersonalInfoTextActivity;
import com.fentevik.motorcycle.ui.personalinfo.PersonalInfoActivity;
import com.fentevik.motorcycle.view.activity.FeedBarkActivity;
import com.fentevik.motorcycle.view.activity.MainActivity;
import com.fentevik.motorcycle.view.activity.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import tgserver.TgServer;

/** Settings items, the personal name and feedback, as the user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * The server is started once before any test of the class runs, so the logins, screens and the
     * served-page check below have it to call.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TgServer.start();
    }

    @AfterClass
    public static void stopServer() {
        // Runs after the last test of the class, so one server lifetime spans every test.
        TgServer.stop();
    }

    /**
     * Runs before each test, so every test starts logged in and with the same map preference,
     * whatever an earlier test changed.
     */
    @Before
    public void logIn() {
        App.app().getDefPrefManager().setMapType(MapFactory.MapType.BAIDU);
        DemoLogin.logIn("demo@example.com", "demo123");
    }

    /**
     * Polls up to 100 rounds with a 50 ms sleep after each failed check, so about 5 seconds in
     * all. It returns false instead of throwing on timeout, which is why callers wrap it in
     * assertTrue.
     */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // Idling before the check lets callbacks and toasts posted to the main thread land, so
            // a result that is already posted counts on the first round.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Taps a row of the settings screen and builds the screen it starts. */
    @SuppressWarnings("unchecked")
    private static FragmentActivity openFromSettings(int row) throws Exception {
        // A fresh settings screen for each call means the next started intent read below is the
        // one this click produced.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(row).performClick();
        // If the row starts no activity, the intent is null and the next statement throws, which
        // fails the test.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        Class<? extends FragmentActivity> type =
                (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        // The started screen is built with the very intent the click made, so it sees the same
        // extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void videoAutoCloseChoiceIsSaved() throws Exception {
        // The preference is preset to 5 so that saving the first row's value of 0 shows up as a
        // change.
        App.app().getGlobalPrefManager().setVideoAutoCloseDelayMinute(5);
        FragmentActivity page = openFromSettings(R.id.setting_video);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Idling lets the RecyclerView lay out its rows; until then
        // findViewHolderForAdapterPosition can return null.
        ShadowLooper.idleMainLooper();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(page).clickMenuItem(R.id.action_save);

        // The first row stands for 0 minutes, and saving both stores it and closes the page.
        assertEquals(0, App.app().getGlobalPrefManager().getVideoAutoCloseDelayMinute());
        assertTrue(page.isFinishing());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        FragmentActivity page = openFromSettings(R.id.setting_clear);
        // The file is written only after the page is built, into the same cache folder the page
        // reports; its 4096 bytes keep it from being empty.
        File cached = new File(page.getCacheDir(), "picture.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }

        page.findViewById(R.id.btn_clear_cache).performClick();

        // The done toast is awaited first, so the file check runs only once the clear has reported
        // back.
        assertTrue(waitFor(() -> page.getString(R.string.clear_cache_done).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(cached.exists());
    }

    @Test
    public void changingTheNameSavesItForTheUser() throws Exception {
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.ll_personal_name).performClick();
        // The name row starts the edit screen for a result; the request intent is kept so it can
        // be matched when the result is handed back.
        Intent intent = shadowOf(info).getNextStartedActivityForResult().intent;
        ChangePersonalInfoTextActivity edit =
                Robolectric.buildActivity(ChangePersonalInfoTextActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.edit_rail_map_name)).setText("Rider Two ");
        // The typed name ends in a space while the expected values below have none, so trimming is
        // checked along with saving.
        shadowOf(edit).clickMenuItem(R.id.rail_map_change_ok);
        assertTrue(edit.isFinishing());

        // Activities built separately don't pass results to each other, so the edit screen's
        // result code and intent are delivered by hand.
        shadowOf(info).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // The view with id tv_personal_image shows the new name at once, taken from the returned
        // result.
        assertEquals("Rider Two", ((TextView) info.findViewById(R.id.tv_personal_image)).getText().toString());
        // The logged-in user's nickname changes later than the screen does, so it is awaited.
        assertTrue(waitFor(() -> "Rider Two".equals(App.app().getLoginUser().getNickName())));
    }

    @Test
    public void feedbackNeedsContentAndIsSent() throws Exception {
        FeedBarkActivity feedback = Robolectric.buildActivity(FeedBarkActivity.class).setup().get();
        // The first tap comes with the content field still untouched.
        feedback.findViewById(R.id.button2).performClick();
        assertEquals(feedback.getString(R.string.feedback_content_empty), ShadowToast.getTextOfLatestToast());
        // Empty content only shows a toast; the screen stays open.
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.editText)).setText("The alarm sound is too quiet");
        feedback.findViewById(R.id.button2).performClick();

        // With content, the success toast is awaited, and the screen closes after sending.
        assertTrue(waitFor(() -> feedback.getString(R.string.feedback_success).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(feedback.isFinishing());
    }

    private static Locale locale(Resources resources) {
        // The first entry of the configuration's locale list is the one the resources are resolved
        // in.
        return resources.getConfiguration().getLocales().get(0);
    }

    /** The list of a selection page, with its rows laid out. */
    private static RecyclerView rows(FragmentActivity page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Idling lays out the rows so view holders can be looked up by position.
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void languageChoiceRestartsTheAppInItAndHoldsAfterAColdStart() throws Exception {
        App app = App.app();
        // The JVM default locale is captured before the switch and restored in finally, so later
        // tests don't run in Thai.
        Locale system = Locale.getDefault();
        Locale thai = new Locale("th", "TH");
        try {
            FragmentActivity page = openFromSettings(R.id.setting_language);
            // rows: follow the system, English, simplified Chinese, Thai, ...
            rows(page).findViewHolderForAdapterPosition(3).itemView.performClick();
            // Saving both stores the choice and restarts the app.
            shadowOf(page).clickMenuItem(R.id.action_save);

            // The language is stored with an underscore between language and country.
            assertEquals("th_TH", app.getDefPrefManager().getLanguage());
            Intent restart = shadowOf(page).getNextStartedActivity();
            // The restart goes to the main screen.
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            assertEquals(thai, locale(app.getResources()));
            // A freshly built settings screen takes its title from the Thai resources, which shows
            // the switch reached string lookup and not just the stored preference.
            assertEquals("การตั้งค่า", Robolectric.buildActivity(SettingActivity.class).setup().get().getTitle().toString());

            // A new process starts in the system locale; the app puts the chosen one back.
            Configuration configuration = app.getResources().getConfiguration();
            // Resetting the configuration to the system locale and calling onCreate again stands
            // in for a new process; the saved choice must then be applied again.
            configuration.setLocale(system);
            app.getResources().updateConfiguration(configuration, app.getResources().getDisplayMetrics());
            app.onCreate();

            assertEquals(thai, locale(app.getResources()));
            assertEquals("การตั้งค่า", Robolectric.buildActivity(SettingActivity.class).setup().get().getTitle().toString());
        } finally {
            Locale.setDefault(system);
        }
    }

    /**
     * Each language folder holds every translatable name of values/, with the same placeholders
     * in the same order (a missing name falls back to English, a changed placeholder throws in
     * String.format) and the same array items, each keeping its "code:" prefix.
     */
    @Test
    public void eachLanguageFolderHoldsEveryStringWithItsPlaceholders() throws Exception {
        // The default folder is the reference that each translated folder must match.
        Map<String, List<String>> english = signatures("values");
        // The folder name is the assertion message, so a failure names the language that differs.
        for (String folder : new String[]{"values-zh-rCN", "values-th", "values-vi", "values-pt"}) {
            // Equal maps mean the same set of names and, for each one, the same placeholders in
            // the same order.
            assertEquals(folder, english, signatures(folder));
        }
    }

    /**
     * Two alternatives: a format specifier (percent sign, optional argument index such as 1$,
     * flags, width, precision, then a conversion letter or %) or digits followed by a colon at the
     * very start of the text. For example "%.1f%%" yields "%.1f" then "%%", and "2:Walk" yields
     * "2:".
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("%(\\d+\\$)?[-#+ 0,(]*\\d*(\\.\\d+)?[a-zA-Z%]|^\\d+:");

    /** Translatable string and array item names of a res folder, each with its placeholders. */
    private static Map<String, List<String>> signatures(String folder) throws Exception {
        // A TreeMap keeps names sorted, so a failing comparison prints both maps in the same
        // order.
        Map<String, List<String>> signatures = new TreeMap<>();
        // The path is relative to the working directory; listFiles returns null if the folder
        // isn't found there, and the loop then throws.
        for (File file : new File("src/main/res", folder).listFiles()) {
            Element resources = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
            // The wildcard returns every descendant element, array items among them; those items
            // are neither string nor string-array tags, so the outer loop passes over them.
            NodeList entries = resources.getElementsByTagName("*");
            for (int i = 0; i < entries.getLength(); i++) {
                Element entry = (Element) entries.item(i);
                String name = entry.getAttribute("name");
                // Only an explicit translatable="false" excludes a string; strings without the
                // attribute are compared.
                if (entry.getTagName().equals("string") && !entry.getAttribute("translatable").equals("false")) {
                    // A name defined again in a later file of the folder replaces the earlier
                    // entry.
                    signatures.put(name, placeholders(entry.getTextContent()));
                } else if (entry.getTagName().equals("string-array")) {
                    NodeList items = entry.getElementsByTagName("item");
                    for (int j = 0; j < items.getLength(); j++) {
                        // Array items are keyed by array name and index, so an array named x gives
                        // x[0], x[1] and so on; a missing or reordered item changes the keys or
                        // their lists.
                        signatures.put(name + "[" + j + "]", placeholders(items.item(j).getTextContent()));
                    }
                }
            }
        }
        return signatures;
    }

    private static List<String> placeholders(String text) {
        List<String> found = new ArrayList<>();
        Matcher matcher = PLACEHOLDER.matcher(text);
        // Matches are collected in text order, so a swapped placeholder order makes the lists
        // differ.
        while (matcher.find()) {
            found.add(matcher.group());
        }
        return found;
    }

    @Test
    public void refreshIntervalFromTheMapSettingIsSaved() throws Exception {
        FragmentActivity mapSetting = openFromSettings(R.id.setting_map);
        // The map setting's rows share the parent of the ll_google_map view; its last child opens
        // the refresh interval page.
        ViewGroup root = (ViewGroup) mapSetting.findViewById(R.id.ll_google_map).getParent();
        root.getChildAt(root.getChildCount() - 1).performClick();
        Intent intent = shadowOf(mapSetting).getNextStartedActivity();
        // The class comes from the started intent, so whichever screen that row opens is built
        // with its extras.
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        RecyclerView list = rows(page);

        // 5, 10, 15 (the default), 30, 60 seconds
        assertEquals(5, list.getAdapter().getItemCount());
        // Position 3 is the fourth of the five rows, 30 seconds.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(page).clickMenuItem(R.id.action_save);

        assertEquals(30, App.app().getGlobalPrefManager().getDeviceStateRefreshIntervalSecond());
        assertTrue(page.isFinishing());
    }

    @Test
    public void guideShowsItsPagesAndSkipGoesBack() throws Exception {
        FragmentActivity guide = openFromSettings(R.id.setting_guide);
        assertEquals(guide.getString(R.string.title_setting_guide), guide.getTitle().toString());

        // Skipping closes the guide and returns to settings.
        guide.findViewById(R.id.tv_guide_skip).performClick();

        assertTrue(guide.isFinishing());
    }

    @Test
    public void aboutShowsTheAppAndItsVersion() throws Exception {
        FragmentActivity about = openFromSettings(R.id.setting_about);

        assertEquals(about.getString(R.string.app_name),
                ((TextView) about.findViewById(R.id.tv_about_app_name)).getText().toString());
        // The version text is the app's version name with a V in front.
        assertEquals("V" + SystemUtil.getVersionName(about),
                ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
    }

    /** The pages a WebActivity or WebAppActivity started from [opener] loads, after it is built. */
    private static WebView webViewOf(Activity opener) {
        // An exact WebActivity match is built as one; any other started class is built as
        // WebAppActivity.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        Class<? extends Activity> type = WebActivity.class.getName().equals(intent.getComponent().getClassName())
                ? WebActivity.class : WebAppActivity.class;
        Activity page = Robolectric.buildActivity(type, intent).setup().get();
        // Both screen types hold their web view under the same id.
        return page.findViewById(R.id.webview_html);
    }

    @Test
    public void helpAndVersionNotesLoadTheirPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.help_layout).performClick();
        WebView help = webViewOf(main);
        // The help page is under the API base URL, and the test server must actually serve it.
        assertServedPage(Api.BASE_URL + "help.html", shadowOf(help).getLastLoadedUrl());
        assertEquals(main.getString(R.string.main_faq), ((Activity) help.getContext()).getTitle().toString());
        // The help page gets a JavaScript interface registered under the name native.
        assertTrue(shadowOf(help).getJavascriptInterface("native") != null);
        // The version notes page shares the base URL, so as a same-origin link it must stay inside
        // the web view.
        assertLinksToOtherSitesOpenInTheBrowser(help, Api.BASE_URL + "version.html");

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_version).performClick();
        WebView notes = webViewOf(settings);
        assertServedPage(Api.BASE_URL + "version.html", shadowOf(notes).getLastLoadedUrl());
    }

    /** A link of the page's own origin stays in it; one to another site opens in the browser. */
    private static void assertLinksToOtherSitesOpenInTheBrowser(WebView page, String ownLink) {
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
        // A false return means the web view loads the link itself.
        assertFalse(client.shouldOverrideUrlLoading(page, ownLink));
        // A true return means the client took over by starting another activity, whose intent is
        // read next from the page's activity.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://example.com/"));
        Intent browser = shadowOf((Activity) page.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/", browser.getDataString());
    }

    /** The page loaded is the expected one, and the server answers it with a page. */
    private static void assertServedPage(String expected, String loaded) throws Exception {
        assertEquals(expected, loaded);
        // A real HTTP request through OkHttp reaches the running test server; status 200 and an
        // html tag in the body show a page was served.
        try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(loaded).build()).execute()) {
            assertEquals(200, page.code());
            assertTrue(page.body().string().contains("<html>"));
        }
    }

    private static void assertBundledPage(String url) throws Exception {
        Uri uri = Uri.parse(url);
        assertEquals("file", uri.getScheme());
        assertTrue(uri.getPath().startsWith("/android_asset/"));
        try (InputStream page = App.app().getAssets().open(uri.getPath().substring("/android_asset/".length()))) {
            assertTrue(page.read() != -1);
        }
    }

    @Test
    public void webAppOpensItsRoutesWithTheNativeBridge() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.help_center_layout).performClick();
        WebView help = webViewOf(main);

        String helpUrl = shadowOf(help).getLastLoadedUrl();
        // The language travels in the query and the route in the fragment, both on the single
        // bundled index page.
        assertEquals("file:///android_asset/vue/index.html?__lang=en#/help", helpUrl);
        assertBundledPage(helpUrl);
        assertEquals(main.getString(R.string.title_help_center), ((Activity) help.getContext()).getTitle().toString());
        cn.selrora.common.ui.web.WebAppInterface bridge =
                (cn.selrora.common.ui.web.WebAppInterface) shadowOf(help).getJavascriptInterface("__TgNativeInterface");
        // The bridge hands the web app the same API base URL and app name the native side uses.
        assertEquals(Api.BASE_URL, bridge.getBaseUrl());
        assertEquals(main.getString(R.string.app_name), bridge.getAppName());
        // The bundled web app needs JavaScript turned on in the web view's settings.
        assertTrue(help.getSettings().getJavaScriptEnabled());
        // Links inside the bundled asset folder count as the page's own origin and stay in the web
        // view.
        assertLinksToOtherSitesOpenInTheBrowser(help, "file:///android_asset/vue/index.html#/about");

        // a TG-1078 device's commands are the web app's page
        Device truck = null;
        // blockingFirst waits for the first car group emitted; if several cars match the device
        // id, the last one wins.
        for (Car car : App.app().getTgService().getCarGroup().blockingFirst().getCars()) {
            if (car.getDeviceId().equals("860000000000004")) {
                truck = new Device(car);
            }
        }
        // A plain activity stands in as the caller, as any screen could start the command page.
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        CmdDownActivity.start(menu, truck);
        WebView cmd = webViewOf(menu);
        String cmdUrl = shadowOf(cmd).getLastLoadedUrl();
        // The device name is URI-encoded into the route's query, so names with spaces or symbols
        // keep the URL valid.
        assertEquals("file:///android_asset/vue/index.html?__lang=en#/cmd/1078/860000000000004?deviceName="
                + Uri.encode(truck.getNameText().toString()), cmdUrl);
        assertBundledPage(cmdUrl);
    }

    @Test
    public void updatesAutomaticCheckIsOffAndTheManualOneOpensTheStorePage() throws Exception {
        App app = App.app();
        NotificationChannel channel = ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel("update");
        // The update notification channel is registered and labelled with the channel_update
        // string.
        assertEquals(app.getString(R.string.channel_update), channel.getName().toString());

        // the main screen's automatic check: the Play flavor leaves updates to the store
        Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUi.step();
        // After the main screen's automatic check no update info is set, since that check is left
        // to the store.
        assertEquals(null, app.getUpdateManager().getUpdateInfo().getValue());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView version = settings.findViewById(R.id.tv_versons);
        assertEquals("V" + SystemUtil.getVersionName(settings), version.getText().toString());
        // Tapping the version text starts the manual check.
        version.performClick();

        // peekNextStartedActivity doesn't consume the intent, so the next call below still returns
        // it.
        TestUi.await("the store page", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());
        // The version text is unchanged after the check.
        assertEquals("V" + SystemUtil.getVersionName(settings), version.getText().toString());
    }

    @Test
    public void versionNamesCompareByNumber() {
        // Parts compare as numbers, so 10 beats 9 even though "1.10.0" sorts before "1.9.2" as
        // text.
        assertTrue(UpdateManager.Companion.getVERSION_NAME_COMPARATOR().compare("1.10.0", "1.9.2") > 0);
        // A missing trailing part counts as zero, so "2.0" equals "2.0.0".
        assertTrue(UpdateManager.Companion.getVERSION_NAME_COMPARATOR().compare("2.0", "2.0.0") == 0);
    }

    /** The debug screen, opened by a long press on the version row. */
    private static ViewGroup openDebug() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(settings.findViewById(R.id.setting_version).performLongClick());
        Intent intent = shadowOf(settings).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity debug = Robolectric.buildActivity(type, intent).setup().get();
        // The debug actions are the children of the log view's parent, reached by index; the tests
        // use indices 0 to 6.
        return (ViewGroup) debug.findViewById(R.id.log).getParent();
    }

    @Test
    public void debugShowsPushTagsAndOpensTheDownloadsAndTheDashCam() throws Exception {
        ViewGroup debug = openDebug();
        Activity activity = (Activity) debug.getContext();
        TextView log = debug.findViewById(R.id.log);

        // Child 0 writes the push tags into the log, which starts with the call name followed by
        // the list.
        debug.getChildAt(0).performClick();
        TestUi.await("the tags", () -> log.getText().toString().startsWith("getAllTags()\n["));

        debug.getChildAt(1).performClick();
        // Child 1 opens the system's downloads list.
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(activity).getNextStartedActivity().getAction());
        debug.getChildAt(2).performClick();
        Intent setting = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, setting.getAction());
        // Child 2 opens the app details settings of the downloads package.
        assertEquals("package:" + FileDownloadManager.DOWNLOADS_PACKAGE, setting.getDataString());

        debug.getChildAt(6).performClick();
        // Child 6 opens the dash cam control screen.
        assertEquals(CarControlActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void debugRemovesThePendingUpdateDownloadAndKeepsItsSwitches() throws Exception {
        App app = App.app();
        FileDownloadManager downloads = app.getFileDownloadManager();
        // The download id is stored as the pending update download, which is what the debug action
        // looks up.
        long id = downloads.startDownload(Api.BASE_URL + "update.apk", UpdateManager.APK_NAME, "update");
        app.getGlobalPrefManager().setApkDownloadId(id);
        // (the host's download cursor can't answer isNull, so the system's list is asked directly)
        assertEquals(1, downloads.getDm().query(new DownloadManager.Query().setFilterById(id)).getCount());
        ViewGroup debug = openDebug();

        // Child 3 removes the pending download from the system's list.
        debug.getChildAt(3).performClick();
        assertEquals(0, downloads.getDm().query(new DownloadManager.Query().setFilterById(id)).getCount());

        // Children 4 and 5 are the debug switches; one click each leaves both preferences on after
        // the removal.
        debug.getChildAt(4).performClick();
        debug.getChildAt(5).performClick();
        assertTrue(app.getGlobalPrefManager().isLeakCanaryEnabled());
        assertTrue(app.getGlobalPrefManager().isShowVideoInfo4Debug());
    }
}
