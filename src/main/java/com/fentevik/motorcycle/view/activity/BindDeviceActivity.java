/*
 * Binds a device from an entered number and name plus a type chosen in a grid, and a QR scan can
 * fill in the number. start uses startActivityForResult only for an Activity context with a
 * non-negative code; otherwise it stores -1. After a successful bind, a non-negative code sets
 * RESULT_OK and finishes, while -1 opens the main screen as a new task. mBindDoing drives a
 * non-cancelable progress dialog during the request.
 */
package com.fentevik.motorcycle.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.ActivityBindingDataCarBinding;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;
import com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel;
import com.fentevik.motorcycle.util.ErrorUtil;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.view.zxing.QrCodeActivity;

public class BindDeviceActivity extends BaseActivity
{
    /**
     * Request code for the QR scan, matched again in onActivityResult.
     */
    private static final int REQUEST_CODE = 2;

    public static final String ARG_REQUEST_CODE = "requestCode";
    private ActivityBindingDataCarBinding mBinding;

    private DeviceImageGridViewModel mTypeGridVm;

    private ObservableBoolean mBindDoing;

    private int mRequestCode;

    public static void start(Context context, int requestCode)
    {
        Intent intent = new Intent(context, BindDeviceActivity.class);
        intent.putExtra(ARG_REQUEST_CODE, requestCode);
        if (context instanceof Activity && requestCode >= 0)
        {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
        else
        {
            // Overwrites the code put above so the activity knows no caller is waiting for a
            // result.
            intent.putExtra(ARG_REQUEST_CODE, -1);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setTitle(R.string.title_binding);

        // A missing extra defaults to -1, which takes the go-to-main-screen path after binding.
        mRequestCode = getIntent().getIntExtra(ARG_REQUEST_CODE, -1);

        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_binding_data_car);
        mBinding.setView(this);

        mTypeGridVm = new DeviceImageGridViewModel("motor");
        mBinding.setGridVm(mTypeGridVm);

        mBindDoing = new ObservableBoolean(false);
        // The dialog cannot be cancelled, so the user cannot leave while the bind call runs.
        new ProgressDialogBindingHelper(getContext(), mBindDoing)
                .setLifecycleOwner(getViewLifecycleOwner())
                .setMessage(R.string.processing)
                .setCancelable(false);
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.bt_binding_device:
                onBindClick();
                break;
            case R.id.qr_entrance:
                QrCodeActivity.startForResult(this, REQUEST_CODE);
                break;
        }
    }

    private void onBindClick()
    {
        String type = mTypeGridVm.getSelectedItem().getType();

        String number = mBinding.editText2.getText().toString().trim();
        String name = mBinding.editText3.getText().toString().trim();

        // The number and name are trimmed first, so input made only of spaces counts as empty. The
        // bind is not sent unless number, name and type are all non-empty.
        if (number.equals("") || name.equals("") || type.equals(""))
        {
            Toast.makeText(BindDeviceActivity.this, getString(R.string.bind_device_not_disable),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        bind(number, type, name);
    }

    private void bind(String deviceId, String deviceType,
            String name)
    {
        // mBindDoing is passed to traceLoadingState, and the progress dialog set up in onCreate
        // watches that flag. Failures go to ErrorUtil.toastOrError, and the screen stays open.
        App.app().getTgService().deviceBindRx(deviceId, deviceType, name)
                .compose(RxUtil.minDelay())
                .compose(RxUtil.io2main())
                .compose(RxUtil.traceLoadingState(mBindDoing))
                .subscribe((result) ->
                {
                    if (mRequestCode >= 0)
                    {
                        setResult(RESULT_OK);
                        finish();
                    }
                    else
                    {
                        // 跳转到主页
                        MainActivity.startNewTask(getContext());
                    }
                }, ErrorUtil::toastOrError);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK)
        {
            // The scanned text replaces whatever is in the number field.
            String content = data.getStringExtra("scanQrCamera");
            mBinding.editText2.setText(content);
        }
    }
}
