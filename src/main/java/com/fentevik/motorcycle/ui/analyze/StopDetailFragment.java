/*
 * Shows one stop of a device, taken either from a stop of the device timeline or from a row of the
 * parking report. Each start method puts its own source into the fragment arguments. onCreateView
 * builds a StopDetailViewModel from whichever source is there, binds it to fragment_stop_detail,
 * and installs a map as a child fragment. The map reports back through onMapReady, which reads the
 * same mVm that onCreateView set. It then places an ACC-on or ACC-off marker at the stop and moves
 * the camera to it.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.selrora.common.ui.base.BaseFragment;
import cn.selrora.common.util.BundleUtil;
import cn.selrora.maplib.LatLng;
import cn.selrora.maplib.map.MapWrapper;
import cn.selrora.maplib.map.MarkerOptions;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.DeviceDynamic;
import com.fentevik.motorcycle.data.api.model.ParkingReport;
import com.fentevik.motorcycle.databinding.FragmentStopDetailBinding;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerGrayActivity;
import com.fentevik.motorcycle.util.DeviceState;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.view.fragment.LocationMapFragment;

import java.util.Date;

/**
 * One stop of a device: from a stop of the device timeline (state 3 or 4) or a row of the parking
 * report. Shows the device, the ACC state and how long it stood, the time range, the address, and
 * the place on the map.
 */
public class StopDetailFragment extends BaseFragment implements MapWrapper.OnMapReadyCallback {
    /**
     * The dynamic and the parking report are alternative sources. The device name is stored only
     * with the parking report, because the dynamic supplies its own.
     */
    private static final String ARG_DYNAMIC = "dynamic";
    private static final String ARG_PARKING_REPORT = "parkingReport";
    private static final String ARG_DEVICE_NAME = "deviceName";

    private StopDetailViewModel mVm;

    /**
     * Opens the detail for a timeline stop; only ARG_DYNAMIC is set.
     */
    public static void start(Context context, DeviceDynamic dynamic) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DYNAMIC, dynamic);
        SimpleFragmentContainerGrayActivity.start(context, R.string.title_stop_detail, StopDetailFragment.class, args);
    }

    /**
     * Opens the detail for a parking report row. The report gives no device name, so the caller
     * passes it and it is stored beside the report.
     */
    public static void start(Context context, ParkingReport parkingReport, String deviceName) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARKING_REPORT, parkingReport);
        args.putString(ARG_DEVICE_NAME, deviceName);
        SimpleFragmentContainerGrayActivity.start(context, R.string.title_stop_detail, StopDetailFragment.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The dynamic is checked first, falling back to null when it is absent. In that case the
        // parking report is read instead, and the view model constructor calls methods on it, so
        // the arguments must hold one of the two.
        DeviceDynamic dynamic = BundleUtil.get(args, ARG_DYNAMIC, null);
        if (dynamic != null) {
            mVm = new StopDetailViewModel(dynamic);
        } else {
            mVm = new StopDetailViewModel(BundleUtil.<ParkingReport>get(args, ARG_PARKING_REPORT, null),
                    BundleUtil.<String>get(args, ARG_DEVICE_NAME, null));
        }
        // Not attached to the container here, because the returned root is added by the fragment
        // framework.
        FragmentStopDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stop_detail, container, false);
        binding.setVm(mVm);
        // The map lives in R.id.map_layout with my-location turned off. getMapAsync later calls
        // onMapReady on this fragment, and by then mVm has already been set above.
        LocationMapFragment.installToLayout(getChildFragmentManager(), R.id.map_layout,
                new LocationMapFragment.Options().enableMyLocation(false))
                .getMapAsync(this);
        return binding.getRoot();
    }

    @Override
    public void onMapReady(MapWrapper map) {
        // With no position, no marker is added and the camera is not moved.
        LatLng latLng = mVm.getAddress();
        if (latLng == null) {
            return;
        }
        // The marker icon follows the same ACC flag that getAccStateText shows.
        map.addMarker(new MarkerOptions()
                .iconResId(mVm.isAccOn() ? R.drawable.ico_dynamic_acc_on : R.drawable.ico_dynamic_acc_off)
                .position(latLng));
        map.newLatLngZoom(latLng, LocationMapFragment.LOCATION_ZOOM, 0);
    }

    /**
     * The stop's values for fragment_stop_detail.
     */
    public static class StopDetailViewModel {
        /**
         * Every value is fixed at construction. The context and the unit helper come from App, not
         * from the fragment.
         */
        private final Context mContext;
        private final UnitHelper mUnitHelper;
        private final String mDeviceName;
        private final LatLng mLatLng;
        private final boolean mAccOn;
        private final Date mStartTime;
        private final Date mEndTime;
        private final int mDuration;

        public StopDetailViewModel(DeviceDynamic dynamic) {
            // ACC counts as on only when the start state equals STATE_STOP_ACC_ON; any other state
            // shows as off. The position used is the dynamic's start position.
            this(dynamic.getDeviceName(), dynamic.getStartLatLng(),
                    dynamic.getStartState() == DeviceDynamic.STATE_STOP_ACC_ON,
                    dynamic.getStartTime(), dynamic.getEndTime(), dynamic.getDuration());
        }

        public StopDetailViewModel(ParkingReport parkingReport, String deviceName) {
            // Here the ACC flag comes from decoding the report's state through DeviceState.
            this(deviceName, parkingReport.getLatLng(),
                    DeviceState.newInstance(parkingReport.getState()).isAccOn(),
                    parkingReport.getStartTime(), parkingReport.getEndTime(), parkingReport.getDuration());
        }

        private StopDetailViewModel(String deviceName, LatLng latLng, boolean accOn, Date startTime,
                                    Date endTime, int duration) {
            // Both paths end here, so both sources format their text the same way.
            mContext = App.app().getContext();
            mUnitHelper = App.app().getDefaultUnitHelper();
            mDeviceName = deviceName;
            mLatLng = latLng;
            mAccOn = accOn;
            mStartTime = startTime;
            mEndTime = endTime;
            mDuration = duration;
        }

        public String getDeviceName() {
            return mDeviceName;
        }

        /**
         * Where the device stood; the layout shows its address.
         */
        public LatLng getAddress() {
            // Null when the source had no position; onMapReady then skips the map.
            return mLatLng;
        }

        public boolean isAccOn() {
            return mAccOn;
        }

        /**
         * "Stopped (ACC on) about 2 h".
         */
        public CharSequence getAccStateText() {
            // Concatenated as: the stop label, the ACC label in parentheses, a space, then the
            // duration in about-form. For example: stop text + "(" + ACC-off text + ") " +
            // duration text.
            return mContext.getString(R.string.device_state_stop)
                    + "(" + mContext.getString(mAccOn ? R.string.car_state_acc_on : R.string.car_state_acc_off) + ") "
                    + mUnitHelper.toDurationWithAbout(mDuration);
        }

        /**
         * From the start to the end of the stop; a stop still going on shows its start only.
         */
        public CharSequence getTimeText() {
            // A null end time marks a stop that is still going on.
            if (mEndTime == null) {
                return mUnitHelper.toTime(mStartTime);
            }
            // Both times are joined with " ~ " between them.
            return mUnitHelper.toTime(mStartTime) + " ~ " + mUnitHelper.toTime(mEndTime);
        }
    }
}
