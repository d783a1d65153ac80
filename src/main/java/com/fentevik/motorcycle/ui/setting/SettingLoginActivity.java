/*
 * Shows the login safety layout, where tapping the password item opens the password reset screen.
 */
package com.fentevik.motorcycle.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.base.BaseActivity;

/**
 * The settings' login safety page. Its item leads to changing the password.
 */
public class SettingLoginActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_login_safety);
        setContentView(R.layout.setting_login);
        findViewById(R.id.setting_login_password).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The activity listens to its own views, and this id check lets only the password row
        // react.
        if (v.getId() == R.id.setting_login_password) {
            startActivity(new Intent(this, SettingLoginPasswordResetActivity.class));
        }
    }
}
