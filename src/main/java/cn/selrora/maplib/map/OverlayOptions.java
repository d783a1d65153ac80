/*
 * Holds the z-index, visibility and extra info shared by every overlay options class; an addToMap
 * implementation reads them through the getters and copies them into the Google or Baidu options
 * it builds.
 */
package cn.selrora.maplib.map;

import android.os.Bundle;

/**
 * 覆盖物选项的基类: 层级, 可见性和附加信息. 每个子类为两种地图各实现一次 addToMap.
 *
 * @param <T> 子类自身, setter 返回它以便链式调用
 * @param <R> 添加到地图后得到的覆盖物
 */
public abstract class OverlayOptions<T extends OverlayOptions<T, R>, R extends OverlayInterface> {
    private int zIndex = 0;
    private boolean visible = true;
    private Bundle extraInfo = null;

    protected abstract R addToMap(GoogleMapWrapper map);

    protected abstract R addToMap(BaiduMapWrapper map);

    /**
     * Setters return this typed as the subclass so chains keep it, e.g. zIndex(2) on a
     * MarkerOptions still allows anchor() next.
     */
    protected abstract T self();

    public T zIndex(int zIndex) {
        this.zIndex = zIndex;
        return self();
    }

    public int getZIndex() {
        return zIndex;
    }

    public T visible(boolean visible) {
        this.visible = visible;
        return self();
    }

    public boolean isVisible() {
        return visible;
    }

    public T extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return self();
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
