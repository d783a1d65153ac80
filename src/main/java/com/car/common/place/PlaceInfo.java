/*
 * Holds a place parsed from carriage-return-separated "key:value" lines, and renders it as a title
 * with optional subtitle plus an approximate distance.
 */
package com.car.common.place;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.DecimalFormat;

public class PlaceInfo {
    public String city;
    public String district;
    public String key;
    public String title;
    public String subTitle;
    public LatLng point;
    public LatLng currentPoint;

    /**
     * Each line is split at its first colon only, so "title:A:B" gives the title "A:B". Unknown
     * keys are ignored, and a repeated key overwrites the earlier value. The "pt" and "cur" values
     * are "lat,lon", for example "pt:39.9,116.4".
     */
    public static PlaceInfo parse(String data) {
        PlaceInfo info = new PlaceInfo();
        for (String line : data.split("\r")) {
            String[] s2 = line.split(":", 2);
            if (s2[0].equals("title")) {
                info.title = s2[1];
            } else if (s2[0].equals("subTitle")) {
                info.subTitle = s2[1];
            } else if (s2[0].equals("city")) {
                info.city = s2[1];
            } else if (s2[0].equals("district")) {
                info.district = s2[1];
            } else if (s2[0].equals("key")) {
                info.key = s2[1];
            } else if (s2[0].equals("pt")) {
                String[] ps = s2[1].split(",", 2);
                double lat = Double.parseDouble(ps[0]);
                double lon = Double.parseDouble(ps[1]);
                info.point = new LatLng(lat, lon);
            } else if (s2[0].equals("cur")) {
                String[] ps = s2[1].split(",", 2);
                double lat = Double.parseDouble(ps[0]);
                double lon = Double.parseDouble(ps[1]);
                info.currentPoint = new LatLng(lat, lon);
            }
        }
        return info;
    }

    /**
     * The distance is added only when both points are set. DistanceUtil gives meters and the text
     * shows kilometers with two decimals, so 1234.5 m reads "大约1.23公里" (about 1.23 km).
     */
    @Override
    public String toString() {
        String str;
        if (subTitle != null) {
            str = title + "/" + subTitle;
        } else {
            str = title;
        }
        if (point != null && currentPoint != null) {
            double l = DistanceUtil.getDistance(currentPoint, point);
            DecimalFormat df = new DecimalFormat("0.00");
            str += "   大约" + df.format(l / 1000) + "公里";
        }
        return str;
    }
}
