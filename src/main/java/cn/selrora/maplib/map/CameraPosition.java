/*
 * Holds an immutable camera snapshot shared by both map kinds: the target point, zoom, tilt and
 * bearing in public final fields, with a readable toString.
 */
package cn.selrora.maplib.map;

import cn.selrora.maplib.LatLng;

import java.util.Locale;

/**
 * 相机位置. 百度地图的 overlook/rotate 记为 tilt/bearing.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        // The default locale formats the numbers, so some locales print decimal commas.
        return String.format(Locale.getDefault(), "camera: target=%s, zoom=%s, tilt=%s, bearing=%s", target, zoom, tilt, bearing);
    }
}
