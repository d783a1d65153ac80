package com.fentevik.motorcycle.util.map2;

import android.graphics.Bitmap;

import cn.selrora.maplib.map.BitmapDescriptor;
import cn.selrora.maplib.map.BitmapDescriptorFactory;

/**
 * 生成的标记图标及其 anchor. 实例可以通过 {@link #obtain()} / {@link #recycle()} 复用.
 */
public class IconGeneratorResult {
    private static final int MAX_POOL_SIZE = 16;
    private static final Object sPoolLock = new Object();
    private static IconGeneratorResult sPool;
    private static int sPoolSize = 0;

    public BitmapDescriptor icon;
    /**
     * anchor: 0..1 across the icon's width and height
     */
    public float x;
    public float y;
    /**
     * Bytes of the bitmap the icon was made from, 0 when unknown; sizes the icon cache.
     */
    public int byteCount;

    private IconGeneratorResult mNext;

    /**
     * An empty result, from the pool when it has one.
     */
    public static IconGeneratorResult obtain() {
        synchronized (sPoolLock) {
            if (sPool != null) {
                IconGeneratorResult result = sPool;
                sPool = result.mNext;
                result.mNext = null;
                sPoolSize--;
                return result;
            }
        }
        return new IconGeneratorResult();
    }

    /**
     * The icon of bitmap for the factory's map, anchored at its centre.
     */
    public static IconGeneratorResult obtain(BitmapDescriptorFactory factory, Bitmap bitmap) {
        IconGeneratorResult result = obtain();
        result.icon = factory.fromBitmap(bitmap);
        result.x = 0.5f;
        result.y = 0.5f;
        result.byteCount = bitmap.getByteCount();
        return result;
    }

    /**
     * Clears the result and returns it to the pool; it must not be used afterwards. Results kept in
     * an icon cache are never recycled.
     */
    public void recycle() {
        icon = null;
        x = 0;
        y = 0;
        byteCount = 0;
        synchronized (sPoolLock) {
            if (sPoolSize < MAX_POOL_SIZE) {
                mNext = sPool;
                sPool = this;
                sPoolSize++;
            }
        }
    }
}
