/*
 * Copies every file in the app's "sound" asset folder into a "sound" directory under
 * StorageDirs.rootPath, starting when init builds the single instance. The constructor reads the
 * default shared preference "key_asset_copy" and, when it is false or missing, starts a background
 * thread that lists the assets and skips names already on disk. Each new file is written to a
 * ".tmp" file through copyStream and renamed to its real name only after the copy finishes. A file
 * whose output cannot be opened is logged and skipped, while an error listing or opening assets
 * ends the whole loop.
 */
package com.car.control;

import android.content.Context;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;
import android.util.Log;

import cn.selrora.common.util.CloseablesKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 将assets目录下的文件拷贝到文件系统中，便于使用。
 *
 */
public class AssetCopier {
    /**
     * Set by init; each call replaces it with a new instance, which runs the preference check
     * again.
     */
    private static AssetCopier instance;
    private Context context;

    /**
     * 私有化构造函数
     */
    private AssetCopier(Context context) {
        this.context = context;
        // A missing key counts as false, so copying runs unless the preference holds true.
        if (!PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("key_asset_copy", false)) {// 判断是否拷贝过
            copyAssets();
        }
    }

    /**
     * 初始化
     */
    public static void init(Context context) {
        instance = new AssetCopier(context);
    }

    /**
     * 负责拷贝sound目录下的文件
     */
    private void copyAssets() {
        // The copy runs on its own thread, so init returns before any file is written, and this
        // class offers no way to wait for it.
        new Thread() {
            @Override
            public void run() {
                File dir = getSoundDir(context, "sound");
                if (!dir.exists()) {// 判断目录是否存在
                    dir.mkdirs();// 创建多层目录
                }
                AssetManager am = context.getAssets();
                String[] names = null;
                try {
                    // If listing throws, the outer catch logs the error and nothing is copied.
                    names = am.list("sound");// 获取assets下sound目录中的文件名
                    for (String name : names) {
                        File to = new File(dir, name);
                        // Existing targets are never overwritten.
                        if (!to.exists()) {
                            // Writing to a temporary name first means the final name only appears
                            // after a full copy, e.g. "a.wav" is written as "a.wav.tmp".
                            File temp = new File(dir, name + ".tmp");
                            // An IOException here goes to the outer catch and stops copying all
                            // remaining names.
                            InputStream in = am.open("sound" + File.separator + name);
                            FileOutputStream fos;
                            try {
                                fos = new FileOutputStream(temp);
                            } catch (IOException e) {
                                Log.e("CarSvc_AssetCopyer", "IOException" + e);
                                // The asset stream must be closed here because copyStream, which
                                // normally closes it, is not reached.
                                CloseablesKt.closeSafely(in);
                                continue;
                            }
                            if (copyStream(in, fos)) {// 判断是否复制成功
                                temp.renameTo(to);// 复制成功重命名临时文件
                            }
                            // Removes a partial or unrenamed temp file so the target stays absent
                            // and a later run can retry it.
                            if (temp.exists()) temp.delete();
                        }
                    }
                } catch (IOException e) {
                    Log.e("CarSvc_AssetCopyer", "IOException" + e);
                }
            }
        }.start();
    }

    /**
     * 获取文件系统中的目标目录
     */
    private File getSoundDir(Context ctx, String name) {
        // Joins StorageDirs.rootPath and name, e.g. rootPath + "/sound".
        return new File(StorageDirs.rootPath + File.separator + name);
    }

    /**
     * 将所读到的文件数据写入输出流，完成后关闭两个流
     */
    private boolean copyStream(InputStream is, OutputStream os) {
        // Returns false without closing either stream.
        if (is == null || os == null) return false;
        byte[] buf = new byte[1024];
        int count = 0;
        try {
            // read returns -1 at end of stream; each pass writes up to 1024 bytes.
            while ((count = is.read(buf)) != -1) {
                os.write(buf, 0, count);// 写入输出流
            }
        } catch (Exception e) {
            Log.i("CarSvc_AssetCopyer", "Exception:" + e);
            e.printStackTrace();
            return false;
        } finally {
            // Both streams are closed whether or not the copy failed, and a failure closing one
            // does not stop the other from closing.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
