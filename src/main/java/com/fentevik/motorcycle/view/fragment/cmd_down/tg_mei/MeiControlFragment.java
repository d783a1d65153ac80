package com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei;

import com.fentevik.motorcycle.view.fragment.cmd_down.common.CmdDownControlFragment;

/**
 * TG-MEI 遥控：通过C01打开/关闭输出A，其余输出保持
 */
public class MeiControlFragment extends CmdDownControlFragment {

    /**
     * Speed 0, output A open ("1"), outputs B to E kept ("2"), the same layout as the C01 output
     * control page: "C01,0,12222".
     */
    @Override
    protected void onSetClick() {
        getCmdDownVm().sendCmdArgs("C01", "0", "12222");
    }

    /**
     * Output A closed ("0"), the others kept: "C01,0,02222".
     */
    @Override
    protected void onDelClick() {
        getCmdDownVm().sendCmdArgs("C01", "0", "02222");
    }
}
