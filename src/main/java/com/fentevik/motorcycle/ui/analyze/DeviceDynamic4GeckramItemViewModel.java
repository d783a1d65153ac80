package com.fentevik.motorcycle.ui.analyze;

import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.ParkingReport;

/**
 * A parking report row of the Geckram flavor: the top right shows the stop's time range (as the
 * over-speed rows do) instead of the ACC state, which the row's icon already shows.
 */
public class DeviceDynamic4GeckramItemViewModel extends DeviceDynamicItemViewModel {

    public DeviceDynamic4GeckramItemViewModel(Device device, ParkingReport parkingReport) {
        super(device, parkingReport);
    }

    @Override
    public CharSequence getRightTopText() {
        // A stop still going on has no end yet.
        CharSequence timeText = mUnitHelper.toHHMM(mStartTime);
        if (mEndTime != null) {
            timeText = timeText + "~" + mUnitHelper.toHHMM(mEndTime);
        }
        return timeText;
    }
}
