/*
 * Sends one of two tracking commands from one screen. The setting button sends A14 with the
 * trimmed text of editText4, and the delete button sends A12 with the trimmed text of
 * etTimeInterval. Both paths reject empty input with the same iup_not_null toast and send nothing.
 * bt_setting and bt_deletenum only toggle the observable exchange flag bound through
 * setItem(this).
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdMeiTimingTrackingBinding;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

public class MeiTimingTrackingFragment extends CmdBaseFragment {
    private FragmentCmdMeiTimingTrackingBinding mBinding;
    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_mei_timing_tracking, container, false);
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
                // Though reached from the delete-button id, this sends a value, the A12 interval,
                // rather than clearing anything.
                timeTrack();
                break;
        }
    }

    private void timeTrack() {
        String content = mBinding.etTimeInterval.getText().toString().trim();
        if (content.equals("")) {
            L.t(getContext(), R.string.iup_not_null);
            return;
        }

        getCmdDownVm().sendCmdArgs("A12", content);
    }

    private void distanceTrack() {
        String content = mBinding.editText4.getText().toString().trim();
        if (content.equals("")) {
            L.t(getContext(), R.string.iup_not_null);
            return;
        }

        // Each path reads only its own field, so text left in the other field is ignored.
        getCmdDownVm().sendCmdArgs("A14", content);
    }
}
