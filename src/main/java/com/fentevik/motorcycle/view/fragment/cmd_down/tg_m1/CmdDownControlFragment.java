package com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1;

/**
 * TG-M1 设备控制：断开/恢复继电器（油电）
 */
public class CmdDownControlFragment extends com.fentevik.motorcycle.view.fragment.cmd_down.common.CmdDownControlFragment {

    /**
     * Sends "RELAY,1#", which cuts the relay.
     */
    @Override
    protected void onSetClick() {
        getCmdDownVm().sendCmdArgs("RELAY", "1");
    }

    /**
     * Sends "RELAY,0#", which restores the relay.
     */
    @Override
    protected void onDelClick() {
        getCmdDownVm().sendCmdArgs("RELAY", "0");
    }
}
