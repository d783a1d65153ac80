package cn.selrora.common.util;

import android.content.Context;

/**
 * 错误码/类型码对应的文本<br/>
 */
public class ErrorUtil {

    /**
     * Looks code up in the string array named arrayName, whose items are "code:text". Returns null
     * when there is no such array or no item for code.
     */
    public static CharSequence getCodeMessage(Context context, String arrayName, int code) {
        int arrayId = context.getResources().getIdentifier(arrayName, "array", context.getPackageName());
        if (arrayId == 0) {
            return null;
        }
        String prefix = code + ":";
        for (String item : context.getResources().getStringArray(arrayId)) {
            if (item.startsWith(prefix)) {
                return item.substring(prefix.length());
            }
        }
        return null;
    }
}
