package com.fentevik.motorcycle.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.ActivityLauncherBinding;
import com.fentevik.motorcycle.ui.account.LoginActivity;

/**
 * The start screen. It counts down, and the countdown text skips it; then it routes: a first use
 * to the introduction, a logged-in user to the main screen, anyone else to login.
 */
public class LauncherActivity extends AppCompatActivity implements View.OnClickListener {
    private static final int COUNTDOWN_SECONDS = 3;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LauncherViewModel mViewModel = new LauncherViewModel();
    private boolean mRouted;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            int next = mViewModel.countDownNum.get() - 1;
            mViewModel.countDownNum.set(next);
            if (next <= 0) {
                route();
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLauncherBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);
        binding.setVm(mViewModel);
        binding.setView(this);
        mViewModel.countDownNum.set(COUNTDOWN_SECONDS);
        mViewModel.showCountdown.set(true);
        mHandler.postDelayed(mTick, 1000);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mTick);
        super.onDestroy();
    }

    /** The countdown text and the picture both skip the wait. */
    @Override
    public void onClick(View v) {
        route();
    }

    private void route() {
        if (mRouted) {
            return;
        }
        mRouted = true;
        mHandler.removeCallbacks(mTick);
        App app = App.app();
        if (app.getGlobalPrefManager().isFirstUse()) {
            IntroductionActivity.start(this);
        } else if (app.getLoginUser().isLogin()) {
            MainActivity.start(this);
        } else {
            LoginActivity.start(this, null);
        }
        finish();
    }

    public static class LauncherViewModel {
        /** Seconds left before the screen routes on. */
        public final ObservableInt countDownNum = new ObservableInt();
        public final ObservableBoolean showCountdown = new ObservableBoolean();
    }
}
