/*
 * Screen for the CENTER number command. bt_setting and bt_deletenum flip exchange, which the bound
 * layout can observe. Sending a setting sends action "A" with the number typed in editText4, and
 * deleting sends action "D" with no number.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdCenterNumBinding;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

/**
 * 中心号码
 */
public class CmdDownCenterNumFragment extends CmdBaseFragment {

    private FragmentCmdCenterNumBinding mBinding;

    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_center_num, container, false);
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
                // The trimmed text is sent exactly as typed, with no check, so an empty field is
                // sent as an empty argument.
                getCmdDownVm().sendCmdArgs("CENTER", "A", mBinding.editText4.getText().toString().trim());
                break;
            case R.id.bt_send_delete_code:
                // Delete sends only the "D" action, with no number.
                getCmdDownVm().sendCmdArgs("CENTER", "D");
                break;
            default:
                break;
        }
    }
}
