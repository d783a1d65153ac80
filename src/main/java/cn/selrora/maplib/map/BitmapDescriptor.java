package cn.selrora.maplib.map;

/**
 * 标记图标. 它持有某一种地图 SDK 的图标, 所以只能用在创建它的工厂
 * ({@link BitmapDescriptorFactory#BAIDU} 或 {@link BitmapDescriptorFactory#GOOGLE}) 对应的地图上.
 */
public class BitmapDescriptor {
    private final Object mDescriptor;

    BitmapDescriptor(com.baidu.mapapi.map.BitmapDescriptor descriptor) {
        mDescriptor = descriptor;
    }

    BitmapDescriptor(com.google.android.gms.maps.model.BitmapDescriptor descriptor) {
        mDescriptor = descriptor;
    }

    /**
     * @throws IllegalStateException when it was made for the Baidu map
     */
    public com.google.android.gms.maps.model.BitmapDescriptor toGoogle() {
        if (mDescriptor instanceof com.google.android.gms.maps.model.BitmapDescriptor) {
            return (com.google.android.gms.maps.model.BitmapDescriptor) mDescriptor;
        }
        throw new IllegalStateException("不是Google地图的图标, 请使用BitmapDescriptorFactory.GOOGLE创建");
    }

    /**
     * @throws IllegalStateException when it was made for the Google map
     */
    public com.baidu.mapapi.map.BitmapDescriptor toBaidu() {
        if (mDescriptor instanceof com.baidu.mapapi.map.BitmapDescriptor) {
            return (com.baidu.mapapi.map.BitmapDescriptor) mDescriptor;
        }
        throw new IllegalStateException("不是百度地图的图标, 请使用BitmapDescriptorFactory.BAIDU创建");
    }
}
