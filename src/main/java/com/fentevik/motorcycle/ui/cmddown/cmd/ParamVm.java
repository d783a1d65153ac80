package com.fentevik.motorcycle.ui.cmddown.cmd;

/**
 * One parameter of a command. The index sets where its value goes among the sent arguments (see
 * CmdVm.onSendCmdClick); the title is the string resource shown above its input.
 */
public abstract class ParamVm {
    private int index;
    private int title;

    public ParamVm(int index, int title) {
        this.index = index;
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public int getTitle() {
        return title;
    }

    /**
     * The value sent for this parameter.
     */
    public abstract String getValue();
}
