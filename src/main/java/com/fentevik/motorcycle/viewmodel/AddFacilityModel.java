/*
 * Builds the rows for one facility's device subscription screen. refresh pairs the repository's
 * device list with the facility's rail entries from the server and merges them in contrastList. It
 * then swaps the result into the observable list on the main thread. The constructor starts the
 * first refresh, so the list stays empty until both sources have emitted.
 */
package com.fentevik.motorcycle.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RailFacility;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅选择设备ViewModel
 */

public class AddFacilityModel {

    public  ObservableList<AddFacilityItemViewModel> itemViewModelList;
    private final String mFid;

    public AddFacilityModel(String fid) {
        itemViewModelList = new ObservableArrayList<>();
        mFid = fid;
        refresh();
    }

    public void refresh() {
        // zip waits for one emission from each source before merging. If either source errors, the
        // list is not replaced and the error goes to throwOrPrintException.
        Observable.zip(App.app().getDevicesRepository().getDevices(false), App.app()
                .getTgService().railFacilityRx(mFid).map(RowsWrapper::getRows), (devices, facilities) ->
                contrastList(devices, mFid, facilities)).compose(RxUtil.io2main())
                .subscribe(models -> {
                    itemViewModelList.clear();
                    itemViewModelList.addAll(models);
                }, RxUtil::throwOrPrintException);
    }

    public List<AddFacilityItemViewModel> contrastList(List<Device> allDevice, String fid,
                                                       List<RailFacility> allFacility) {
        // The list gets one row per device, in device order, so it is sized to the device count.
        List<AddFacilityItemViewModel> list = new ArrayList<>(allDevice.size());
        // Removes entries of other facilities in place from the list passed in. i-- keeps the
        // index on the element that shifted into the removed slot. Example: [A(fid), B(other),
        // C(other)]: B is removed at i=1, i goes back to 1, and C is checked next.
        for (int i = 0; i < allFacility.size(); i++) {
            if (!fid.equals(allFacility.get(i).getFid())) {//将不是要查看的设施所有的通道去掉
                allFacility.remove(i);
                i--;
            }
        }

        for (Device device : allDevice) {
            // A device with no matching entry gets type 0. If several entries match, the last
            // one's type wins.
            int type = 0;
            for (RailFacility info : allFacility) {
                if (device.getDeviceId().equals(info.getDevid())) {//该通道已经订阅
                    type = info.getType();
                }
            }
            AddFacilityItemViewModel viewModel = new AddFacilityItemViewModel(fid, device, type);
            list.add(viewModel);
        }
        return list;
    }
}
