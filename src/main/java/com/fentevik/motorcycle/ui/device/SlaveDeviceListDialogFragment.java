/*
 * Shows, in a bottom sheet, the slave devices linked to a master device. The fragment reads the
 * master from its arguments and creates SlaveDeviceListViewModel with the host activity as the
 * selection listener. A load fetches the slave list, then requests the real-time state of all
 * listed devices in one call, updates each device from the returned rows and wraps every device in
 * an item view model. Tapping an item passes its device to the listener, if the listener is still
 * reachable.
 */
package com.fentevik.motorcycle.ui.device;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import cn.selrora.common.util.MapperList;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RealState;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.RealParams;
import com.fentevik.motorcycle.data.api.tg.SlaveApi;
import com.fentevik.motorcycle.databinding.FragmentSlaveDeviceListBinding;
import com.fentevik.motorcycle.ui.analyze.DeviceArguments;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.ui.base.PtrListAdapter;
import com.fentevik.motorcycle.ui.base.PtrListBindingUtil;
import com.fentevik.motorcycle.ui.base.PtrListViewModel;
import com.fentevik.motorcycle.util.RxUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.List;

public class SlaveDeviceListDialogFragment extends BottomSheetDialogFragment {

    public static SlaveDeviceListDialogFragment newInstance(Device masterDevice) {
        // The master travels in the fragment arguments, so a recreated fragment can rebuild its
        // view model.
        Bundle args = DeviceArguments.newArgs(masterDevice);
        SlaveDeviceListDialogFragment fragment = new SlaveDeviceListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSlaveDeviceListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slave_device_list, container, false);
        // The host activity must implement OnDeviceSelectListener; any other host fails this cast.
        SlaveDeviceListViewModel vm = new SlaveDeviceListViewModel(DeviceArguments.getDevice(getArguments()), (OnDeviceSelectListener) getActivity());
        PtrListAdapter<SlaveDeviceItemViewModel> adapter = new PtrListAdapter<>(R.layout.item_slave_device);
        PtrListBindingUtil.init(binding.ptrBinding, false, adapter, vm);
        // 禁用下拉刷新
        binding.ptrBinding.ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                vm.refreshVm.loadData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }
        });
        binding.setVm(vm);
        binding.setView(this);
        return binding.getRoot();
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    public static class SlaveDeviceListViewModel extends PtrListViewModel<SlaveDeviceItemViewModel>{
        /**
         * A weak reference keeps the view model from holding the activity; get() can return null
         * once the activity is collected, which onItemClick checks.
         */
        private final WeakReference<OnDeviceSelectListener> mOnDeviceSelectListenerRef;
        private Context mContext = App.app().getContext();
        private Device mMasterDevice;
        public SlaveDeviceListViewModel(Device masterDevice, OnDeviceSelectListener onDeviceSelectListener) {
            mOnDeviceSelectListenerRef = new WeakReference<>(onDeviceSelectListener);
            mMasterDevice = masterDevice;
            // A single load with no paging.
            loadMoreVm = null;
            refreshVm = new ListLoadViewModel<SlaveDeviceItemViewModel>(list) {
                @Override
                protected Observable<List<SlaveDeviceItemViewModel>> createLoadDataObservable() {
                    // The state request sends the ids of the returned slaves and the master's
                    // company id. The map step updates the same Device objects in place and passes
                    // the same list on.
                    return SlaveApi.getSlaveDeviceList(mMasterDevice)
                            .flatMap(list -> App.app().getTgService().realRx(new RealParams(2, masterDevice.getCompanyId(), new MapperList<>(list, Device::getDeviceId)))
                                    .map(RowsWrapper::getRows)
                                    .map(RealState::convertListToMap)
                                    .map(map -> {
                                        for (Device d : list) {
                                            d.updateStateByMap(map);
                                        }
                                        return list;
                                    }))
                            .compose(RxUtil.mapList(d -> new SlaveDeviceItemViewModel(SlaveDeviceListViewModel.this, d)));
                }
            };
        }

        public OnDeviceSelectListener getOnDeviceSelectListener() {
            return mOnDeviceSelectListenerRef.get();
        }

        public CharSequence getTitleText(List<SlaveDeviceItemViewModel> list) {
            // The master's name, plus a formatted count suffix only when the list is not empty;
            // three slaves append the string built with 3.
            return mMasterDevice.getName() + (list.size() == 0 ? "" : mContext.getString(R.string.slave_devices_count, list.size()));
        }
    }

    public static class SlaveDeviceItemViewModel {
        private Device mDevice;
        private DeviceFormatter mDeviceFormatter;
        private SlaveDeviceListViewModel mListVm;
        public final ObservableBoolean master;
        public SlaveDeviceItemViewModel(SlaveDeviceListViewModel listVm, Device device) {
            mListVm = listVm;
            mDevice = device;
            mDeviceFormatter = new DeviceFormatter(App.app().getContext(), device);
            // True for any device not marked as a slave.
            master = new ObservableBoolean(!device.isSlave());
        }

        public Device getDevice() {
            return mDevice;
        }

        public DeviceFormatter getDeviceFormatter() {
            return mDeviceFormatter;
        }

        public void onMasterStarClick(View view) {
        }

        public void onItemClick(View view) {
            OnDeviceSelectListener onDeviceSelectListener = mListVm.getOnDeviceSelectListener();
            if (onDeviceSelectListener != null) {
                // The selected flag is true only for a device not marked as a slave.
                onDeviceSelectListener.onDeviceSelect(mDevice, !mDevice.isSlave());
            }
        }
    }
}
