/*
 * Drives two tracking commands from one screen. The setting button sends A15 with the trimmed text
 * of editText4, and the delete button sends A16 with a flag derived from radioGroup. bt_setting
 * and bt_deletenum only flip the observable exchange flag exposed to the layout through
 * setItem(this), and neither send path reads the other's input.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdMeiStopTrackingBinding;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

public class MeiStopTrackingFragment extends CmdBaseFragment {
    private FragmentCmdMeiStopTrackingBinding mBinding;
    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_mei_stop_tracking, container, false);
        mBinding.setItem(this);
        return mBinding.getRoot();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_setting:
                exchange.set(false);
                break;
            case R.id.bt_deletenum:
                exchange.set(true);
                break;
            case R.id.bt_send_setting_code:
                distanceTrack();
                break;
            case R.id.bt_send_delete_code:
                switchTrack();
                break;
        }
    }

    private void switchTrack() {
        // Gives the zero-based position of the checked button, found by looking its id up in the
        // activity, or -1 when nothing is checked.
        int check = mBinding.radioGroup.indexOfChild(getActivity().findViewById(mBinding.radioGroup.getCheckedRadioButtonId()));
        if (check == -1) {
            L.t(getContext(), R.string.select_one_ftp);
            return;
        }

        // First option sends "1", any other sends "0"
        String state = check == 0 ? "1" : "0";

        // The flag is the only argument; the radio index itself is not sent.
        getCmdDownVm().sendCmdArgs("A16", state);
    }

    private void distanceTrack() {
        String content = mBinding.editText4.getText().toString().trim();
        // Blank input is rejected with a toast before anything is sent; any other text goes out
        // unchanged.
        if (content.equals("")) {
            L.t(getContext(), R.string.iup_not_null);
            return;
        }

        getCmdDownVm().sendCmdArgs("A15", content);
    }
}
