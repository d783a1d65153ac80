/*
 * Sends SENALM commands from a data-bound layout. The setting button sends ON with the index of
 * the checked radio button, and the delete button sends OFF. bt_setting and bt_deletenum only
 * toggle the observable exchange flag that the bound layout can watch.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdShakeBinding;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

public class CmdDownShakeFragment extends CmdBaseFragment {
    private FragmentCmdShakeBinding mBinding;
    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_shake, container, false);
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
                offData();
                break;
        }
    }

    private void offData() {
        getCmdDownVm().sendCmdArgs("SENALM", "OFF");
    }

    private void settingData() {
        int currentId = mBinding.radioGroup.getCheckedRadioButtonId();
        // The checked button's id is looked up in the activity and converted to its position
        // within radioGroup; with nothing checked, no child matches and indexOfChild returns -1.
        int check = mBinding.radioGroup.indexOfChild(getActivity().findViewById(currentId));
        if (check == -1) {
            L.t(getContext(), R.string.select_one_ftp);
            return;
        }
        // The index is zero-based, so the first radio button sends "0".
        getCmdDownVm().sendCmdArgs("SENALM", "ON", String.valueOf(check));
    }
}
