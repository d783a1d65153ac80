/*
 * Turns off the device's Wi-Fi hotspot through WifiManager methods that are not in the public SDK,
 * so they are looked up by name with reflection. closeWifiAp first asks isWifiApEnabled, then
 * reads the current hotspot configuration and passes it to setWifiApEnabled with false. Any
 * reflection failure is logged and skipped.
 */
package com.car.control.util;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.lang.reflect.Method;

public class WifiApUtil {
    public static void closeWifiAp(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        closeWifiAp(wifiManager);
    }


    private static void closeWifiAp(WifiManager wifiManager) {
        //设置wifi热点的状态
        if (isWifiApEnabled(wifiManager)) {
            try {
                Method method = wifiManager.getClass().getMethod("getWifiApConfiguration");
                method.setAccessible(true);

                WifiConfiguration config = (WifiConfiguration) method.invoke(wifiManager);

                Method method2 = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, Boolean.TYPE);
                // Passing the configuration just read disables the hotspot with its current
                // settings.
                method2.invoke(wifiManager, config, false);
            } catch (Exception e) {
                Log.w("Car_WifiAdmin_ap", "closeWifiAp err", e);
            }
        }
    }

    private static boolean isWifiApEnabled(WifiManager wifiManager) {
        try {
            Method method = wifiManager.getClass().getMethod("isWifiApEnabled");
            method.setAccessible(true);
            return (Boolean) method.invoke(wifiManager);
        } catch (Exception e) {
            Log.w("Car_WifiAdmin_ap", "isWifiApEnabled err", e);
        }
        // Reached on any reflection failure, so closeWifiAp then does nothing.
        return false;
    }
}
