package com.fentevik.motorcycle.view.fragment.cmd_down.tg_bsj808;

import com.fentevik.motorcycle.view.fragment.cmd_down.common.CmdDownControlFragment;

/**
 * TG-BSJ808 遥控：断开/恢复继电器
 */
public class Bsj808ControlFragment extends CmdDownControlFragment {

    /**
     * Sends "relay,1", which cuts the relay.
     */
    @Override
    protected void onSetClick() {
        getCmdDownVm().sendCmdArgs("relay", "1");
    }

    /**
     * Sends "relay,0", which restores the relay.
     */
    @Override
    protected void onDelClick() {
        getCmdDownVm().sendCmdArgs("relay", "0");
    }
}
