package cn.selrora.common.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import cn.selrora.common.util.LocaleCompat;

import com.fentevik.motorcycle.data.pref.DefaultPrefManager;

import java.util.Locale;

/**
 * 应用语言管理: 语言设置保存在 DefaultPrefManager 中, 未设置时跟随系统
 */
public class LanguageManager {
    private final Context mContext;
    private final DefaultPrefManager mPref;
    /**
     * The locale the app started with, used when no language is chosen.
     */
    private final Locale mSystemLocale;

    public LanguageManager(Context context, DefaultPrefManager pref) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mPref = pref;
        mSystemLocale = LocaleCompat.getLocale(mContext.getResources().getConfiguration());
        // a new process starts in the system locale: put the chosen one back on it
        applyLocale(mContext.getResources(), getLocale());
    }

    /**
     * The chosen locale, or the system one when none is chosen.
     */
    public Locale getLocale() {
        Locale locale = LocaleCompat.forLanguageName(mPref.getLanguage());
        return locale != null ? locale : mSystemLocale;
    }

    /**
     * Chooses the app's language, null to follow the system, and puts it on the application's
     * resources. Screens made from now on show it; the caller restarts the ones already open.
     */
    public void setLocale(Locale locale) {
        mPref.setLanguage(LocaleCompat.toLanguageName(locale));
        applyLocale(mContext.getResources(), getLocale());
    }

    /**
     * The first WebView made in a process resets the app's resources to the system locale. Call
     * this before an activity inflates a WebView: it makes that first WebView now and then puts
     * the app's locale back on the activity's and the application's resources.
     */
    public void preventBreakByWebView(Activity activity) {
        new WebView(activity).destroy();
        Locale locale = getLocale();
        applyLocale(activity.getResources(), locale);
        applyLocale(mContext.getResources(), locale);
    }

    @SuppressWarnings("deprecation")
    private static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        if (!locale.equals(LocaleCompat.getLocale(configuration))) {
            LocaleCompat.setLocale(configuration, locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
