/*
 * Lets the user pick one level from the cmd_down_levels string array and send it as a LEVEL
 * command, or send LEVEL with no value. onCreateView binds the fragment to its layout and then
 * builds radioGroupVm from createRadioList. The bt_send_setting_code branch reads the checked item
 * from that model, so the model must exist before any click is handled.
 */
package com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdSensitivityBinding;
import com.fentevik.motorcycle.ui.cmddown.cmd.ChoiceParamVm;
import com.fentevik.motorcycle.ui.setting.SelectionItemModel;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;

import java.util.ArrayList;

public class CmdDownSensitivityFragment extends CmdBaseFragment {
    private FragmentCmdSensitivityBinding mBinding;
    public ChoiceParamVm radioGroupVm;
    public ObservableBoolean exchange = new ObservableBoolean(false);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_sensitivity, container, false);
        mBinding.setItem(this);

        radioGroupVm = new ChoiceParamVm(createRadioList());

        return mBinding.getRoot();
    }

    public ArrayList<SelectionItemModel<String>> createRadioList() {
        ArrayList<SelectionItemModel<String>> list = new ArrayList<>();
        String[] levels = getResources().getStringArray(R.array.cmd_down_levels);
        for (int i = 0; i < levels.length; i++) {
            // Each item shows the array label and carries its 1-based position as its value: a
            // three-entry array yields the values "1", "2" and "3".
            list.add(new SelectionItemModel<>(levels[i], String.valueOf(i + 1), false));
        }
        // Preselects the first level; the array must hold at least one entry, or get(0) throws
        // IndexOutOfBoundsException.
        list.get(0).select.set(true);
        return list;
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
                SelectionItemModel<String> level = radioGroupVm.getCheckedItem();

                getCmdDownVm().sendCmdArgs("LEVEL", level.getValue());
                break;
            case R.id.bt_send_delete_code:
                // Sending no value argument is what distinguishes this command from the setting
                // command.
                getCmdDownVm().sendCmdArgs("LEVEL");
                break;
        }
    }
}
