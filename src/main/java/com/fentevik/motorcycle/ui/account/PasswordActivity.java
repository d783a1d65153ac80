/*
 * Hosts the set-password screen. start() packs the mode flag, account, mail and verified code into
 * extras, and onCreate reads them back into PasswordViewModel.init(). The activity then binds the
 * ViewModel and itself into activity_password and shows a non-cancelable progress dialog while
 * vm.loading is true.
 */
package com.fentevik.motorcycle.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.ActivityPasswordBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;

/**
 * Sets the password of a new account or of a forgotten one (PasswordViewModel).
 */
public class PasswordActivity extends BaseActivity {
    /**
     * start() and onCreate() share these keys. If the key a value is written under differs from
     * the key it is read under, the value silently arrives as false or null.
     */
    private static final String EXTRA_FORGET_PASSWORD = "forget_password";
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_MAIL = "mail";
    private static final String EXTRA_CODE = "code";

    /**
     * @param account the account to log in with afterwards
     * @param code    the mail code that was checked
     */
    public static void start(Context context, boolean forgetPassword, String account, String mail, String code) {
        Intent intent = new Intent(context, PasswordActivity.class);
        intent.putExtra(EXTRA_FORGET_PASSWORD, forgetPassword);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(EXTRA_MAIL, mail);
        intent.putExtra(EXTRA_CODE, code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_set_password);

        Intent intent = getIntent();
        // A missing forget_password extra defaults to false, the new-account mode, and missing
        // strings arrive as null. init() is chained so the configured ViewModel is what gets
        // bound.
        PasswordViewModel vm = ViewModelProviders.of(this).get(PasswordViewModel.class)
                .init(intent.getBooleanExtra(EXTRA_FORGET_PASSWORD, false), intent.getStringExtra(EXTRA_ACCOUNT), intent.getStringExtra(EXTRA_MAIL),
                        intent.getStringExtra(EXTRA_CODE));

        // The ViewModel is initialised before the layout is inflated, so the first binding pass
        // already sees the filled-in fields.
        ActivityPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_password);
        binding.setVm(vm);
        binding.setView(this);

        new ProgressDialogBindingHelper(this, vm.loading).setLifecycleOwner(this)
                .setCancelable(false);
    }
}
