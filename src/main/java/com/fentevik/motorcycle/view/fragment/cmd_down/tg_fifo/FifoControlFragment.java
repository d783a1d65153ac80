package com.fentevik.motorcycle.view.fragment.cmd_down.tg_fifo;

import com.fentevik.motorcycle.view.fragment.cmd_down.common.CmdDownControlFragment;

/**
 * TG-FIFO 远程控制：通过B12打开/关闭输出1
 */
public class FifoControlFragment extends CmdDownControlFragment {

    /**
     * Output 1 enabled ("1") at once (speed 0), in the argument order of the B12 output page:
     * "B12,1,1,0".
     */
    @Override
    protected void onSetClick() {
        getCmdDownVm().sendCmdArgs("B12", "1", "1", "0");
    }

    /**
     * Output 1 disabled ("0"): "B12,1,0,0".
     */
    @Override
    protected void onDelClick() {
        getCmdDownVm().sendCmdArgs("B12", "1", "0", "0");
    }
}
