/*
 * Opens the mail code step of registering or, with a flag in the intent, of resetting a forgotten
 * password, and binds its layout to a SignInViewModel. The flag picks both the title and the view
 * model's mode. Only the forgotten-password start adds an account extra.
 */
package com.fentevik.motorcycle.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.ActivitySignInBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;

/**
 * Register a new account, or reset a forgotten password: the mail code step (SignInViewModel).
 */
public class SignInActivity extends BaseActivity {
    private static final String EXTRA_FORGET_PASSWORD = "forget_password";
    private static final String EXTRA_ACCOUNT = "account";

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }

    /**
     * @param account the account filled in on the login screen, or null
     */
    public static void startForForgetPassword(Context context, @Nullable String account) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra(EXTRA_FORGET_PASSWORD, true);
        intent.putExtra(EXTRA_ACCOUNT, account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A start through start() carries no flag, so the default false means registering.
        boolean forgetPassword = getIntent().getBooleanExtra(EXTRA_FORGET_PASSWORD, false);
        setTitle(forgetPassword ? R.string.title_forget_pass : R.string.title_sign_in);

        // ViewModelProviders hands back the same view model after recreation, and its init returns
        // early once it has run, so the intent extras reach it only the first time.
        SignInViewModel vm = ViewModelProviders.of(this).get(SignInViewModel.class)
                .init(forgetPassword, getIntent().getStringExtra(EXTRA_ACCOUNT));

        ActivitySignInBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        binding.setVm(vm);
        binding.setView(this);

        // The progress dialog follows vm.checking, so it shows while the mail code is being
        // checked, and it is set not cancelable.
        new ProgressDialogBindingHelper(this, vm.checking).setLifecycleOwner(this)
                .setCancelable(false);
    }
}
