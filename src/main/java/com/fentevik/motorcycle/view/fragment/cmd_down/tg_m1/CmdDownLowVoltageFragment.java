/*
 * Screen for the BATALM low-voltage alarm. bt_setting and bt_deletenum flip exchange, which the
 * bound layout can observe. Sending a setting sends ON with a mode flag taken from the checked
 * radio id, and deleting sends OFF.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdLowVoltageBinding;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

/**
 * 设置低压报警
 */
public class CmdDownLowVoltageFragment extends CmdBaseFragment {
    /**
     * Created in onCreateView, so it is null until the view exists; it starts at rb_gprs_sms.
     */
    public ObservableInt checkedId;

    private FragmentCmdLowVoltageBinding mBinding;

    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_low_voltage, container, false);
        mBinding.setItem(this);
        checkedId = new ObservableInt(R.id.rb_gprs_sms);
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
                // The flag is "1" only when rb_gprs_sms is checked; any other checked id gives
                // "0".
                getCmdDownVm().sendCmdArgs("BATALM", "ON", (checkedId.get() == R.id.rb_gprs_sms ? "1" : "0"));
                break;
            case R.id.bt_send_delete_code:
                // Delete sends OFF with no mode flag.
                getCmdDownVm().sendCmdArgs("BATALM", "OFF");
                break;
            default:
                break;
        }
    }
}
