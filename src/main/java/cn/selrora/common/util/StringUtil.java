package cn.selrora.common.util;

import java.util.Locale;

/**
 * 字符串相关的方法<br/>
 */
public class StringUtil {

    /**
     * Whether text contains query, ignoring case. A null text matches nothing.
     */
    public static boolean search(String text, String query) {
        if (text == null || query == null) {
            return false;
        }
        return text.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()));
    }
}
