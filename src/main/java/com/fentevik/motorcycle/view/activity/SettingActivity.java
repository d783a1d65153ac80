/*
 * Settings screen built with data binding, where the activity is the binding's view so the layout
 * can call its click handlers. It shares the app's UpdateManager: the binding shows its
 * new-version flag, and check update either shows the known update or starts a check. A loading
 * flag drives a non-cancelable progress dialog while logout runs. Logout carries on past a failed
 * server call and then posts MSG_LOGOUT to the app handler, and the remaining rows open individual
 * settings screens.
 */
package com.fentevik.motorcycle.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import cn.selrora.common.util.SystemUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.AppHandler;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.UpdateManager;
import com.fentevik.motorcycle.databinding.DataBindingsKt;
import com.fentevik.motorcycle.databinding.MainSettingBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;
import com.fentevik.motorcycle.ui.base.WebActivity;
import com.fentevik.motorcycle.ui.debug.DebugFragment;
import com.fentevik.motorcycle.ui.setting.AboutUsFragment;
import com.fentevik.motorcycle.ui.setting.AlarmSettingFragment;
import com.fentevik.motorcycle.ui.setting.ClearCacheSettingActivity;
import com.fentevik.motorcycle.ui.setting.LanguageSettingFragment;
import com.fentevik.motorcycle.ui.setting.SettingGuideActivity;
import com.fentevik.motorcycle.ui.setting.SettingLoginActivity;
import com.fentevik.motorcycle.ui.setting.SettingMapActivity;
import com.fentevik.motorcycle.ui.setting.VideoAutoCloseSettingFragment;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set and cleared by traceLoadingState during logout, and watched by the progress dialog
     * helper created in onCreate.
     */
    private ObservableBoolean loading = new ObservableBoolean(false);

    private MainSettingBinding mBinding;
    private UpdateManager mUpdateManager;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.title_my_setting);
        mUpdateManager = App.app().getUpdateManager();

        mBinding = DataBindingUtil.setContentView(this, R.layout.main_setting);
        DataBindingsKt.setLifecycleOwnerFuck(mBinding, this); // depends all live data and observable fields
        mBinding.setView(this);

        // While loading is true the helper shows a progress dialog that cannot be dismissed, so
        // logout cannot be interrupted from the dialog.
        new ProgressDialogBindingHelper(getContext(), loading).setLifecycleOwner(getViewLifecycleOwner())
            .setCancelable(false);

        // The binding gets the update manager's flag itself, so the new-version marker follows
        // later changes to it.
        mBinding.setHasNewVersion(mUpdateManager.getHasNewVersion());

        mUpdateManager.setupInfoDialog(this, true);
    }

    /**
     * Opens the debug screen, and the true result marks the event handled.
     */
    public boolean onDebugClick(View view) {
        DebugFragment.start(getContext());
        return true;
    }

    public void onCheckUpdateClick(View view) {
        // Only a TRUE value shows the stored update info; a false or null value runs a fresh check
        // instead.
        if (mUpdateManager.getHasNewVersion().getValue() == Boolean.TRUE) {
            mUpdateManager.showUpdateInfo();
        } else {
            mUpdateManager.check();
        }
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {

            case R.id.setting_language:// 语言设置

                LanguageSettingFragment.start(this);
                break;
            case R.id.setting_map:// 地图设置
                startActivity(new Intent(this, SettingMapActivity.class));
                break;
            case R.id.setting_message:// 闹铃和通知设置
                AlarmSettingFragment.start(getContext());
                break;
            case R.id.setting_video:// 视频直播自动关闭设置
                VideoAutoCloseSettingFragment.Companion.start(getContext());
                break;
            case R.id.setting_guide:// 设置向导
                startActivity(new Intent(this, SettingGuideActivity.class));
                break;
            case R.id.setting_login_safety:// 密码和安全
                startActivity(new Intent(this, SettingLoginActivity.class));
                break;
            case R.id.setting_version:// 功能介绍
                WebActivity.start(this, R.string.setting_versions_introduce, R.string.url_version);
                break;
            case R.id.setting_about:// 关于
                AboutUsFragment.start(this);
                break;
            case R.id.setting_clear:// 清理缓存
                ClearCacheSettingActivity.start(getContext());
                break;
            case R.id.main_account_exit:// 退出登录

                logout();

                break;
            default:
                break;

        }
    }

    private void logout() {
        App.app()
            .getTgService()
            .logoutRx()
            .onErrorReturn(e -> {
                L.p("logout error: %s, continue...", new Object[]{e});
                return String.valueOf(e.getMessage());
            })
            .compose(RxUtil.io2main())
            .compose(RxUtil.traceLoadingState(loading))
            .subscribe(consumer -> {
                // The app handler performs the logout after MSG_LOGOUT; ErrorUtil::toast only sees
                // errors that onErrorReturn did not absorb.
                App.app().getAppHandler().sendEmptyMessage(AppHandler.MSG_LOGOUT);
            }, ErrorUtil::toast);
    }

    public CharSequence getVersionText() {
        // A version name of 2.3.1 is shown as V2.3.1.
        return "V" + SystemUtil.getVersionName(getContext());
    }
}
