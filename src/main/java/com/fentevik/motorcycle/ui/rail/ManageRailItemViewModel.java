/*
 * Wraps one fence of the management list and forwards taps on its row to the parent list view
 * model, passing the fence itself, so the parent needs no position lookup.
 */
package com.fentevik.motorcycle.ui.rail;

import android.view.View;

import com.fentevik.motorcycle.data.api.model.ManageRail;

/**
 * 围栏管理列表的一行(item_rail_manage): 名称, 半径, 中心的地址和绑定的设备.
 * 点击和长按交给列表的 {@link ManageRailViewModel}.
 */
public class ManageRailItemViewModel {
    private final ManageRailViewModel mParent;
    private final ManageRail mRail;

    public ManageRailItemViewModel(ManageRailViewModel parent, ManageRail rail) {
        mParent = parent;
        mRail = rail;
    }

    public ManageRail getRail() {
        return mRail;
    }

    public void onItemClick(View v) {
        mParent.onRailClick(mRail);
    }

    /**
     * Returning true consumes the long press, so the row does not also get a plain click.
     */
    public boolean onItemLongClick(View v) {
        mParent.onRailLongClick(mRail);
        return true;
    }
}
