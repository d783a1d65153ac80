package cn.selrora.common.util;

import android.os.Bundle;

/**
 * 读取{@link Bundle}中的值<br/>
 */
public class BundleUtil {

    /**
     * The value under key, or defaultValue when the bundle is null or holds no value (or null)
     * under key. A value of another type throws ClassCastException at the caller.
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    public static <T> T get(Bundle bundle, String key, T defaultValue) {
        Object value = bundle != null ? bundle.get(key) : null;
        return value != null ? (T) value : defaultValue;
    }
}
