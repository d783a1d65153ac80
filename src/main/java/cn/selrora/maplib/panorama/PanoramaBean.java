/*
 * Gson fills x and y from the JSON keys X and Y; other keys are ignored, and a missing one leaves
 * 0.
 */
package cn.selrora.maplib.panorama;

import com.google.gson.annotations.SerializedName;

/**
 * 百度全景的描述信息(onDescriptionLoadEnd 的 JSON), 只读取所需的字段. X/Y 是墨卡托坐标.
 */
public class PanoramaBean {
    @SerializedName("X")
    private double x;
    @SerializedName("Y")
    private double y;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
