package cn.selrora.common;

import android.app.Application;

import java.lang.reflect.Method;

/**
 * 公共库的全局入口: 提供当前进程的 Application.
 */
public final class TgCommon {

    private static Method sCurrentApplication;

    private TgCommon() {
    }

    /**
     * The Application of this process, read from the framework each time, so it needs no init call
     * and always follows the running application.
     */
    public static Application getApp() {
        try {
            if (sCurrentApplication == null) {
                sCurrentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            return (Application) sCurrentApplication.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("获取Application失败", e);
        }
    }
}
