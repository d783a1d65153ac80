/*
 * Converts between Locale values and Configuration fields across API levels, and between a Locale
 * and a "language_country" string. toLanguageName and forLanguageName are inverses for locales
 * without a variant; for example "pt_PT" maps back to new Locale("pt", "PT").
 */
package cn.selrora.common.util;

import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Helper methods for Locale change..
 * <p>
 */
public class LocaleCompat {
    public final static Locale LOCALE_TH = new Locale("th", "TH");
    public final static Locale LOCALE_VI = new Locale("vi", "VN");
    public final static Locale LOCALE_PT = new Locale("pt", "PT");

    public static void setLocale(Configuration configuration, Locale locale) {
        // Also changes the JVM-wide default locale, not only the given configuration.
        Locale.setDefault(locale);
        if (SystemUtil.api17()) {
            configuration.setLocale(locale);
        } else {
            //noinspection deprecation
            configuration.locale = locale;
        }
    }

    public static Locale getLocale(Configuration configuration) {
        if (SystemUtil.api24()) {
            // From API 24 a configuration holds a list of locales; only its first,
            // highest-priority entry is returned.
            return configuration.getLocales().get(0);
        }
        //noinspection deprecation
        return configuration.locale;
    }

    public static String toLanguageName(Locale locale) {
        if (locale == null) return null;

        String country = locale.getCountry();
        String language = locale.getLanguage();

        if(TextUtils.isEmpty(country)) {
            return language;
        } else {
            return language + "_" + country;
        }
    }

    public static Locale forLanguageName(String languageName) {
        if (languageName == null) return null;

        // Splitting on "_" gives one part for "vi" and two for "vi_VN"; three or more parts, as
        // from a locale with a variant, throw.
        String[] s = languageName.split("_");

        switch (s.length){
            case 1 :
                return new Locale(s[0]);
            case 2 :
                return new Locale(s[0], s[1]);
            default:
                throw new IllegalArgumentException("Unsupported languageName:" + languageName);
        }
    }
}
