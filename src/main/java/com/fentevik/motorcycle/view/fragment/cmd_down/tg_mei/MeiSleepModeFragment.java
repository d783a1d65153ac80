/*
 * Sends an A73 command carrying the zero-based position of the checked option in radioGroup.
 * Clicks reach onClick from the layout bound with setView(this), and only bt_fragment_setting
 * triggers a send.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdMeiSleepModeBinding;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

public class MeiSleepModeFragment extends CmdBaseFragment {
    private FragmentCmdMeiSleepModeBinding mBinding;
    public ObservableBoolean exchange = new ObservableBoolean(false);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_mei_sleep_mode, container, false);
        mBinding.setView(this);
        return mBinding.getRoot();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_fragment_setting:
                int currentId = mBinding.radioGroup.getCheckedRadioButtonId();
                // Looks the checked id up in the activity, then asks radioGroup for that view's
                // position. With no selection, the lookup matches no child and gives -1, which
                // stops the send with a toast.
                int check = mBinding.radioGroup.indexOfChild(getActivity().findViewById(currentId));
                if (check == -1) {
                    L.t(getContext(), R.string.select_one_ftp);
                    return;
                }

                // The first option sends "0".
                getCmdDownVm().sendCmdArgs("A73", String.valueOf(check));
                break;
        }
    }
}
