/*
 * Holds the bound state of one device row in a facility subscription list: the device, its name,
 * and two checkboxes for the in and out directions. Both checkboxes start from a rail state
 * decoded from an integer type. checkedChange folds the two boxes back into one type value and
 * sends it to the server for this facility and device, with a toast on either outcome. On success
 * the cached rail state is rebuilt from the value that was sent.
 */
package com.fentevik.motorcycle.viewmodel;

import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.ApiCallback;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RailFacility;
import com.fentevik.motorcycle.data.api.model.RailReceiveInfo;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.RailChangeState;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 订阅设备item的viewModel
 */

public class AddFacilityItemViewModel {

    public final ObservableField<String>     name;
    public final ObservableBoolean           inChecked;
    public final ObservableBoolean           outChecked;
    public final ObservableField<Device>     device;
    private      String                      mFid;
    private      RailFacility.RailState mRailState;


    public AddFacilityItemViewModel(String fid, Device device, int type) {
        mRailState = RailFacility.RailState.newInstance(type);
        mFid = fid;
        name = new ObservableField<>(device.getName());
        this.device = new ObservableField<>(device);
        // Each box takes its start value from the decoded state, so a type of 0 from an
        // unsubscribed device gives whatever the rail state reports for 0.
        inChecked = new ObservableBoolean(mRailState.isInOpen());
        outChecked = new ObservableBoolean(mRailState.isOutOpen());
    }


    public void checkedChange() {
        // Reads the current value of both boxes when called, so the value sent covers in and out
        // together, not only the box that changed.
        int newType = RailFacility.RailState.convertToTypeValueFromBool(inChecked.get(), outChecked.
                get());
        Device device = this.device.get();
        // The request carries the facility id, the device's car id and device id, and the new
        // type. It is enqueued, so this method returns before the result is known.
        App.app().getTgService().railChangeState(new RailChangeState(mFid, device.getCarId(), device
                .getDeviceId(), newType)).enqueue(new ApiCallback<RowsWrapper<RailReceiveInfo>>() {
            @Override
            public void onSuccess(Call<RowsWrapper<RailReceiveInfo>> call, Response<RowsWrapper
                    <RailReceiveInfo>> response) {
                Toast.makeText(App.app().getContext(), R.string.change_state_success, Toast.LENGTH_SHORT).show();
                // Only a successful reply updates mRailState, and the boxes keep the values the
                // user set.
                mRailState = RailFacility.RailState.newInstance(newType);
            }

            @Override
            public void onError(Call<RowsWrapper<RailReceiveInfo>> call, Throwable t) {
                // On failure neither the boxes nor mRailState are changed here.
                Toast.makeText(App.app().getContext(), R.string.change_state_error, Toast
                        .LENGTH_SHORT).show();
            }
        });
    }
}
