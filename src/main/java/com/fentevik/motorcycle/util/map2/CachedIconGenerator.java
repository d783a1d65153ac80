/*
 * Each lookup turns the device into a text key and returns the cached result on a hit. On a miss
 * it draws a bitmap, wraps it with the map's icon factory, copies the anchor the drawing reported,
 * and stores the result in the cache passed in. The hit and miss counters only feed toString.
 */
package com.fentevik.motorcycle.util.map2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import cn.selrora.maplib.map.BitmapDescriptorFactory;
import cn.selrora.maplib.map.MapWrapper;

import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.view.fragment.MarkerBitmapGenerator;

import java.util.Locale;

/**
 * 生成设备标记的图标, 并按图标的内容(名称, 类型, 状态, 方向, 报警)缓存, 相同的设备图标只生成一次.
 * 只能在一个线程(主线程)中使用.
 */
public class CachedIconGenerator {
    private final MarkerBitmapGenerator mGenerator;
    private final BitmapDescriptorFactory mIconFactory;
    private final LruIconCache<Object> mCache;
    /**
     * Scratch anchor that each generate call fills for the bitmap it draws; one instance is
     * reused, so its values must be copied out before the next miss overwrites them.
     */
    private final PointF mAnchor = new PointF();
    private int mHitCount = 0;
    private int mMissCount = 0;

    public CachedIconGenerator(Context context, MapWrapper map, LruIconCache<Object> cache) {
        mGenerator = new MarkerBitmapGenerator(context);
        mIconFactory = MapFactory.getIconFactory(map);
        mCache = cache;
    }

    /**
     * The result stays in the cache, so it must not be recycled.
     */
    public IconGeneratorResult generator(Device device) {
        String key = createKey(device);
        // The LRU cache can evict an entry, so the same device may miss again later and be drawn
        // anew.
        IconGeneratorResult result = mCache.get(key);
        if (result != null) {
            mHitCount++;
            return result;
        }
        mMissCount++;
        Bitmap bitmap = mGenerator.set(device).generate(mAnchor);
        result = IconGeneratorResult.obtain(mIconFactory, bitmap);
        // obtain anchors the icon at its centre (0.5, 0.5); these two lines replace that with the
        // anchor the generator wrote.
        result.x = mAnchor.x;
        result.y = mAnchor.y;
        // The cache weighs the entry by the result's byteCount, taken from the bitmap in obtain.
        mCache.put(key, result);
        return result;
    }

    /**
     * Everything MarkerBitmapGenerator draws from, e.g. "device|car1|motor|DeviceState(51)|90|null".
     */
    private static String createKey(Device device) {
        return "device|" + device.getName() + "|" + device.getDeviceTypePrefix() + "|" + device.getState()
                + "|" + device.getAngle() + "|" + device.getWarningFlags();
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "CachedIconGenerator{hit=%d, miss=%d, cache=%s}",
                mHitCount, mMissCount, mCache);
    }
}
