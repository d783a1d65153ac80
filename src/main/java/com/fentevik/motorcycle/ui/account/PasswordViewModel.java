package com.fentevik.motorcycle.ui.account;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.api.tg.LoginApi;
import com.fentevik.motorcycle.data.api.tg.SignInParams;
import com.fentevik.motorcycle.databinding.SimpleOnPropertyChangedCallback;
import com.fentevik.motorcycle.ui.base.BaseViewModel;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The password step after a checked mail code: registers the mail address with it, or sets the
 * forgotten password, and then goes back to login with the account filled in.
 */
public class PasswordViewModel extends BaseViewModel {
    public final ObservableField<String> password = new ObservableField<>("");
    /**
     * A password is entered and none is being sent.
     */
    public final ObservableBoolean enableOk = new ObservableBoolean(false);
    /**
     * True while the password is being sent; drives the progress dialog.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private boolean mForgetPassword;
    private String mAccount;
    private String mMail;
    private String mCode;

    /**
     * @param account the account to log in with afterwards
     * @param code    the mail code that was checked
     */
    public PasswordViewModel init(boolean forgetPassword, String account, String mail, String code) {
        if (mInitiated) return this;
        mInitiated = true;

        mForgetPassword = forgetPassword;
        mAccount = account;
        mMail = mail;
        mCode = code;
        SimpleOnPropertyChangedCallback update = new SimpleOnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                enableOk.set(!TextUtils.isEmpty(password.get()) && !loading.get());
            }
        };
        password.addOnPropertyChangedCallback(update);
        loading.addOnPropertyChangedCallback(update);
        return this;
    }

    public void onOkClick(View v) {
        Context context = v.getContext();
        TgService tgService = App.app().getTgService();
        SignInParams params = new SignInParams(mMail, mCode, LoginApi.encodePassword(password.get()));
        mDisposables.add((mForgetPassword ? tgService.setPassword4ForgetPasswordRx(params) : tgService.setPassword4SignInRx(params))
                .compose(RxUtil.io2main())
                .compose(RxUtil.traceLoadingState(loading))
                .subscribe(result -> {
                    L.t(context, mForgetPassword ? R.string.password_re_success : R.string.sign_in_success);
                    LoginActivity.start(context, mAccount);
                }, ErrorUtil::toastOrError));
    }

    @Override
    protected void onCleared() {
        mDisposables.dispose();
        super.onCleared();
    }
}
