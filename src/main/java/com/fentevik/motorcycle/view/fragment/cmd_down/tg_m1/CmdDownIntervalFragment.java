/*
 * Screen for the TIMER interval command. bt_setting and bt_deletenum flip exchange, which the
 * bound layout can observe. Sending a setting checks the ACC-on and ACC-off times and sends both,
 * and deleting sends TIMER with no arguments.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdIntervalBinding;
import com.fentevik.motorcycle.ui.cmddown.CmdDownUtils;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

/**
 * 设置定时发送间隔时间
 */
public class CmdDownIntervalFragment extends CmdBaseFragment {

    private FragmentCmdIntervalBinding mBinding;

    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_interval, container, false);
        mBinding.setItem(this);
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
                // Delete sends the bare command with no times.
                getCmdDownVm().sendCmdArgs("TIMER");
                break;
            default:
                break;
        }
    }

    private void settingData() {
        String accOff = mBinding.etAccOffTime.getText().toString().trim();
        String accOn = mBinding.etAccOnTime.getText().toString().trim();

        // Both fields are checked against bounds 5 and 18000. If either check fails, a toast is
        // shown and nothing is sent.
        if (!CmdDownUtils.checkNumberText(accOff, 5, 18000) || !CmdDownUtils.checkNumberText(accOn, 5, 18000)) {
            L.t(getContext(), R.string.input_incorrect);
            return;
        }

        // ACC-on comes before ACC-off in the arguments, even though ACC-off is read first. For
        // example, on 10 and off 300 sends TIMER, 10, 300.
        getCmdDownVm().sendCmdArgs("TIMER", accOn, accOff);
    }
}
