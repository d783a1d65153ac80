package com.fentevik.motorcycle;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fentevik.motorcycle.di.AppScope;
import com.fentevik.motorcycle.ui.account.LoginActivity;

import javax.inject.Inject;

/**
 * The app's main-thread handler. JPushManager posts its alias retries here; message
 * {@link #MSG_LOGOUT} logs the user out and opens the login screen on a new task.
 */
@AppScope
public class AppHandler extends Handler {

    public static final int MSG_LOGOUT = 1000;

    @Inject
    public AppHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_LOGOUT) {
            App app = App.app();
            // The password stays only when the user asked to remember it.
            app.getUserManager().clearUser(!app.getGlobalPrefManager().isRememberPassword());
            app.getJPushManager().clearAllNotification();
            app.getJPushManager().tryUpdateTags();
            app.startActivity(new Intent(app, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
