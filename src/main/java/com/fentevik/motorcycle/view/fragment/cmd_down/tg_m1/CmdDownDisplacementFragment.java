/*
 * Screen for the MOVING displacement alarm. bt_setting and bt_deletenum flip exchange, which the
 * bound layout can observe. Sending a setting checks the typed distance, turns the checked radio
 * id into a mode code and sends MOVING ON with both values. Deleting sends MOVING OFF.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import cn.selrora.common.util.KeyValueConverter;
import cn.selrora.common.util.RunTimeAssert;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdDisplacementBinding;
import com.fentevik.motorcycle.ui.cmddown.CmdDownUtils;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

/**
 * 防盗设置、删除
 */
public class CmdDownDisplacementFragment extends CmdBaseFragment {
    /**
     * Created in onCreateView, so it is null until the view exists; it starts at rb_sms, which
     * maps to mode "0".
     */
    public ObservableInt checkedId;

    private FragmentCmdDisplacementBinding mBinding;

    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_displacement, container, false);
        mBinding.setItem(this);
        checkedId = new ObservableInt(R.id.rb_sms);
        return mBinding.getRoot();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_setting:
                exchange.set(false);
                break;
            case R.id.bt_deletenum:
                exchange.set(true);
                break;
            case R.id.bt_send_setting_code:
                settingData();
                break;
            case R.id.bt_send_delete_code:
                // Delete turns the alarm off and sends no distance or mode.
                getCmdDownVm().sendCmdArgs("MOVING", "OFF");
                break;
            default:
                break;
        }
    }

    private void settingData() {
        String distance = mBinding.editText4.getText().toString().trim();
        // Empty or non-numeric input is rejected. The accepted distance is 100 to 1000 inclusive.
        if (!CmdDownUtils.checkNumberText(distance, 100, 1000)) {
            L.t(getContext(), R.string.input_incorrect);
            return;
        }

        // The radio ids and codes are paired by position: rb_sms gives "0", rb_gprs_sms "1",
        // rb_gprs_sms_call "2" and rb_gprs_call "3".
        String mode = KeyValueConverter.
                fromArray(new Integer[]{R.id.rb_sms, R.id.rb_gprs_sms, R.id.rb_gprs_sms_call, R.id.rb_gprs_call},
                        new String[]{"0", "1", "2", "3"})
                .toValue(checkedId.get());
        // A null mode fails this assertion, and nothing has been sent by that point.
        RunTimeAssert.assertTrue(mode != null);
        // For example, a distance of 300 with rb_gprs_sms checked sends MOVING, ON, 300, 1.
        getCmdDownVm().sendCmdArgs("MOVING", "ON", distance, mode);
    }
}
