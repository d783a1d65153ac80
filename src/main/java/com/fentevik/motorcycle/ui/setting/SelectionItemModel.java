package com.fentevik.motorcycle.ui.setting;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.App;

/**
 * One choice of a single-selection list: a title shown to the user, the value it stands for and
 * whether it is chosen. The rows (item_setting_language, the command radio items) bind title and
 * select.
 */
public class SelectionItemModel<T> {

    public final ObservableBoolean select;

    @StringRes
    private final int mTitleRes;
    private final CharSequence mTitle;
    private final T mValue;

    public SelectionItemModel(@StringRes int titleRes, T value, boolean select) {
        this(titleRes, null, value, select);
    }

    public SelectionItemModel(CharSequence title, T value, boolean select) {
        this(0, title, value, select);
    }

    private SelectionItemModel(int titleRes, CharSequence title, T value, boolean select) {
        mTitleRes = titleRes;
        mTitle = title;
        mValue = value;
        this.select = new ObservableBoolean(select);
    }

    /**
     * A title given as a resource is read when shown, so it follows the app's language.
     */
    public CharSequence getTitle() {
        return mTitle != null ? mTitle : App.app().getContext().getText(mTitleRes);
    }

    public T getValue() {
        return mValue;
    }
}
