package cn.selrora.common.util;

import android.content.Context;

import cn.selrora.common.TgCommon;

import java.io.File;

/**
 * 存储目录<br/>
 */
public class StorageUtils {

    /**
     * The folder name inside the app's external cache directory, or inside the internal one when
     * there is no external storage. The folder is created when missing.
     */
    public static File getCacheDir(String name) {
        Context context = TgCommon.getApp();
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File dir = new File(cacheDir, name);
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }
}
