/*
 * Builds SPEED commands from two numeric fields and a radio choice; the delete button sends SPEED
 * OFF without reading any input. The setting path validates in a fixed order: duration, then
 * speed, then radio selection. It stops at the first failure with a toast, so at most one message
 * appears and nothing is sent unless all three checks pass.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdSpeedBinding;
import com.fentevik.motorcycle.ui.cmddown.CmdDownUtils;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

public class CmdDownSpeedFragment extends CmdBaseFragment {
    private FragmentCmdSpeedBinding mBinding;
    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_speed, container, false);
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
                getCmdDownVm().sendCmdArgs("SPEED", "OFF");
                break;
        }
    }

    // SPEED,ON,<duration>,<speed>,<selected index>
    private void settingData() {
        String timeContent = mBinding.etContinue.getText().toString().trim();
        // The bounds 5 and 600 for duration, and 1 and 250 for speed below, are handed to
        // CmdDownUtils.checkNumberText; a false result aborts the send.
        if (!CmdDownUtils.checkNumberText(timeContent, 5, 600)) {
            L.t(getContext(), R.string.input_incorrect, 0);
            return;
        }
        String speedContent = mBinding.etSpeed.getText().toString().trim();
        if (!CmdDownUtils.checkNumberText(speedContent, 1, 250)) {
            L.t(getContext(), R.string.input_incorrect, 0);
            return;
        }
        int currentId = mBinding.radioGroup.getCheckedRadioButtonId();
        // Gives the zero-based position of the checked button within radioGroup, or -1 when none
        // is checked.
        int check = mBinding.radioGroup.indexOfChild(getActivity().findViewById(currentId));
        if (check == -1) {
            L.t(getContext(), R.string.select_one_ftp);
            return;
        }

        // The fields go out as the trimmed strings that passed validation, not as reparsed
        // numbers.
        getCmdDownVm().sendCmdArgs("SPEED", "ON", timeContent, speedContent, String.valueOf(check));
    }
}
