package cn.selrora.maplib;

/**
 * 提供坐标系类型的对象, 例如地图: 与其交换的经纬度都应当使用这个坐标系.
 */
public interface CoordTypeSupplier {
    LatLng.CoordType getCoordType();
}
