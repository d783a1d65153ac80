package com.fentevik.motorcycle.data.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.selrora.common.util.TimeUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.BuildConfig;
import com.fentevik.motorcycle.data.User;
import com.fentevik.motorcycle.data.UserManager;
import com.fentevik.motorcycle.data.api.model.LoginResult;
import com.fentevik.motorcycle.data.api.tg.LoginApi;
import com.fentevik.motorcycle.util.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * When the server refuses the token of a signed call (CODE_SIGN_ERR), logs in again with the
 * saved account and password and sends the call once more, signed with the new token. Without a
 * saved password (or when that login fails) the refusal is passed on.
 */
public class AutoLoginInterceptor implements Interceptor {
    private final App mApp;

    public AutoLoginInterceptor(Context context) {
        mApp = (App) context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = mApp.getUserManager().getUser().getToken();
        try {
            return chain.proceed(chain.request());
        } catch (ApiException e) {
            if (e.getCode() != TgService.CODE_SIGN_ERR || !login(token)) {
                throw e;
            }
            return chain.proceed(chain.request());
        }
    }

    /**
     * Logs in unless another call has already done so since refusedToken was refused.
     *
     * @return whether there is a new token to try
     */
    private synchronized boolean login(String refusedToken) throws IOException {
        UserManager userManager = mApp.getUserManager();
        User user = userManager.getUser();
        if (!user.isLogin() || TextUtils.isEmpty(user.getPassword())) {
            return false;
        }
        if (!user.getToken().equals(refusedToken)) {
            return true;
        }
        LoginResult result;
        try {
            result = mApp.getTgService().login(user.getUsername(), LoginApi.encodePassword(user.getPassword()),
                    Utils.getLanguageFlag(), DateConverterFactory.DateConverter.INSTANCE.convert(RealTimeInterceptor.now()),
                    TimeUtil.timeZoneOffset(), "android", Build.VERSION.RELEASE, BuildConfig.VERSION_NAME)
                    .execute().body();
        } catch (ApiException e) {
            return false;
        }
        if (result == null) {
            return false;
        }
        userManager.saveUser4Login(result.getToken(), user.getUsername(), user.getPassword(),
                user.getThirdpartyInfo(), result);
        return true;
    }
}
