package cn.selrora.maplib.location;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;

import androidx.fragment.app.Fragment;

/**
 * 定位客户端, 由百度定位({@link BaiduLocationClient})或 Google 融合定位({@link GoogleLocationClient})实现.
 * 回调的 {@link Location} 在 extras 中记有坐标系, 见 {@link cn.selrora.maplib.util.Locations}.
 */
public interface LocationClient {
    /**
     * 位置设置检查使用的请求码; 结果要交给 {@link #onActivityResult}.
     */
    int REQUEST_CODE_CHECK_LOCATION_SETTINGS = 0x10c5;

    /**
     * 定位精度
     */
    enum Accuracy {
        /**
         * 省电, 以网络定位为主
         */
        LOW,
        /**
         * 高精度, 使用 GPS
         */
        HIGH
    }

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    /**
     * 开始定位, 之后每次定位都回调; 已开始时什么都不做.
     */
    void start();

    void stop();

    /**
     * 开始定位时检查一次系统的位置设置, 不满足时请求用户打开. 请求从 fragment (没有时从 activity) 发起.
     */
    void setCheckLocationSettings(boolean checkLocationSettings, Activity activity, Fragment fragment);

    /**
     * @return true when the result belongs to the location settings check
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
