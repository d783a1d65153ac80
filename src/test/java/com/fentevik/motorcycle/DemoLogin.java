package com.fentevik.motorcycle;

import android.os.Build;

import com.fentevik.motorcycle.data.api.DateConverterFactory;
import com.fentevik.motorcycle.data.api.RealTimeInterceptor;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.LoginResult;
import com.fentevik.motorcycle.data.api.tg.LoginApi;

import java.util.Calendar;
import java.util.TimeZone;

/** Logging in against the stand-in server the way the login screen does, for tests that start logged in. */
public final class DemoLogin {

    private DemoLogin() {
    }

    /** The server's answer to the login call the login screen makes. */
    public static LoginResult request(String account, String password) {
        return App.app().getTgService()
                .loginRx(account, LoginApi.encodePassword(password), "en",
                        DateConverterFactory.DateConverter.INSTANCE.convert(RealTimeInterceptor.now()),
                        0, "android", Build.VERSION.RELEASE, BuildConfig.VERSION_NAME)
                .blockingFirst();
    }

    /**
     * Logs in and keeps the user, as the login screen does on success. The seeded trips and
     * readings lie in the hours before the server started, and the screens open on today, so the
     * zone is set to one where the run's local time is early afternoon, whatever the hour.
     */
    public static void logIn(String account, String password) {
        int offset = 14 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset < -12 ? offset + 24 : offset)));
        LoginResult result = request(account, password);
        App.app().getUserManager().saveUser4Login(result.getToken(), account, password, null, result);
    }

    /** The logged-in user's device with this number, as the device list has it now, or null. */
    public static Device device(String id) {
        for (Device device : App.app().getDevicesRepository().getDevicesLatest().blockingFirst()) {
            if (device.getDeviceId().equals(id)) {
                return device;
            }
        }
        return null;
    }
}
