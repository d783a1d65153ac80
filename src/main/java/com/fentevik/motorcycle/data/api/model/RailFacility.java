package com.fentevik.motorcycle.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A device subscribed to a fence (datamotor/api/fencebind/get), with the alarms it gives there.
 */
public class RailFacility {
    @SerializedName("fid")
    private String fid;
    @SerializedName("devid")
    private String devid;
    @SerializedName("carid")
    private String carId;
    /**
     * The alarms as RailState reads them.
     */
    @SerializedName("type")
    private int type;

    public String getFid() {
        return fid;
    }

    public String getDevid() {
        return devid;
    }

    public String getCarId() {
        return carId;
    }

    public int getType() {
        return type;
    }

    /**
     * The alarm type of a fence subscription: bit 1 alarms entering the fence, bit 2 leaving it.
     */
    public static class RailState {
        public static final int TYPE_IN = 1;
        public static final int TYPE_OUT = 2;

        private final int type;

        private RailState(int type) {
            this.type = type;
        }

        public static RailState newInstance(int type) {
            return new RailState(type);
        }

        public static int convertToTypeValueFromBool(boolean inOpen, boolean outOpen) {
            return (inOpen ? TYPE_IN : 0) | (outOpen ? TYPE_OUT : 0);
        }

        public boolean isInOpen() {
            return (type & TYPE_IN) != 0;
        }

        public boolean isOutOpen() {
            return (type & TYPE_OUT) != 0;
        }

        public int getType() {
            return type;
        }
    }
}
