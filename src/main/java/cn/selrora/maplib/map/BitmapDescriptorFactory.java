/*
 * Offers two fixed factories, BAIDU and GOOGLE. Each wraps the icon type of one SDK in a
 * BitmapDescriptor, made from a Bitmap or a drawable resource. A descriptor converts back only to
 * the SDK that made it: toBaidu and toGoogle throw IllegalStateException for the other one. The
 * factory must therefore match the map the icon is used on.
 */
package cn.selrora.maplib.map;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

/**
 * 创建某一种地图的图标; 地图的工厂由 {@link MapWrapper#getIconFactory()} 给出.
 * Google 的图标只能在 Google 地图就绪(初始化)之后创建.
 */
public abstract class BitmapDescriptorFactory {

    public static final BitmapDescriptorFactory BAIDU = new BitmapDescriptorFactory() {
        @Override
        public BitmapDescriptor fromBitmap(Bitmap bitmap) {
            return new BitmapDescriptor(com.baidu.mapapi.map.BitmapDescriptorFactory.fromBitmap(bitmap));
        }

        @Override
        public BitmapDescriptor fromResource(int resId) {
            return new BitmapDescriptor(com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(resId));
        }
    };

    /**
     * Each call goes to the Google SDK at the moment it is made, so these icons can only be
     * created once the Google map is ready.
     */
    public static final BitmapDescriptorFactory GOOGLE = new BitmapDescriptorFactory() {
        @Override
        public BitmapDescriptor fromBitmap(Bitmap bitmap) {
            return new BitmapDescriptor(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap));
        }

        @Override
        public BitmapDescriptor fromResource(int resId) {
            return new BitmapDescriptor(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(resId));
        }
    };

    public abstract BitmapDescriptor fromBitmap(Bitmap bitmap);

    public abstract BitmapDescriptor fromResource(@DrawableRes int resId);
}
