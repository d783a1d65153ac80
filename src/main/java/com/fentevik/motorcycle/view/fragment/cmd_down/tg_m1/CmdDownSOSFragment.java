/*
 * Collects three phone-number fields and three checkboxes from a data-bound layout and turns them
 * into commands through the view model returned by getCmdDownVm. Clicks routed to onClick either
 * flip the public exchange flag or send a command. The add path passes the trimmed field texts as
 * separate arguments to sendCmdArgs. The delete path builds a complete string itself and hands it
 * to sendCmdLegacy.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdSosBinding;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

public class CmdDownSOSFragment extends CmdBaseFragment {
    private FragmentCmdSosBinding mBinding;
    /**
     * Observable, so the layout bound through setItem(this) sees changes; bt_setting sets it false
     * and bt_deletenum sets it true.
     */
    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_sos, container, false);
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
                settingNum();
                break;
            case R.id.bt_send_delete_code:
                deleteNum();
                break;
        }
    }

    // SOS,A,NUM1,NUM2,NUM3
    private void settingNum() {
        String num1 = mBinding.etNum1.getText().toString().trim();
        String num2 = mBinding.etNum2.getText().toString().trim();
        String num3 = mBinding.etNum3.getText().toString().trim();

        getCmdDownVm().sendCmdArgs("SOS", "A", num1, num2, num3);
    }

    private void deleteNum() {
        String num = getNumCode();
        // The separator is added only when at least one box is checked: boxes 1 and 3 give "1,3"
        // and the command "SOS,D,1,3#", while no boxes give "SOS,D#".
        if (!num.equals("")){
            num = "," + num;
        }

        getCmdDownVm().sendCmdLegacy("SOS,D" + num + "#");
    }

    // Comma-separated indexes of the checked numbers
    private String getNumCode() {
        // Fixed slots keep the output in ascending order 1, 2, 3 whatever order the boxes were
        // ticked; an unchecked slot stays empty and is skipped by the loop below.
        String numCode[] = {"", "", ""};
        if (mBinding.checkBox1.isChecked()) {
            numCode[0] = "1";
        }
        if (mBinding.checkBox2.isChecked()) {
            numCode[1] = "2";
        }
        if (mBinding.checkBox3.isChecked()) {
            numCode[2] = "3";
        }

        String finalNumCode = "";
        for (int i = 0; i < numCode.length; i++) {
            String s = numCode[i];
            if (s.equals("")) {
                continue;
            }
            // A comma goes only between entries, never leading or trailing: boxes 2 and 3 give
            // "2,3".
            if (!finalNumCode.equals("")) {
                finalNumCode += "," + s;
            } else {
                finalNumCode = s;
            }
        }
        L.p(finalNumCode);
        return finalNumCode;
    }

}
