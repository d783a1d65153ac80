package com.fentevik.motorcycle.ui.account;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.api.tg.CheckCodeParams;
import com.fentevik.motorcycle.data.api.tg.GetCodeParams;
import com.fentevik.motorcycle.databinding.ObservableViewModel;
import com.fentevik.motorcycle.databinding.SimpleOnPropertyChangedCallback;
import com.fentevik.motorcycle.ui.base.LoadState2;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.RxUtil;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The mail code step of registering and of a forgotten password: a code is mailed to the address
 * (again after a countdown), and a code the server accepts leads to PasswordActivity. For a
 * forgotten password the account to log in with afterwards is asked too.
 */
public class SignInViewModel extends ObservableViewModel {
    private static final int COUNTDOWN_SECONDS = 60;

    public final ObservableField<String> account = new ObservableField<>("");
    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> code = new ObservableField<>("");
    /**
     * A mail address is entered, no code is being asked for and the countdown is over.
     */
    public final ObservableBoolean enableGetCode = new ObservableBoolean(false);
    /**
     * Seconds until another code may be asked for.
     */
    public final ObservableLong countdown = new ObservableLong(0);
    public final LoadState2 loadState4GetCode = new LoadState2();
    /**
     * True while the code is being checked; drives the progress dialog.
     */
    public final ObservableBoolean checking = new ObservableBoolean(false);

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private boolean mInitiated = false;
    private boolean mForgetPassword;

    public SignInViewModel init(boolean forgetPassword, String account) {
        if (mInitiated) return this;
        mInitiated = true;

        mForgetPassword = forgetPassword;
        this.account.set(account != null ? account.trim() : "");
        SimpleOnPropertyChangedCallback update = new SimpleOnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                updateEnableGetCode();
            }
        };
        email.addOnPropertyChangedCallback(update);
        countdown.addOnPropertyChangedCallback(update);
        loadState4GetCode.addOnPropertyChangedCallback(update);
        return this;
    }

    public boolean isForgetPassword() {
        return mForgetPassword;
    }

    /**
     * "Get code", or the seconds left of the countdown.
     */
    @Bindable
    public CharSequence getText4GetCode() {
        Context context = App.app().getContext();
        long seconds = countdown.get();
        return seconds > 0 ? context.getString(R.string.get_code_countdown, seconds) : context.getString(R.string.get_code);
    }

    @Bindable
    public boolean isEnableCheckCode() {
        return !TextUtils.isEmpty(email.get()) && !TextUtils.isEmpty(code.get())
                && (!mForgetPassword || !TextUtils.isEmpty(account.get()));
    }

    public void onGetCodeClick(View v) {
        TgService tgService = App.app().getTgService();
        GetCodeParams params = new GetCodeParams(email.get());
        mDisposables.add((mForgetPassword ? tgService.getCode4ForgetPasswordRx(params) : tgService.getCode4SignInRx(params))
                .compose(RxUtil.io2main())
                .compose(RxUtil.traceLoadingState(loadState4GetCode))
                .subscribe(result -> startCountdown(), ErrorUtil::toastOrError));
    }

    /**
     * A code the server accepts goes on to the password, with the account to log in with then:
     * the one entered for a forgotten password, the mail address for a new one.
     */
    public void onCheckCodeClick(View v) {
        Context context = v.getContext();
        String mail = email.get();
        String checkedCode = code.get();
        String loginAccount = mForgetPassword ? account.get() : mail;
        mDisposables.add(App.app().getTgService()
                .checkCodeRx(new CheckCodeParams(mail, checkedCode))
                .compose(RxUtil.io2main())
                .compose(RxUtil.traceLoadingState(checking))
                .subscribe(result -> PasswordActivity.start(context, mForgetPassword, loginAccount, mail, checkedCode),
                        ErrorUtil::toastOrError));
    }

    public void clearAccount() {
        account.set("");
    }

    public void clearEmail() {
        email.set("");
    }

    private void startCountdown() {
        countdown.set(COUNTDOWN_SECONDS);
        mDisposables.add(Observable.interval(1, TimeUnit.SECONDS)
                .take(COUNTDOWN_SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> countdown.set(COUNTDOWN_SECONDS - 1 - tick)));
    }

    private void updateEnableGetCode() {
        enableGetCode.set(!TextUtils.isEmpty(email.get()) && countdown.get() <= 0
                && !loadState4GetCode.isLoadingState());
    }

    @Override
    protected void onCleared() {
        mDisposables.dispose();
        super.onCleared();
    }
}
