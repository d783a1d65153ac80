/*
 * onCreate gets a LoginViewModel, initialised with the account from the intent. It binds that
 * ViewModel and the activity as the layout variables vm and view, and ties a non-cancelable
 * progress dialog to vm.loading. It then watches the login event to switch screens.
 */
package com.fentevik.motorcycle.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.fentevik.motorcycle.BR;
import com.fentevik.motorcycle.BuildConfig;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;
import com.fentevik.motorcycle.util.FlavorUtil;
import com.fentevik.motorcycle.view.activity.MainActivity;

/**
 * The login screen, in the layout of the build's flavor. A login opens the main screen.
 */
public class LoginActivity extends BaseActivity {
    /**
     * When this extra is absent, getStringExtra yields null, which init() treats as "use the saved
     * account".
     */
    private static final String EXTRA_ACCOUNT = "account";
    private static final String FLAVOR_ISTS = "ists";

    /**
     * @param account the account to fill in, or null for the saved user's. Screens opened above a
     *                login screen are closed, so it shows the account at once.
     */
    public static void start(Context context, @Nullable String account) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init() does its work only once per ViewModel, so after rotation the form keeps what was
        // typed instead of refilling from the intent.
        LoginViewModel vm = ViewModelProviders.of(this).get(LoginViewModel.class)
                .init(getIntent().getStringExtra(EXTRA_ACCOUNT));

        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setVariable(BR.vm, vm);
        binding.setVariable(BR.view, this);

        new ProgressDialogBindingHelper(this, vm.loading).setLifecycleOwner(this)
                .setCancelable(false);

        vm.getLoginEvent().observe(this, event -> {
            // Only an event whose data has not been handled yet opens MainActivity, so a repeated
            // delivery of the same event does nothing.
            if (event != null && event.getDataIfNotHandled() != null) {
                MainActivity.start(this);
                // finish() takes the login screen off the back stack, so Back from the main screen
                // does not return here.
                finish();
            }
        });
    }

    @LayoutRes
    private static int getLayoutId() {
        // The distar and geckram names come from FlavorUtil and ists from the local constant. Any
        // other flavor, such as one with no layout of its own, gets activity_login.
        switch (BuildConfig.FLAVOR) {
            case FlavorUtil.FLAVOR_DISTAR:
                return R.layout.activity_login_4_distar;
            case FlavorUtil.FLAVOR_GECKRAM:
                return R.layout.activity_login_4_geckram;
            case FLAVOR_ISTS:
                return R.layout.activity_login_4_ists;
            default:
                return R.layout.activity_login;
        }
    }
}
