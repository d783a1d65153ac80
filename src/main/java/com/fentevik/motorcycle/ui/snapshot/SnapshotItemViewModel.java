/*
 * Row view model for one snapshot in the snapshot list. It formats the date and exposes the image
 * count and preview URLs. On click it opens the detail list for this device and snapshot.
 */
package com.fentevik.motorcycle.ui.snapshot;

import android.view.View;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.Api;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.SnapShotData;
import com.fentevik.motorcycle.util.UnitHelper;

import java.util.List;

public class SnapshotItemViewModel {

    private final SnapShotData mSnapshot;
    private final Device mDevice;
    private final UnitHelper mUnitHelper;

    public SnapshotItemViewModel(Device device, SnapShotData snapshot) {
        mDevice = device;
        mSnapshot = snapshot;
        mUnitHelper = App.app().getDefaultUnitHelper();
    }

    public SnapShotData getSnapshot() {
        return mSnapshot;
    }

    public String getTimeText() {
        return mUnitHelper.toDate(mSnapshot.getTime());
    }

    public int getTotalImgCount() {
        return mSnapshot.getTotalImgCount();
    }

    public String getImgUrlByIndex(int index) {
        List<String> list = mSnapshot.getPreviewImgUrls();
        // Preview paths are prefixed with Api.BASE_URL. An index past the end of the list yields
        // Api.IMG_ERROR; with three previews, for example, index 3 returns the error image.
        return index < list.size()
                ? (Api.BASE_URL + list.get(index))
                : Api.IMG_ERROR;
    }

    public void onItemClick(View view) {
        SnapshotDetailListFragment.start(view.getContext(), mDevice, mSnapshot);
    }
}
