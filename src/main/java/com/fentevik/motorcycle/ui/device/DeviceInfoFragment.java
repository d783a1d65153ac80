/*
 * Shows the details of one Device passed in the arguments, with an options menu item that opens
 * the edit screen. The view is inflated in onCreateView. Once the activity exists, the view model
 * is initialised with the device, and its fuel request event is answered by computing fuel with
 * FuelComputer and handing formatted text back through the event's callback. A progress dialog
 * helper is also tied to the view model's unbinding flag.
 */
package com.fentevik.motorcycle.ui.device;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cn.selrora.common.ui.base.BaseFragment;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.ActivityDeviceInfoBinding;
import com.fentevik.motorcycle.ui.analyze.DeviceArguments;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;
import com.fentevik.motorcycle.ui.base.container.ContainerActivity;
import com.fentevik.motorcycle.view.activity.EditDeviceActivity;

public class DeviceInfoFragment extends BaseFragment {
    public static void start(Context context, Device device) {
        ContainerActivity.Companion.start(context, R.string.title_my_details, DeviceInfoFragment.class,
                DeviceArguments.newArgs(device));
    }

    private Device mDevice;

    private ActivityDeviceInfoBinding mBinding;
    private DeviceInfoViewModel mVm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device is read once from the arguments built by start(), so the view model and the
        // edit action both use this instance.
        mDevice = DeviceArguments.getDevice(getArguments());
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_device_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init must run before the binding receives the view model, since the list, the multiType
        // and the unbinding fields are created there.
        DeviceInfoViewModel vm = mVm = ViewModelProviders.of(this).get(DeviceInfoViewModel.class)
                .init(getActivity().getApplication(), mDevice);

        // 燃油计算
        FuelComputer fuelComputer = new FuelComputer(getContext());
        mVm.getFuelRequestEvent().observe(getViewLifecycleOwner(), event -> {
            Device device = event.getDataIfNotHandled();
            // Only non-null data starts a computation; the event's callback then replaces the fuel
            // row in the view model with the formatted text.
            if (device != null) {
                fuelComputer.compute(device)
                        .subscribe(compute -> {
                            // The text is built from the device's total fuel and the computed
                            // value.
                            CharSequence text = fuelComputer.formatPercent100(device.getFuelTotal(), compute);
                            event.getOnResult().accept(text);
                        });
            }
        });

        mBinding.setVm(vm);
        // The helper is given vm.unbinding and the view lifecycle, with a processing message and
        // cancelling turned off.
        new ProgressDialogBindingHelper(getContext(), vm.unbinding)
                .setLifecycleOwner(getViewLifecycleOwner())
                .setMessage(R.string.processing)
                .setCancelable(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // 设置menu
        inflater.inflate(R.menu.edit_info, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.edit_info) {
            // 编辑设备信息
            EditDeviceActivity.start(getContext(), mDevice);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
