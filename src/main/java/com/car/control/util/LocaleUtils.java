package com.car.control.util;

import java.util.Locale;

public class LocaleUtils {

    /**
     * True when the default locale is mainland Chinese (zh-CN), where the Baidu map is the default.
     */
    public static boolean isChinaLocale() {
        Locale locale = Locale.getDefault();
        return "zh".equals(locale.getLanguage()) && "CN".equals(locale.getCountry());
    }
}
