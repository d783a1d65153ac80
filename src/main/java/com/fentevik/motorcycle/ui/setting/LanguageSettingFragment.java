package com.fentevik.motorcycle.ui.setting;

import android.content.Context;

import cn.selrora.common.manager.LanguageManager;
import cn.selrora.common.util.LocaleCompat;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.pref.DefaultPrefManager;
import com.fentevik.motorcycle.ui.base.container.ContainerActivity;
import com.fentevik.motorcycle.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's language: follow the system or one of the languages the app offers. Saving restarts
 * the app in the chosen language.
 */
public class LanguageSettingFragment extends SelectionSettingFragment<String> {

    /**
     * Language names as {@link LocaleCompat#toLanguageName} gives them, each shown in its own
     * language.
     */
    private static final String[][] LANGUAGES = {
            {"en", "English"},
            {"zh_CN", "简体中文"},
            {LocaleCompat.toLanguageName(LocaleCompat.LOCALE_TH), "ไทย"},
            {LocaleCompat.toLanguageName(LocaleCompat.LOCALE_VI), "Tiếng Việt"},
            {LocaleCompat.toLanguageName(LocaleCompat.LOCALE_PT), "Português"},
    };

    public static void start(Context context) {
        ContainerActivity.Companion.start(context, R.string.setting_language, LanguageSettingFragment.class);
    }

    /**
     * The stored language starts selected; "follow the system" when none is stored. The value of
     * that row is null.
     */
    @Override
    protected List<SelectionItemModel<String>> createList() {
        String current = App.app().getDefPrefManager().getLanguage();
        List<SelectionItemModel<String>> list = new ArrayList<>();
        list.add(new SelectionItemModel<>(R.string.language_follow_system, null, current == null));
        for (String[] language : LANGUAGES) {
            list.add(new SelectionItemModel<>(language[1], language[0], language[0].equals(current)));
        }
        return list;
    }

    @Override
    protected void onSaveClick() {
        SelectionItemModel<String> item = getSelectedItem();
        DefaultPrefManager pref = App.app().getDefPrefManager();
        if (item == null || sameLanguage(item.getValue(), pref.getLanguage())) {
            // Nothing changed: just close.
            super.onSaveClick();
            return;
        }
        LanguageManager languageManager = App.app().getLanguageManager();
        languageManager.setLocale(LocaleCompat.forLanguageName(item.getValue()));
        MainActivity.startNewTask(requireContext(), true);
    }

    private static boolean sameLanguage(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
