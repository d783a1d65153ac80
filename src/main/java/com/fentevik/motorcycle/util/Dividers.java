package com.fentevik.motorcycle.util;

import android.content.Context;

import com.fentevik.motorcycle.widget.recycle.DividerItemDecoration;

/**
 * 列表分割线
 */
public class Dividers {

    /**
     * For a list whose last row is the "load more" footer: {first, second, penultimate, last}
     * (see DividerItemDecoration.setShowDivider), so no divider sits above or below the footer.
     */
    public static final boolean[] DIVIDER_SHOW_FLAGS_FOR_HAS_MORE = {false, true, false, false};

    /**
     * The theme's list divider after every row but the last.
     */
    public static DividerItemDecoration create(Context context) {
        return new DividerItemDecoration(context);
    }

    /**
     * As create, for a list ending with a "load more" footer.
     */
    public static DividerItemDecoration create4HasMore(Context context) {
        return create(context).setShowDivider(DIVIDER_SHOW_FLAGS_FOR_HAS_MORE);
    }
}
