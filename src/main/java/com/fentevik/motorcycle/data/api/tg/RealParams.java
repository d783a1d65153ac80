package com.fentevik.motorcycle.data.api.tg;

import com.fentevik.motorcycle.data.api.model.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The real-time states of some devices of a company.
 */
public class RealParams {
    private int type;
    private String cid;
    private List<String> devIds;

    /**
     * @param type 2: the devices named in devIds
     */
    public RealParams(int type, String cid, List<String> devIds) {
        this.type = type;
        this.cid = cid;
        // A copy, so a live view the caller passes is read now.
        this.devIds = new ArrayList<>(devIds);
    }

    /**
     * The state of the one device.
     */
    public static RealParams from(Device device) {
        return new RealParams(2, device.getCompanyId(), Collections.singletonList(device.getDeviceId()));
    }
}
