/*
 * Represents one device as a node in the device list. It holds the device, a formatter built from
 * it, and the bindable name and device id. Clicks are passed to the owning DeviceListViewModel. A
 * row click sends a select event with the negation of the node's isHidden, and the menu click asks
 * the list to show this device's slave devices.
 */
package com.fentevik.motorcycle.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.NodeState;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.device.DeviceFormatter;
import com.fentevik.motorcycle.ui.device.DeviceListViewModel;
import com.fentevik.motorcycle.ui.main.NodeViewModel;
import com.fentevik.motorcycle.widget.recycle.ClassMultiType;

/**
 * 车辆信息实体类
 */
@ClassMultiType.LayoutId(R.layout.item_car_list)
public class CarItemViewModel extends NodeViewModel implements View.OnClickListener {
    private final Device mDevice;
    public final  ObservableField<String> name;
    public final  ObservableField<String> deviceId;
    private       DeviceFormatter         mDeviceFormatter;
    private       DeviceListViewModel     mListVm;

    public CarItemViewModel(DeviceListViewModel listVm, Device device, NodeState state) {
        // The node label comes from getNameText, while the bound name field uses getName.
        super(device, device.getNameText(), state);
        mListVm = listVm;
        mDevice = device;
        // The formatter is built once from the device when the item is created.
        mDeviceFormatter = new DeviceFormatter(App.app().getContext(), mDevice);
        name = new ObservableField<>(device.getName());
        deviceId = new ObservableField<>(device.getDeviceId());
    }

    public Device getDevice() {
        return mDevice;
    }

    public DeviceFormatter getDeviceFormatter() {
        return mDeviceFormatter;
    }

    @Override
    public void onClick(View v) {
        // Passes !isHidden(), so the flag sent is the opposite of the node's current hidden state
        // inherited from NodeViewModel.
        mListVm.sendDeviceSelectEvent(mDevice, !isHidden());
    }

    public void onMenuClick(View view) {
        mListVm.sendShowSlaveDeviceEvent(mDevice);
    }
}
