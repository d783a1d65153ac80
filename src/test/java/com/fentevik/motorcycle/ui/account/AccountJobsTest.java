/*
 * Drives the account screens as a user would: it fills EditTexts, clicks buttons or menu items,
 * and follows each started intent into the next activity built with Robolectric.
 * mailCodeAndPassword chains the sign-in screen, the code TgServer recorded for the mail, and the
 * password screen, and it ends on a login intent that logIn then uses. Server answers arrive in
 * the background, so waiting is done in bounded loops that idle the main looper and sleep.
 * TgServer is started and stopped around every case, so a registered or changed password never
 * carries into another case.
 */
package com.fentevik.motorcycle.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.setting.SettingLoginActivity;
import com.fentevik.motorcycle.ui.setting.SettingLoginPasswordResetActivity;
import com.fentevik.motorcycle.view.activity.IntroductionActivity;
import com.fentevik.motorcycle.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import tgserver.TgServer;

/**
 * The account jobs besides the login: register, forgotten password, change password, the
 * introduction and log out, as a user types and taps. Each case gets a freshly seeded server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void startServer() throws Exception {
        TgServer.start();
    }

    @After
    public void stopServer() {
        TgServer.stop();
    }

    /** Idles the main looper (bounded) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds in all. The loop stops early once the
        // condition holds; running out is not an error here and is left to the caller's asserts.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // This extra idle runs whatever the last answer posted, even when the condition already
        // held before the loop started.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the activity to start another screen and returns its intent, or null. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so the condition stores it in this
        // one-slot array; asking again later would give null.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in on the login screen the intent opens; returns what it starts (the main screen). */
    private static Intent logIn(Intent loginIntent, String account, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        type(login, R.id.username_tv, account);
        type(login, R.id.password_tv, password);
        // The click only sends the request; nextStarted waits for the screen it leads to and
        // returns null if none starts within the bound.
        login.findViewById(R.id.login_btn).performClick();
        return nextStarted(login);
    }

    /**
     * The mail code step and the password step: asks the server for a code, enters the code it
     * "mailed", sets the password and returns the login screen's intent that follows.
     */
    private static Intent mailCodeAndPassword(Intent signInIntent, String mail, String password) throws InterruptedException {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, signInIntent).setup().get();
        type(signIn, R.id.et_get_mail, mail);
        signIn.findViewById(R.id.bt_get_phone_code).performClick();
        // The code exists only once TgServer has handled the request, so the wait polls the
        // server's record for this mail address.
        waitFor(() -> TgServer.lastMailCode(mail) != null);
        assertNotNull("a code was mailed", TgServer.lastMailCode(mail));

        type(signIn, R.id.et_get_code, TgServer.lastMailCode(mail));
        signIn.findViewById(R.id.bt_enroll_ok).performClick();
        Intent passwordIntent = nextStarted(signIn);
        // A correct code must lead to the password screen, whose intent is then used to build that
        // screen.
        assertEquals(PasswordActivity.class.getName(), passwordIntent.getComponent().getClassName());

        PasswordActivity passwordActivity = Robolectric.buildActivity(PasswordActivity.class, passwordIntent).setup().get();
        type(passwordActivity, R.id.et_get_pass, password);
        passwordActivity.findViewById(R.id.button3).performClick();
        Intent loginIntent = nextStarted(passwordActivity);
        // Saving the password must send the user to the login screen; that intent is returned for
        // logIn.
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        return loginIntent;
    }

    @Test
    public void registerWithAMailCodeThenLogIn() throws Exception {
        Intent signIn = new Intent(App.app(), SignInActivity.class);
        // A plainly opened sign-in screen registers a new address, and the toast checked next
        // confirms the registration.
        Intent login = mailCodeAndPassword(signIn, "rider@example.com", "ride456");

        assertEquals("Registered. Please log in", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), logIn(login, "rider@example.com", "ride456").getComponent().getClassName());
    }

    @Test
    public void resetAForgottenPasswordWithAMailCodeThenLogIn() throws Exception {
        LoginActivity from = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // startForForgetPassword starts the sign-in screen from the login screen. Its intent is
        // taken from the shadow so the same code and password steps run in reset mode.
        SignInActivity.startForForgetPassword(from, "demo@example.com");
        Intent signIn = shadowOf(from).getNextStartedActivity();
        Intent login = mailCodeAndPassword(signIn, "demo@example.com", "fresh789");

        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), logIn(login, "demo@example.com", "fresh789").getComponent().getClassName());
    }

    @Test
    public void changeThePasswordFromLoginSafetyThenLogInWithIt() throws Exception {
        Intent main = logIn(new Intent(App.app(), LoginActivity.class), "demo@example.com", "demo123");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        SettingLoginActivity safety = Robolectric.buildActivity(SettingLoginActivity.class).setup().get();
        safety.findViewById(R.id.setting_login_password).performClick();
        Intent resetIntent = shadowOf(safety).getNextStartedActivity();
        SettingLoginPasswordResetActivity reset = Robolectric.buildActivity(SettingLoginPasswordResetActivity.class, resetIntent)
                .setup().get();
        type(reset, R.id.et_wron_password, "demo123");
        type(reset, R.id.et_new_password, "new123");
        type(reset, R.id.et_new_to_password, "new123");
        // The confirm action is an options menu item, so it is clicked through the shadow instead
        // of being found as a view.
        shadowOf(reset).clickMenuItem(R.id.rail_map_change_ok);
        // The change goes through the server, and any toast is taken as the sign that the answer
        // arrived.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

        // A login with new123 on the same server proves the change was stored; the fresh server
        // for each case keeps demo123 for the other cases.
        assertEquals(MainActivity.class.getName(),
                logIn(new Intent(App.app(), LoginActivity.class), "demo@example.com", "new123").getComponent().getClassName());
    }

    @Test
    public void skippingTheIntroductionClearsFirstUseAndOpensLogin() {
        // A new application starts with first use set, and skipping the introduction must clear
        // it.
        assertTrue(App.app().getGlobalPrefManager().isFirstUse());
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        intro.findViewById(R.id.tv_guide_skip).performClick();

        assertFalse(App.app().getGlobalPrefManager().isFirstUse());
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // The introduction must also finish, so that going back from the login screen does not
        // reopen it.
        assertTrue(intro.isFinishing());
    }

    @Test
    public void logOutClearsTheUserAndOpensLogin() throws Exception {
        logIn(new Intent(App.app(), LoginActivity.class), "demo@example.com", "demo123");
        assertTrue(App.app().getLoginUser().isLogin());

        // Message 1000 is sent to the app handler and then run by idling. Afterwards the saved
        // login must be cleared and the login screen started from the application, which is why
        // the application's shadow is read.
        App.app().getAppHandler().sendEmptyMessage(1000);
        ShadowLooper.idleMainLooper();

        assertFalse(App.app().getLoginUser().isLogin());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(App.app()).getNextStartedActivity().getComponent().getClassName());
    }
}
