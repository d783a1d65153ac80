package com.fentevik.motorcycle.data.api.tg;

/**
 * A command to a device, as railCmdRx sends it: time is the request id its reply is asked by.
 */
public class CmdDownData {
    private String devId;
    private int time;
    private String protocol;
    private String command;

    public CmdDownData(String devId, int time, String protocol, String command) {
        this.devId = devId;
        this.time = time;
        this.protocol = protocol;
        this.command = command;
    }
}
