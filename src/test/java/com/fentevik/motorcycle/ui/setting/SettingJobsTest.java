package com.fentevik.motorcycle.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.DemoLogin;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.personalinfo.ChangePersonalInfoTextActivity;
import com.fentevik.motorcycle.ui.personalinfo.PersonalInfoActivity;
import com.fentevik.motorcycle.view.activity.FeedBarkActivity;
import com.fentevik.motorcycle.view.activity.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;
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

/** Settings items, the personal name and feedback, as the user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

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

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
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
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(row).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        Class<? extends FragmentActivity> type =
                (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void videoAutoCloseChoiceIsSaved() throws Exception {
        App.app().getGlobalPrefManager().setVideoAutoCloseDelayMinute(5);
        FragmentActivity page = openFromSettings(R.id.setting_video);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        ShadowLooper.idleMainLooper();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(page).clickMenuItem(R.id.action_save);

        assertEquals(0, App.app().getGlobalPrefManager().getVideoAutoCloseDelayMinute());
        assertTrue(page.isFinishing());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        FragmentActivity page = openFromSettings(R.id.setting_clear);
        File cached = new File(page.getCacheDir(), "picture.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }

        page.findViewById(R.id.btn_clear_cache).performClick();

        assertTrue(waitFor(() -> page.getString(R.string.clear_cache_done).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(cached.exists());
    }

    @Test
    public void changingTheNameSavesItForTheUser() throws Exception {
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.ll_personal_name).performClick();
        Intent intent = shadowOf(info).getNextStartedActivityForResult().intent;
        ChangePersonalInfoTextActivity edit =
                Robolectric.buildActivity(ChangePersonalInfoTextActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.edit_rail_map_name)).setText("Rider Two ");
        shadowOf(edit).clickMenuItem(R.id.rail_map_change_ok);
        assertTrue(edit.isFinishing());

        shadowOf(info).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        assertEquals("Rider Two", ((TextView) info.findViewById(R.id.tv_personal_image)).getText().toString());
        assertTrue(waitFor(() -> "Rider Two".equals(App.app().getLoginUser().getNickName())));
    }

    @Test
    public void feedbackNeedsContentAndIsSent() throws Exception {
        FeedBarkActivity feedback = Robolectric.buildActivity(FeedBarkActivity.class).setup().get();
        feedback.findViewById(R.id.button2).performClick();
        assertEquals(feedback.getString(R.string.feedback_content_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.editText)).setText("The alarm sound is too quiet");
        feedback.findViewById(R.id.button2).performClick();

        assertTrue(waitFor(() -> feedback.getString(R.string.feedback_success).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(feedback.isFinishing());
    }
}
