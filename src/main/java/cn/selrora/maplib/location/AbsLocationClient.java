package cn.selrora.maplib.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.fragment.app.Fragment;

/**
 * 定位客户端的抽象类: 保存选项和监听, 实现开始/停止的状态和位置设置检查的流程.
 */
public abstract class AbsLocationClient implements LocationClient {
    protected final Context mContext;
    protected final LocationClientOptions mOptions;
    private final OnLocationChangedListener mListener;

    private boolean mStarted = false;
    private boolean mCheckLocationSettings = false;
    /**
     * The settings are checked once per client, so a refused request is not repeated on every
     * start.
     */
    private boolean mLocationSettingsChecked = false;
    private Activity mActivity;
    private Fragment mFragment;

    public AbsLocationClient(Context context, LocationClientOptions options, OnLocationChangedListener listener) {
        mContext = context.getApplicationContext();
        mOptions = options;
        mListener = listener;
    }

    @Override
    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        if (mCheckLocationSettings && !mLocationSettingsChecked && mActivity != null) {
            mLocationSettingsChecked = true;
            checkLocationSettings(mActivity, mFragment);
        }
        startImpl();
    }

    @Override
    public void stop() {
        if (!mStarted) {
            return;
        }
        mStarted = false;
        stopImpl();
    }

    @Override
    public void setCheckLocationSettings(boolean checkLocationSettings, Activity activity, Fragment fragment) {
        mCheckLocationSettings = checkLocationSettings;
        mActivity = activity;
        mFragment = fragment;
    }

    /**
     * Fixes go on arriving once the user has turned location on, so the result needs no action.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return requestCode == REQUEST_CODE_CHECK_LOCATION_SETTINGS;
    }

    /**
     * Only fixes that arrive while started reach the listener.
     */
    protected void performLocationChanged(Location location) {
        if (mStarted && mListener != null) {
            mListener.onLocationChanged(location);
        }
    }

    /**
     * Starts a screen for result with {@link #REQUEST_CODE_CHECK_LOCATION_SETTINGS}, from the
     * fragment when there is one.
     */
    protected void startActivityForResult(Activity activity, Fragment fragment, Intent intent) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE_CHECK_LOCATION_SETTINGS);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE_CHECK_LOCATION_SETTINGS);
        }
    }

    protected abstract void startImpl();

    protected abstract void stopImpl();

    /**
     * Asks the user to turn location on when the system settings do not allow the fixes.
     */
    protected abstract void checkLocationSettings(Activity activity, Fragment fragment);
}
