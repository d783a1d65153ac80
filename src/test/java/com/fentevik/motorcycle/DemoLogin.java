package com.fentevik.motorcycle;

import android.os.Build;

import com.fentevik.motorcycle.data.api.DateConverterFactory;
import com.fentevik.motorcycle.data.api.RealTimeInterceptor;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.LoginResult;
import com.fentevik.motorcycle.data.api.tg.LoginApi;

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

    /** Logs in and keeps the user, as the login screen does on success. */
    public static void logIn(String account, String password) {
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
