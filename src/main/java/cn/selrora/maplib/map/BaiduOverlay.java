/*
 * Base for wrappers of Baidu overlays. Visibility, z-index, extra info and removal pass straight
 * through to the wrapped Baidu overlay. Two static helpers convert widths between float pixels and
 * the SDK's int widths.
 */
package cn.selrora.maplib.map;

import android.os.Bundle;

import cn.selrora.maplib.LatLng;

/**
 * 百度覆盖物的包装, 实现各种覆盖物共有的方法.
 */
public class BaiduOverlay<T extends com.baidu.mapapi.map.Overlay> extends Overlay<T> implements OverlayInterface {

    /**
     * Widths given in pixels become the Baidu SDK's whole-pixel widths, rounded: 1.2 => 1, 3.5 => 4.
     */
    public static int pxToBaidu(float px) {
        return Math.round(px);
    }

    /**
     * Only whole values survive a round trip through these helpers: 3.5 px goes to 4, then comes
     * back as 4.0.
     */
    public static float pxFromBaidu(int baiduWidth) {
        return baiduWidth;
    }

    public BaiduOverlay(MapWrapper map, T overlay, LatLng.CoordType coordType) {
        super(map, overlay, coordType);
    }

    @Override
    public boolean isVisible() {
        return mOverlay.isVisible();
    }

    @Override
    public void setVisible(boolean visible) {
        mOverlay.setVisible(visible);
    }

    @Override
    public int getZIndex() {
        return mOverlay.getZIndex();
    }

    @Override
    public void setZIndex(int zIndex) {
        mOverlay.setZIndex(zIndex);
    }

    @Override
    public Bundle getExtraInfo() {
        // The Bundle lives on the Baidu overlay itself, so extra info given in the creation
        // options is returned here too.
        return mOverlay.getExtraInfo();
    }

    @Override
    public void setExtraInfo(Bundle extraInfo) {
        mOverlay.setExtraInfo(extraInfo);
    }

    @Override
    public void remove() {
        mOverlay.remove();
    }
}
