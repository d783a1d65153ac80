/*
 * Sends C50 commands. The setting button passes the trimmed text of editText4 as the single
 * argument, and the delete button sends C50 with no argument. bt_setting and bt_deletenum only
 * flip the observable exchange flag exposed to the layout through setItem(this).
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdMeiCardTypeBinding;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

public class MeiCardTypeFragment extends CmdBaseFragment {
    private FragmentCmdMeiCardTypeBinding mBinding;
    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_mei_card_type, container, false);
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
                String content = mBinding.editText4.getText().toString().trim();
                // Only emptiness after trimming is checked: whitespace-only input is rejected
                // here, and any other text is sent unchanged.
                if (content.equals("")) {
                    L.t(getContext(), R.string.iup_not_null);
                    return;
                }

                getCmdDownVm().sendCmdArgs("C50", content);
                break;
            case R.id.bt_send_delete_code:
                // Reads no input, so this works even when the text field is empty.
                getCmdDownVm().sendCmdArgs("C50");
                break;
        }
    }
}
