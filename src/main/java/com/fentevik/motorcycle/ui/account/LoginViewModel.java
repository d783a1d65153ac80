package com.fentevik.motorcycle.ui.account;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.selrora.common.util.TimeUtil;
import cn.selrora.thirdparty.ThirdpartyApi;
import cn.selrora.thirdparty.wechat.WeChatApi;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.BuildConfig;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.User;
import com.fentevik.motorcycle.data.api.DateConverterFactory;
import com.fentevik.motorcycle.data.api.RealTimeInterceptor;
import com.fentevik.motorcycle.data.api.model.LoginResult;
import com.fentevik.motorcycle.data.api.tg.LoginApi;
import com.fentevik.motorcycle.ui.base.BaseViewModel;
import com.fentevik.motorcycle.ui.base.ThirdpartyApiFactory;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.Event;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.Utils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The login form of every flavor's login layout: account and password, or WeChat. A login saves
 * the user (with the password as typed, for AutoLoginInterceptor) and the remember-password
 * choice, and then sends loginEvent.
 */
public class LoginViewModel extends BaseViewModel {
    public final ObservableField<String> username = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableBoolean rememberPassword = new ObservableBoolean(false);
    /**
     * Shows the WeChat button on the layouts that have one. Whether WeChat is installed is
     * checked when it is tapped.
     */
    public final ObservableBoolean wechatLoginEnabled = new ObservableBoolean(true);
    /**
     * True while a login is in flight; drives the progress dialog.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);

    private final MutableLiveData<Event<LoginResult>> mLoginEvent = new MutableLiveData<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Fills the form from the saved user. An account other than the saved one (e.g. just
     * registered) is filled in with an empty password.
     */
    public LoginViewModel init(String account) {
        if (mInitiated) return this;
        mInitiated = true;

        User user = App.app().getLoginUser();
        if (account == null || account.equals(user.getUsername())) {
            username.set(user.getUsername());
            password.set(App.app().getGlobalPrefManager().isRememberPassword() ? user.getPassword() : "");
        } else {
            username.set(account);
            password.set("");
        }
        rememberPassword.set(App.app().getGlobalPrefManager().isRememberPassword());
        return this;
    }

    /**
     * Sent once per successful login.
     */
    public LiveData<Event<LoginResult>> getLoginEvent() {
        return mLoginEvent;
    }

    public void onLoginClick(View v) {
        String account = username.get() != null ? username.get().trim() : "";
        String pass = password.get() != null ? password.get() : "";
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pass)) {
            L.t(v.getContext(), R.string.iup_not_null);
            return;
        }

        mDisposables.add(App.app().getTgService()
                .loginRx(account, LoginApi.encodePassword(pass), Utils.getLanguageFlag(),
                        DateConverterFactory.DateConverter.INSTANCE.convert(RealTimeInterceptor.now()),
                        TimeUtil.timeZoneOffset(), "android", Build.VERSION.RELEASE, BuildConfig.VERSION_NAME)
                .compose(RxUtil.io2main())
                .compose(RxUtil.traceLoadingState(loading))
                .subscribe(result -> onLogin(result, account, pass, null), ErrorUtil::toastOrError));
    }

    /**
     * The WeChat account's open id and token log in to the server. Such a user has no password,
     * so AutoLoginInterceptor cannot renew its token.
     */
    public void onWechatLoginClick(View v) {
        Context context = v.getContext();
        WeChatApi wechat = ThirdpartyApiFactory.getWechat();
        if (!wechat.isInstalled()) {
            L.t(context, R.string.wechat_not_installed);
            return;
        }

        mDisposables.add(wechat.login()
                .toObservable()
                .flatMap(info -> App.app().getTgService()
                        .loginByWechat(info.getOpenId(), info.getToken(), Utils.getLanguageFlag(),
                                DateConverterFactory.DateConverter.INSTANCE.convert(RealTimeInterceptor.now()),
                                "android", BuildConfig.VERSION_NAME, TimeUtil.timeZoneOffset(), Build.VERSION.RELEASE)
                        .map(result -> Pair.create(info, result)))
                .compose(RxUtil.io2main())
                .compose(RxUtil.traceLoadingState(loading))
                .subscribe(it -> onLogin(it.second, "", "", it.first), ErrorUtil::toast));
    }

    public void onForgetClick(View v) {
        SignInActivity.startForForgetPassword(v.getContext(), username.get());
    }

    public void onSignInClick(View v) {
        SignInActivity.start(v.getContext());
    }

    /**
     * The keyboard's done/go key (or Enter) on the password field logs in.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || (actionId == EditorInfo.IME_NULL && event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
            onLoginClick(v);
            return true;
        }
        return false;
    }

    /**
     * The token is kept as the server returned it: InsertSignInterceptor signs with it.
     */
    private void onLogin(LoginResult result, String account, String pass, ThirdpartyApi.LoginResult thirdparty) {
        App app = App.app();
        app.getGlobalPrefManager().setRememberPassword(rememberPassword.get());
        app.getUserManager().saveUser4Login(result.getToken(), account, pass, thirdparty, result);
        // Another user may have been logged in before: drop its devices and renew the push tags.
        app.getDevicesRepository().clearCache();
        app.getJPushManager().tryUpdateTags();
        mLoginEvent.setValue(new Event<>(result));
    }

    @Override
    protected void onCleared() {
        mDisposables.dispose();
        super.onCleared();
    }
}
