/*
 * Holds the options for creating a map view of either SDK: whether Baidu uses a TextureMapView,
 * and an optional starting camera. It builds the Baidu or Google view from them. The camera target
 * is stored as a LatLng and converted into the coordinate type each SDK expects only when a view
 * is created. It is Parcelable so it can travel in a Bundle. The Parcel constructor reads the
 * fields in the same order writeToParcel writes them.
 */
package cn.selrora.maplib.map;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import cn.selrora.maplib.LatLng;

import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextureMapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * 创建地图 View 的选项: 初始相机, 以及百度地图是否使用 TextureMapView.
 */
public class MapOptions implements Parcelable {
    /**
     * 未设置初始相机, 由地图决定
     */
    public static final int CAMERA_TYPE_NONE = 0;
    /**
     * 初始相机为 {@link #latLngZoom} 设置的位置和缩放级别
     */
    public static final int CAMERA_TYPE_LAT_LNG_ZOOM = 1;

    private boolean mPreferTextureView = false;
    private int mCameraType = CAMERA_TYPE_NONE;
    /**
     * The target and zoom are meaningful only when mCameraType is CAMERA_TYPE_LAT_LNG_ZOOM; until
     * then mTarget is null.
     */
    private LatLng mTarget;
    private float mZoom;

    public MapOptions() {
    }

    /**
     * 百度地图使用 TextureMapView (可以和其他 View 一起做动画); Google 地图没有这个选项.
     */
    public MapOptions preferTextureView(boolean preferTextureView) {
        mPreferTextureView = preferTextureView;
        return this;
    }

    public MapOptions latLngZoom(LatLng target, float zoom) {
        // Nothing here resets the type to NONE, so once a camera is set it stays set.
        mCameraType = CAMERA_TYPE_LAT_LNG_ZOOM;
        mTarget = target;
        mZoom = zoom;
        return this;
    }

    /**
     * For Kotlin callers, whose integer literals are not taken as float.
     */
    public MapOptions latLngZoom(LatLng target, int zoom) {
        // For example, a zoom of 15 becomes 15.0f.
        return latLngZoom(target, (float) zoom);
    }

    /**
     * @return {@link #CAMERA_TYPE_NONE} or {@link #CAMERA_TYPE_LAT_LNG_ZOOM}
     */
    public int getCameraType() {
        return mCameraType;
    }

    /**
     * A MapView, or a TextureMapView when it is preferred.
     */
    public View createBaiduMapView(Context context) {
        // The Baidu zoom buttons are always turned off.
        BaiduMapOptions options = new BaiduMapOptions().zoomControlsEnabled(false);
        // With CAMERA_TYPE_NONE no map status is given, and the Baidu SDK chooses the starting
        // camera.
        if (mCameraType == CAMERA_TYPE_LAT_LNG_ZOOM) {
            options.mapStatus(new MapStatus.Builder()
                    .target(mTarget.toBaidu(BaiduMapWrapper.getCoordTypeOfBaidu()))
                    .zoom(mZoom)
                    .build());
        }
        return mPreferTextureView ? new TextureMapView(context, options) : new MapView(context, options);
    }

    /**
     * The Google map starts as a normal map, so the camera target is given in that map's
     * coordinate type.
     */
    public com.google.android.gms.maps.MapView createGoogleMapView(Context context) {
        GoogleMapOptions options = new GoogleMapOptions();
        if (mCameraType == CAMERA_TYPE_LAT_LNG_ZOOM) {
            // The target is converted for MAP_TYPE_NORMAL, the type the Google map has when it is
            // created.
            options.camera(com.google.android.gms.maps.model.CameraPosition.fromLatLngZoom(
                    mTarget.toGoogle(GoogleMapWrapper.getCoordTypeOfGoogle(GoogleMap.MAP_TYPE_NORMAL)), mZoom));
        }
        return new com.google.android.gms.maps.MapView(context, options);
    }

    /*
     * PARCELABLE IMPLEMENTATION
     ******************************************************************************/

    protected MapOptions(Parcel in) {
        // The read order must mirror writeToParcel exactly. A mismatch shifts every later field.
        mPreferTextureView = in.readByte() != 0;
        mCameraType = in.readInt();
        // If an unset (null) target was written, this reads back null.
        mTarget = in.readParcelable(LatLng.class.getClassLoader());
        mZoom = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as a byte, 1 or 0, which the reading side compares against 0.
        dest.writeByte(mPreferTextureView ? (byte) 1 : (byte) 0);
        dest.writeInt(mCameraType);
        dest.writeParcelable(mTarget, flags);
        dest.writeFloat(mZoom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MapOptions> CREATOR = new Creator<MapOptions>() {
        @Override
        public MapOptions createFromParcel(Parcel source) {
            return new MapOptions(source);
        }

        @Override
        public MapOptions[] newArray(int size) {
            return new MapOptions[size];
        }
    };
}
