package com.fentevik.motorcycle.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.ActivityUserEditInfoBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;
import com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.RxUtil;

/**
 * Edits a device's name, license plate and type icon. On success the main screen comes back and
 * reloads the devices.
 */
public class EditDeviceActivity extends BaseActivity {
    private static final String ARG_DEVICE = "device";

    private ActivityUserEditInfoBinding mBinding;
    private DeviceImageGridViewModel mTypeGridVm;
    private ObservableBoolean mSaving;
    private Device mDevice;

    public static void start(Context context, Device device) {
        Intent intent = new Intent(context, EditDeviceActivity.class);
        intent.putExtra(ARG_DEVICE, device);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_edit_device);

        mDevice = getIntent().getParcelableExtra(ARG_DEVICE);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_edit_info);
        mBinding.setView(this);

        // The device's current type is selected first.
        mTypeGridVm = new DeviceImageGridViewModel(mDevice.getDeviceTypePrefix());
        mBinding.setGridVm(mTypeGridVm);

        mBinding.etName.setText(mDevice.getName());
        mBinding.etNum.setText(mDevice.getLicensePlate());

        mSaving = new ObservableBoolean(false);
        // The dialog follows mSaving and cannot be cancelled while saving runs.
        new ProgressDialogBindingHelper(getContext(), mSaving)
                .setLifecycleOwner(getViewLifecycleOwner())
                .setMessage(R.string.processing)
                .setCancelable(false);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.bt_edit_info_ok) {
            onSaveClick();
        }
    }

    private void onSaveClick() {
        String type = mTypeGridVm.getSelectedItem().getType();
        String name = mBinding.etName.getText().toString().trim();
        String licensePlate = mBinding.etNum.getText().toString().trim();

        // The name is required; the plate may be empty.
        if (name.equals("")) {
            Toast.makeText(this, R.string.edit_device_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        App.app().getTgService().setCarInfo(mDevice.getCarId(), type, name, licensePlate)
                .compose(RxUtil.minDelay())
                .compose(RxUtil.io2main())
                .compose(RxUtil.traceLoadingState(mSaving))
                .subscribe(result -> {
                    // Cleared first, so the main screen reloads the devices with the new values.
                    App.app().getDevicesRepository().clearCache();
                    Toast.makeText(getContext(), R.string.change_success, Toast.LENGTH_SHORT).show();
                    // MainActivity is single-task: this closes the screens above it and reloads
                    // the list with this device selected.
                    MainActivity.start(getContext(), mDevice, true);
                }, ErrorUtil::toastOrError);
    }
}
