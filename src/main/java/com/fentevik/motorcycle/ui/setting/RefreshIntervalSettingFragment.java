/*
 * Lists fixed refresh intervals in seconds, with the stored one selected, and on save writes the
 * chosen value to the global preferences before closing.
 */
package com.fentevik.motorcycle.ui.setting;

import android.content.Context;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.pref.GlobalPrefManager;
import com.fentevik.motorcycle.ui.base.container.ContainerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * How often the map screens reload the devices' states, in seconds (deviceStateRefreshIntervalSecond,
 * read by the main and the live-tracking screens).
 */
public class RefreshIntervalSettingFragment extends SelectionSettingFragment<Integer> {

    /**
     * If the stored value is not in this list, no row starts selected.
     */
    private static final int[] INTERVALS_SECOND = {5, 10, 15, 30, 60};

    public static void start(Context context) {
        ContainerActivity.Companion.start(context, R.string.setting_refresh_interval, RefreshIntervalSettingFragment.class);
    }

    @Override
    protected List<SelectionItemModel<Integer>> createList() {
        int current = App.app().getGlobalPrefManager().getDeviceStateRefreshIntervalSecond();
        List<SelectionItemModel<Integer>> list = new ArrayList<>();
        for (int second : INTERVALS_SECOND) {
            list.add(new SelectionItemModel<>(getString(R.string.refresh_interval_second, second), second, second == current));
        }
        return list;
    }

    @Override
    protected void onSaveClick() {
        SelectionItemModel<Integer> item = getSelectedItem();
        // With no row selected, nothing is stored and the page only closes.
        if (item != null) {
            GlobalPrefManager pref = App.app().getGlobalPrefManager();
            pref.setDeviceStateRefreshIntervalSecond(item.getValue());
        }
        super.onSaveClick();
    }
}
