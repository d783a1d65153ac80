/*
 * View model for one snapshot image row. It gives the bound row the image URL, the type label and
 * the formatted time, and on click opens the map at the image's position.
 */
package com.fentevik.motorcycle.ui.snapshot;

import android.content.Context;
import android.view.View;

import cn.selrora.common.util.ErrorUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.SnapshotDetailData;
import com.fentevik.motorcycle.util.L;

public class SnapshotDetailItemViewModel {
    /**
     * The application context is taken at construction and used only for string lookups.
     */
    private Context mContext = App.app().getContext();
    private SnapshotDetailData mSnapshotDetail;

    public SnapshotDetailItemViewModel(SnapshotDetailData snapshotDetail) {
        mSnapshotDetail = snapshotDetail;
    }

    public SnapshotDetailData getSnapshotDetail() {
        return mSnapshotDetail;
    }

    public String getImgUrl() {
        return mSnapshotDetail.getImgUrl();
    }

    public CharSequence getSnapshotType() {
        int type = mSnapshotDetail.getType();
        CharSequence text = ErrorUtil.getCodeMessage(mContext, "snapshot_type_arr", type);
        // A type with no entry in the snapshot_type_arr lookup falls back to the generic "other"
        // label.
        if (text == null) {
            text = mContext.getString(R.string.snapshot_type_other);
        }
        return text;
    }

    public CharSequence getTimeText() {
        return App.app().getDefaultUnitHelper().toHHMMSS(mSnapshotDetail.getTime());
    }

    public void onItemClick(View view) {
        // Latitude and longitude both zero are treated as having no fix. Only that exact pair is
        // rejected, so a point with a single zero coordinate still opens the map.
        if (mSnapshotDetail.getLat() == 0 && mSnapshotDetail.getLng() == 0) {
            L.t(view.getContext(), R.string.invalid_position);
            return;
        }
        SnapshotMapFragment.start(view.getContext(), mSnapshotDetail);
    }
}
