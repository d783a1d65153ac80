/*
 * Sends a B08 command whose single argument is the trimmed text of etFragmentSettingData, after
 * refusing empty input with the iup_not_null toast. Binding uses setView(this), and only
 * bt_fragment_setting is handled.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdMeiTrailerBinding;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

public class MeiTrailerFragment extends CmdBaseFragment {
    private FragmentCmdMeiTrailerBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_mei_trailer, container, false);
        mBinding.setView(this);
        return mBinding.getRoot();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_fragment_setting:
                String content = mBinding.etFragmentSettingData.getText().toString().trim();
                // Whitespace-only input trims to empty and is refused; other text is passed on
                // without any format check.
                if (content.equals("")) {
                    L.t(getContext(), R.string.iup_not_null);
                    return;
                }

                // Sent through the view model returned by getCmdDownVm, as in the other fragments
                // here.
                getCmdDownVm().sendCmdArgs("B08", content);
                break;
        }
    }
}
