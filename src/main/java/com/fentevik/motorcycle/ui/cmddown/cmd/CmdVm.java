/*
 * Builds a tabbed command panel from an array of command view models and sends the command of the
 * selected tab. generateView adds one tab and one page per CmdVm. It fills each page with an input
 * view for each parameter type, followed by a description, and keeps the select flags in step with
 * the selected tab. A send click collects the parameter values in index order after the command
 * string and hands them to CmdDownModel.sendCmdArgs.
 */
package com.fentevik.motorcycle.ui.cmddown.cmd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.tabs.TabLayout;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.LayoutCmdBinding;
import com.fentevik.motorcycle.databinding.LayoutCmdChoiceParamBinding;
import com.fentevik.motorcycle.databinding.LayoutCmdDescriptionBinding;
import com.fentevik.motorcycle.databinding.LayoutCmdIntParamBinding;
import com.fentevik.motorcycle.databinding.LayoutCmdLinearBinding;
import com.fentevik.motorcycle.databinding.LayoutCmdTextParamBinding;
import com.fentevik.motorcycle.ui.cmddown.CmdDownModel;
import com.fentevik.motorcycle.util.L;

import java.util.Arrays;

public class CmdVm {

    public static void setCmdVms(ViewGroup viewGroup, CmdVm[] vms) {
        // Inflates the panel straight into viewGroup, attached, and discards the returned binding.
        generateView(viewGroup, true, vms);
    }

    public static View.OnClickListener onSendCmdClick4Selected(final CmdVm[] vms) {
        // Sends only the first CmdVm whose select flag is set; if none is set the click does
        // nothing.
        return view -> {
            for (CmdVm vm : vms) {
                if (vm.select.get()) {
                    vm.onSendCmdClick(view);
                    break;
                }
            }
        };
    }

    public static LayoutCmdBinding generateView(ViewGroup viewGroup, boolean attachToRoot, final CmdVm[] vms) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        LayoutCmdBinding cmdsBinding = DataBindingUtil.inflate(inflater, R.layout.layout_cmd, viewGroup, attachToRoot);

        cmdsBinding.setVms(vms);

        for (int i = 0; i < vms.length; ++i) {
            CmdVm cmdVm = vms[i];

            // Only the first command starts selected, both in its flag and in the tab strip, so
            // flags and tabs begin in step.
            boolean select = i == 0;
            cmdVm.select.set(select);
            cmdsBinding.tabLayout.addTab(cmdsBinding.tabLayout.newTab().setText(cmdVm.getTitle()), select);

            // Pages are added to the container in the same order as the tabs, so the tab and the
            // page at one position share a CmdVm.
            LayoutCmdLinearBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_cmd_linear, cmdsBinding.container, true);
            binding.setVm(cmdVm);

            ParamVm[] params = cmdVm.getParams();
            for (ParamVm param : params) {
                if (param instanceof IntParamVm) {
                    LayoutCmdIntParamBinding intBinding = DataBindingUtil.inflate(inflater, R.layout.layout_cmd_int_param, binding.layout, true);
                    intBinding.et.setSelection(0);
                    intBinding.setVm((IntParamVm) param);
                } else if (param instanceof ChoiceParamVm) {
                    LayoutCmdChoiceParamBinding choiceBinding = DataBindingUtil.inflate(inflater, R.layout.layout_cmd_choice_param, binding.layout, true);
                    choiceBinding.setVm((ChoiceParamVm) param);
                } else if (param instanceof TextParamVm) {
                    LayoutCmdTextParamBinding textBinding = DataBindingUtil.inflate(inflater, R.layout.layout_cmd_text_param, binding.layout, true);
                    textBinding.setVm((TextParamVm) param);
                } else {
                    // Other ParamVm subclasses get no input view and are only logged, yet
                    // onSendCmdClick still includes their values.
                    L.w("cmdVms", "不支持的ParamVm类型: %s", param);
                }
            }

            LayoutCmdDescriptionBinding tipBinding = DataBindingUtil.inflate(inflater, R.layout.layout_cmd_description, binding.layout, true);
            tipBinding.setVm(cmdVm);
        }

        // Tab positions match indices into vms because the tabs were added in array order;
        // reselecting a tab leaves its flag as it is.
        cmdsBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vms[tab.getPosition()].select.set(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                vms[tab.getPosition()].select.set(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        return cmdsBinding;
    }

    private CmdDownModel mCmdDownModel;

    private String cmd;
    private int title;
    private int description;
    private ParamVm[] params;

    public ObservableBoolean select = new ObservableBoolean(false);

    public CmdVm(CmdDownModel value, String cmd, int title, int description, ParamVm[] params) {
        mCmdDownModel = value;

        this.cmd = cmd;
        this.title = title;
        this.description = description;
        this.params = params;
    }

    public String getCmd() {
        return cmd;
    }

    public int getTitle() {
        return title;
    }

    public int getDescription() {
        return description;
    }

    public ParamVm[] getParams() {
        return params;
    }

    public void onSendCmdClick(View view) {
        // Sorts a copy so the array returned by getParams keeps its order. For example, params
        // with indices 2 and 1 give [cmd, value of index 1, value of index 2], and equal indices
        // keep their array order because the object sort is stable.
        ParamVm[] copyParams = Arrays.copyOf(params, params.length);
        Arrays.sort(copyParams, (vm1, vm2) -> Integer.compare(vm1.getIndex(), vm2.getIndex()));

        String[] cmdArgs = new String[copyParams.length + 1];
        cmdArgs[0] = cmd;
        for (int i = 0; i < copyParams.length; ++i) {
            cmdArgs[i + 1] = copyParams[i].getValue();
        }

        mCmdDownModel.sendCmdArgs(transformArgs(cmdArgs));
    }

    /**
     * Hook for subclasses to rewrite the argument array before it is sent; here it is returned
     * unchanged.
     */
    protected String[] transformArgs(String[] cmdArgs) {
        return cmdArgs;
    }
}
