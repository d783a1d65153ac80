/*
 * Screen for the ASETAPN command. bt_setting and bt_deletenum flip exchange, which the bound
 * layout can observe. Sending a setting sends ON or OFF depending on the checked radio id, and
 * deleting sends the command with no argument.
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
import com.fentevik.motorcycle.databinding.FragmentCmdApnBinding;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

/**
 * APN设置、删除
 */
public class CmdDownAPNFragment extends CmdBaseFragment {
    /**
     * Created in onCreateView, so it is null until the view exists; it starts at rb_on.
     */
    public ObservableInt checkedId;

    private FragmentCmdApnBinding mBinding;

    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_apn, container, false);
        mBinding.setView(this);
        checkedId = new ObservableInt(R.id.rb_on);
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
                // Only rb_on sends "ON"; any other checked id sends "OFF".
                getCmdDownVm().sendCmdArgs("ASETAPN", (checkedId.get() == R.id.rb_on) ? "ON" : "OFF");
                break;
            case R.id.bt_send_delete_code:
                // Delete sends the bare command with no ON or OFF argument.
                getCmdDownVm().sendCmdArgs("ASETAPN");
                break;
            default:
                break;
        }
    }
}
