/*
 * Screen for the timed-upload command. bt_setting and bt_deletenum flip exchange, which the bound
 * layout can observe. Sending a setting reads editText4 and sends "interval" with that value, and
 * deleting sends "interval" with no value.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_bsj808;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdBsj808IntervalBinding;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

/**
 * 定时上传
 */
public class Bsj808IntervalFragment extends CmdBaseFragment {

    private FragmentCmdBsj808IntervalBinding mBinding;

    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_bsj808_interval, container, false);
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
                // Delete sends only the command name, with no arguments.
                getCmdDownVm().sendCmdArgs("interval");
                break;
            default:
                break;
        }
    }

    private void settingData() {
        // The text is trimmed, so input made only of spaces counts as empty.
        String resId = mBinding.editText4.getText().toString().trim();
        // Only emptiness is checked here; the value is not checked for being a number or for its
        // range before it is sent.
        if (TextUtils.isEmpty(resId)) {
            L.t(getContext(), R.string.iup_not_null);
            return;
        }
        // 发送
        getCmdDownVm().sendCmdArgs("interval", resId);
    }
}
