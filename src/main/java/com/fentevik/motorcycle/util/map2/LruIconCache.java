/*
 * Sizes the icon cache from the device's per-app memory class and weighs each entry by bytes.
 */
package com.fentevik.motorcycle.util.map2;

import android.app.ActivityManager;
import android.content.Context;
import android.util.LruCache;

/**
 * 标记图标的 LRU 缓存, 按图标的字节数计算大小, 最多占用应用可用内存的 1/16.
 */
public class LruIconCache<K> extends LruCache<K, IconGeneratorResult> {

    public LruIconCache(Context context) {
        super(maxBytes(context));
    }

    private static int maxBytes(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 16 MB is assumed when no ActivityManager is available; with a 256 MB class the cap is 16
        // MB.
        int memoryClassMb = manager != null ? manager.getMemoryClass() : 16;
        return memoryClassMb * 1024 * 1024 / 16;
    }

    @Override
    protected int sizeOf(K key, IconGeneratorResult value) {
        // An unknown size (0) counts as one byte, so each entry still takes room in the budget.
        return Math.max(1, value.byteCount);
    }
}
