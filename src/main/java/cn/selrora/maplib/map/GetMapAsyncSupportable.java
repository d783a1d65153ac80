/*
 * Lets a caller receive the map wrapper through a callback once its map is ready.
 */
package cn.selrora.maplib.map;

/**
 * 可以异步获取地图的对象: 地图就绪后回调.
 */
public interface GetMapAsyncSupportable {
    void getMapAsync(MapWrapper.OnMapReadyCallback callback);
}
