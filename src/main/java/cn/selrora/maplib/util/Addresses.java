package cn.selrora.maplib.util;

import android.location.Address;
import android.os.Bundle;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.Locale;

/**
 * {@link Address} 的帮助方法.
 */
public class Addresses {
    /**
     * extras key of the distance in metres between the address and the point that was looked up.
     */
    public static final String EXTRA_DISTANCE = "distance";

    /**
     * 百度逆地理编码的地址详情转为 Address: 街道为 thoroughfare, 门牌号为 subThoroughfare,
     * 区县为 subLocality, 城市为 locality, 省份为 adminArea.
     */
    public static Address fromBDAddress(ReverseGeoCodeResult.AddressComponent component) {
        Address address = new Address(Locale.getDefault());
        if (component == null) {
            return address;
        }
        address.setThoroughfare(component.street);
        address.setSubThoroughfare(component.streetNumber);
        address.setSubLocality(component.district);
        address.setLocality(component.city);
        address.setAdminArea(component.province);
        address.setCountryName(component.countryName);
        return address;
    }

    /**
     * The distance in metres stored under {@link #EXTRA_DISTANCE}, 0 when none is stored.
     */
    public static double getDistance(Address address) {
        Bundle extras = address.getExtras();
        return extras == null ? 0 : extras.getDouble(EXTRA_DISTANCE, 0);
    }
}
