/*
 * Static helpers for binding a TabLayout. setPosition selects a tab by index, and
 * setOnTabSelectedListener installs one listener that passes tab events to optional callbacks. The
 * selected event also fires the InverseBindingListener, so a two-way bound position is read back
 * after each selection. ListenerUtil keeps the latest listener under a view tag, so binding again
 * replaces the listener instead of adding another one.
 */
package com.fentevik.motorcycle.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import cn.selrora.common.R;
import cn.selrora.log.L;
import cn.selrora.log.Logger;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutBindingAdapter {
    private static final Logger logger = L.EMPTY;

    interface OnTabReselectedListener { void onTabReselected(TabLayout.Tab p); }
    interface OnTabUnSelectedListener { void onTabUnSelected(TabLayout.Tab p); }

    public interface OnTabSelectedListener {
        void onTabSelected(TabLayout.Tab p);
    }

    public static void setPosition(TabLayout view, int newPosition) {
        TabLayout.Tab tab;
        // Returns early when the tab is already selected, so writing back the position a selection
        // just produced does nothing. An out-of-range index gives a null tab and is ignored.
        if (view.getSelectedTabPosition() == newPosition) return;
        if (null != (tab = view.getTabAt(newPosition))) tab.select();
    }

    /**
     * Any of the four callbacks may be null, and each one runs only when it is set.
     */
    public static void setOnTabSelectedListener(TabLayout view, final OnTabSelectedListener selectedListener, final OnTabUnSelectedListener unSelectedListener, final OnTabReselectedListener reselectedListener, final InverseBindingListener attrChangedListener) {
        final TabLayout.OnTabSelectedListener newValue = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                logger.d("onTabSelected %d", tab.getPosition());
                if (null != selectedListener) selectedListener.onTabSelected(tab);
                if (null != attrChangedListener) attrChangedListener.onChange();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                logger.d("onTabUnselected %d", tab.getPosition());
                if (null != unSelectedListener) unSelectedListener.onTabUnSelected(tab);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                logger.d("onTabReselected %d", tab.getPosition());
                if (null != reselectedListener) reselectedListener.onTabReselected(tab);
            }
        };
        // Adds the new listener, then records it under R.id.tab_layout_listener and removes the
        // previously recorded one, so exactly one listener from this adapter stays attached.
        view.addOnTabSelectedListener(newValue);
        TabLayout.OnTabSelectedListener oldValue = ListenerUtil.trackListener(view, newValue, R.id.tab_layout_listener);
        if (null != oldValue) view.removeOnTabSelectedListener(oldValue);
    }
}
