/*
 * Lets the user change the login password. The confirm menu item calls getEditText, which checks
 * the three fields and passes the encoded old and new passwords to changePass. changePass sends
 * the request and keeps isChange true until one of the callbacks runs. On success the saved
 * password is updated, the fields are cleared and a toast is shown; on failure the shared error
 * callback reports the problem.
 */
package com.fentevik.motorcycle.ui.setting;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.ShowErrorApiCallback;
import com.fentevik.motorcycle.data.api.model.RailReceiveInfo;
import com.fentevik.motorcycle.data.api.tg.ChangePassword;
import com.fentevik.motorcycle.data.api.tg.LoginApi;
import com.fentevik.motorcycle.databinding.SettingLoginPasswordBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

public class SettingLoginPasswordResetActivity extends BaseActivity {

    private SettingLoginPasswordBinding mBinding;
    /**
     * True only while a change request is outstanding: it is set at the start of changePass and
     * reset in both the success and the error callback. It is reachable from the layout because
     * the binding is given this activity.
     */
    public ObservableBoolean isChange = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.change_passwrod);
        mBinding = DataBindingUtil.setContentView(this, R.layout.setting_login_password);
        mBinding.setMView(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rail_map_change_name, menu);
        // The menu resource is shared with the rename screen; here its confirm item is made
        // visible, and it is the only item this screen acts on.
        menu.findItem(R.id.rail_map_change_ok).setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rail_map_change_ok) {
            getEditText();
        }
        return super.onOptionsItemSelected(item);
    }

    private void changePass(String pass, String newPass) {
        isChange.set(true);
        App.app().getTgService()
                .changePassword(new ChangePassword(pass, newPass))
                .enqueue(new ShowErrorApiCallback<RailReceiveInfo>() {
                    @Override
                    public void onSuccess(Call<RailReceiveInfo> call, Response<RailReceiveInfo> response) {
                        isChange.set(false);
                        // the saved login follows, so logging in again uses the new password
                        App.app().getUserManager().updateUserPassword(mBinding.etNewPassword.getText().toString().trim());
                        // The fields are cleared only after the new password has been read for the
                        // saved login; clearing them first would store an empty string.
                        mBinding.etWronPassword.setText("");
                        mBinding.etNewPassword.setText("");
                        mBinding.etNewToPassword.setText("");
                        Toast.makeText(SettingLoginPasswordResetActivity.this,
                                R.string.password_re_success, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Call<RailReceiveInfo> call, Throwable t) {
                        // The flag is reset before delegating, so a failure does not leave the
                        // screen in the changing state.
                        isChange.set(false);
                        super.onError(call, t);
                    }
                });
    }

    public void getEditText() {
        String pass = mBinding.etWronPassword.getText().toString().trim();
        String newPass = mBinding.etNewPassword.getText().toString().trim();
        String newToPass = mBinding.etNewToPassword.getText().toString().trim();
        // Inputs are trimmed first, so a field holding only spaces counts as empty and stops the
        // request.
        if (pass.equals("") || newPass.equals("") || newToPass.equals("")) {
            Toast.makeText(this,
                    R.string.pass_data_not_null, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!newPass.equals(newToPass)) {
            Toast.makeText(this,
                    R.string.checkout_unlike_pass, Toast.LENGTH_SHORT).show();
        } else {
            // Only the old and new passwords are sent, each passed through
            // LoginApi.encodePassword. The confirmation field serves only the equality check
            // above; for example "abc" and "abc " match after trimming.
            changePass(LoginApi.encodePassword(pass), LoginApi.encodePassword(newPass));
        }

    }
}
