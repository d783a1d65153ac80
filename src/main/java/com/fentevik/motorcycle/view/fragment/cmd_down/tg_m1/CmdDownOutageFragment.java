/*
 * Screen for the POWERALM power-cut alarm. bt_setting and bt_deletenum flip exchange, which the
 * bound layout can observe. Sending a setting checks the two time fields, requires a checked radio
 * button and sends POWERALM ON with both times. Deleting sends POWERALM OFF.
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
import com.fentevik.motorcycle.databinding.FragmentCmdOutageBinding;
import com.fentevik.motorcycle.ui.cmddown.CmdDownUtils;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

/**
 * 断电报警
 */
public class CmdDownOutageFragment extends CmdBaseFragment {
    /**
     * Created in onCreateView, so it is null until the view exists; it starts at rb_gprs_sms_call.
     */
    public ObservableInt checkId;

    private FragmentCmdOutageBinding mBinding;

    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_outage, container, false);
        mBinding.setItem(this);
        checkId = new ObservableInt(R.id.rb_gprs_sms_call);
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
                offData();
                break;
            default:
                break;
        }
    }

    /**
     * Sends OFF with no time arguments.
     */
    private void offData() {
        //关闭设置
        getCmdDownVm().sendCmdArgs("POWERALM", "OFF");
    }


    private void settingData() {

        String checkTime = mBinding.etCheckTime.getText().toString().trim();
        String chargeTime = mBinding.etChargeTime.getText().toString().trim();
        // The check time is tested against bounds 2 and 60 and the charge time against 1 and 3600.
        // Either failure shows input_incorrect and stops before the radio check.
        if (!CmdDownUtils.checkNumberText(checkTime, 2, 60) || !CmdDownUtils.checkNumberText(chargeTime, 1, 3600)) {
            L.t(getContext(), R.string.input_incorrect);
            return;
        }

        // With nothing checked the id is -1, findViewById then finds nothing, and indexOfChild
        // gives -1. A checked button that is not a direct child of radioGroup also gives -1. The
        // call needs the fragment to be attached, because getActivity() is dereferenced.
        int index = mBinding.radioGroup.indexOfChild(getActivity().findViewById(mBinding.radioGroup.getCheckedRadioButtonId()));
        // When no radio button is checked, a toast is shown and nothing is sent.
        if (index == -1) {
            L.t(getContext(), R.string.select_one_ftp);
            return;
        }
        // 发送
        getCmdDownVm().sendCmdArgs("POWERALM", "ON", checkTime, chargeTime);
    }
}
