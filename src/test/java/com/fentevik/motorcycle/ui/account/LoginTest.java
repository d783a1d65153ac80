/*
 * Builds LoginActivity, types an account and password, taps login and checks the outcome: the next
 * started screen, the latest toast and the saved user. TgServer runs once for the whole class, and
 * no case here changes a password, so all cases share one server. The last case replaces the saved
 * token and checks that a signed call still succeeds and leaves a new token saved.
 */
package com.fentevik.motorcycle.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.User;
import com.fentevik.motorcycle.data.api.model.LoginResult;
import com.fentevik.motorcycle.view.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import tgserver.TgServer;

/** Logging in against the stand-in server, as a user types and taps. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TgServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TgServer.stop();
    }

    /** Types the account, taps login and waits (bounded) for the answer to reach the screen. */
    private static Intent logIn(LoginActivity activity, String account, String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.username_tv)).setText(account);
        ((EditText) activity.findViewById(R.id.password_tv)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
        // Up to 100 rounds of idling and 50 ms sleeps. The loop ends as soon as a screen was
        // started or any toast appeared, since a refused login shows a toast and starts nothing.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            // peekNextStartedActivity leaves the intent in place, unlike getNextStartedActivity,
            // so a later check can still read it.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null || ShadowToast.getLatestToast() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        // Null after the bound means neither a screen nor a toast appeared in about five seconds.
        return null;
    }

    @Test
    public void logInOpensTheMainScreenAndSavesTheUser() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(activity, "demo@example.com", "demo123");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(App.app().getLoginUser().isLogin());
        assertEquals("demo123", App.app().getLoginUser().getPassword());
    }

    @Test
    public void wrongPasswordStaysWithTheServersMessage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Null means no screen was started; the toast must show the server's message text
        // unchanged.
        assertNull(logIn(activity, "demo@example.com", "wrong"));

        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(App.app().getLoginUser().isLogin());
    }

    @Test
    public void emptyPasswordIsRefusedAndWeChatLoginNeedsWeChat() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty password is refused with the app's own string, and null confirms that no screen
        // opened.
        assertNull(logIn(activity, "demo@example.com", ""));
        assertEquals(activity.getString(R.string.iup_not_null), ShadowToast.getTextOfLatestToast());

        // Under Robolectric the WeChat button answers with wechat_not_installed and leaves the
        // user logged out.
        activity.findViewById(R.id.login_btn_by_wechat).performClick();
        assertEquals(activity.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast());
        assertFalse(App.app().getLoginUser().isLogin());
    }

    @Test
    public void aRefusedTokenIsRenewedWithTheSavedLogin() throws Exception {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "demo@example.com", "demo123");
        User user = App.app().getLoginUser();
        // The saved user keeps its account and password but gets the token expired. The next
        // signed call can then succeed only if the client logs in again with the saved account.
        App.app().getUserManager().saveUser4Login("expired", user.getUsername(), user.getPassword(), null,
                new LoginResult(user.getUid(), "expired", null, null, null, null, null));

        assertFalse(App.app().getTgService().getCarGroup().blockingFirst().getCars().isEmpty());
        // A saved token other than expired shows that the renewal also stored its new result.
        assertNotEquals("expired", App.app().getLoginUser().getToken());
    }
}
