/*
 * Checks where the app's launch leads. route() builds the activity named by the package's launch
 * intent, checks that its countdown label starts at 3, and runs the main looper for three seconds
 * so the countdown ends. It then reads the class of the activity the launcher started while
 * finishing. The three cases differ only in the state set before routing: nothing set, first use
 * cleared, or first use cleared plus a saved login from DemoLogin. TgServer runs once for the
 * whole class, so every case talks to the same server.
 */
package com.fentevik.motorcycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fentevik.motorcycle.ui.account.LoginActivity;
import com.fentevik.motorcycle.view.activity.IntroductionActivity;
import com.fentevik.motorcycle.view.activity.LauncherActivity;
import com.fentevik.motorcycle.view.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import tgserver.TgServer;

/**
 * The program's start: Android starts the manifest's launcher activity, which counts down and
 * routes. `mvn -B test -Dtest=StartTest` runs it with the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TgServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TgServer.stop();
    }

    /** Starts what the launcher icon starts, lets the countdown run out, and returns where it went. */
    private static String route() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent comes from the manifest's launcher entry, so this check ties the test
        // to LauncherActivity being that entry.
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();

        TextView countdown = launcher.findViewById(R.id.tv_advertis_time);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals(context.getString(R.string.skip_ad, 3), countdown.getText().toString());
        // Three seconds matches the count of 3 shown above, so the countdown can run out before
        // the checks below.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertTrue(launcher.isFinishing());
        // The launcher must both finish and have started exactly the screen whose class name is
        // returned.
        return shadowOf(launcher).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartGoesToTheIntroduction() {
        assertEquals(IntroductionActivity.class.getName(), route());
    }

    @Test
    public void returningUserWhoIsNotLoggedInGoesToLogin() {
        App.app().getGlobalPrefManager().setFirstUse(false);
        assertEquals(LoginActivity.class.getName(), route());
    }

    @Test
    public void loggedInUserGoesToTheMainScreen() {
        App app = App.app();
        app.getGlobalPrefManager().setFirstUse(false);
        // DemoLogin saves the user as the login screen does and also moves the default time zone,
        // so the launcher sees a logged-in user here.
        DemoLogin.logIn("demo@example.com", "demo123");

        assertEquals(MainActivity.class.getName(), route());
    }
}
