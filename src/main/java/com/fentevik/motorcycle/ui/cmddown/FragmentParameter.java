/*
 * Holds one command page: its fragment, a title string resource, an icon resource and an
 * observable selected flag.
 */
package com.fentevik.motorcycle.ui.cmddown;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

public class FragmentParameter {
    private Fragment mFragment;
    private int iconId;
    private int titleId;
    /**
     * The activity's tab listener sets and clears this as tabs are selected and unselected. The
     * three-argument constructor starts it false.
     */
    public final ObservableBoolean select;

    /**
     * In both constructors the title id comes before the icon id.
     */
    public FragmentParameter(Fragment fragment, int titleId, int iconId) {
        this(fragment, titleId, iconId, false);
    }

    public FragmentParameter(Fragment fragment, int titleId, int iconId, boolean select) {
        mFragment = fragment;
        this.titleId = titleId;
        this.iconId = iconId;
        this.select = new ObservableBoolean(select);
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getIconId() {
        return iconId;
    }
}
