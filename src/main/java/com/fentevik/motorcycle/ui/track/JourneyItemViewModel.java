package com.fentevik.motorcycle.ui.track;

import android.view.View;

import cn.selrora.maplib.LatLng;

import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.Journey;
import com.fentevik.motorcycle.view.activity.BackTrackActivity;

/**
 * One row of the journey list: start time, distance and the two ends of a trip. A tap plays the
 * trip back.
 */
public class JourneyItemViewModel {
    private final Device mDevice;
    private final Journey mJourney;

    public JourneyItemViewModel(Device device, Journey journey) {
        mDevice = device;
        mJourney = journey;
    }

    public Device getDevice() {
        return mDevice;
    }

    public Journey getJourney() {
        return mJourney;
    }

    /**
     * Trip ends come in the coordinates of the device positions, WGS-84.
     */
    public LatLng getStartLatLng() {
        return LatLng.fromWgs84(mJourney.getStartLat(), mJourney.getStartLng());
    }

    public LatLng getEndLatLng() {
        return LatLng.fromWgs84(mJourney.getEndLat(), mJourney.getEndLng());
    }

    public void onItemClick(View view) {
        BackTrackActivity.start(view.getContext(), mDevice, mJourney.getStartTime(), mJourney.getEndTime());
    }
}
