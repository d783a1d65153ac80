/*
 * Holds process-wide helpers for the map library: a lazily built main-thread Handler, the
 * application Context, and the Google API keys read from manifest meta-data. Key lookups share one
 * in-memory map guarded by its own lock, so each key is read from meta-data only until a non-null
 * value is cached.
 */
package cn.selrora.maplib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import cn.selrora.common.TgCommon;
import cn.selrora.common.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 相关全局变量管理器
 */
public class MapLibGlobal {

    public static final String META_DATA_GOOGLE_API_KEY = "com.google.android.geo.API_KEY";
    public static final String META_DATA_GOOGLE_WEB_API_KEY = "com.google.android.web.API_KEY";

    /*
     * MAIN
     ******************************************************************************/

    private static Handler sHandler;

    /**
     * @return 主线程 Handler
     */
    public synchronized static Handler getHandler() {
        // Created on first call rather than at class load. The synchronized method makes sure
        // concurrent first calls build only one Handler.
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sHandler;
    }

    /**
     * @return Context
     */
    public static Context getContext() {
        return TgCommon.getApp();
    }

    /**
     * 获取google android 侧的key
     */
    @NonNull
    public static String getGoogleApiKey() {
        return getMetaDataWithCache(getContext(), META_DATA_GOOGLE_API_KEY);
    }

    /**
     * 获取google web 侧的key
     */
    @NonNull
    public static String getGoogleWebApiKey() {
        return getMetaDataWithCache(getContext(), META_DATA_GOOGLE_WEB_API_KEY);
    }

    /*
     * CACHE
     ******************************************************************************/

    private static final Map<String, String> sMetaDataCache = new HashMap<>();

    /**
     * 读取 MetaData 并缓存在内存中, 未配置时抛出异常
     *
     * @return String
     */
    public static String getMetaDataWithCache(Context context, String key) {
        String value;
        // Both the lookup and the insert happen under the map's lock, because HashMap tolerates no
        // concurrent writes.
        synchronized (sMetaDataCache) {
            value = sMetaDataCache.get(key);
            if (value == null) {
                value = SystemUtil.getMetaData(context, key);
                // A missing key is never cached, so every call for it reads meta-data again and
                // throws again.
                if (value == null) {
                    throw new IllegalStateException("请在xml中配置: " + key);
                }
                sMetaDataCache.put(key, value);
            }
        }
        return value;
    }
}
