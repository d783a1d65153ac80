/*
 * Joins the device to one Wi-Fi network and reports the outcome through a callback. A caller
 * builds a configuration with createConfiguration and passes it to connect. connect replaces any
 * saved network with the same SSID, adds and enables the new one, turns off the hotspot, registers
 * a network-state receiver and starts a 30-second timer. When the target SSID reaches CONNECTED,
 * the receiver posts CONNECTED to the handler. The handler reports success or failure and then
 * calls disconnect, which cancels the timer, unregisters the receiver and clears targetSsid and
 * callback.
 */
package com.car.control.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.AuthAlgorithm;
import android.net.wifi.WifiConfiguration.GroupCipher;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiConfiguration.PairwiseCipher;
import android.net.wifi.WifiConfiguration.Protocol;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.List;

public final class WifiAdmin {

    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static WifiAdmin instance;
    /**
     * Application context, so the receiver is registered and unregistered on the same context.
     */
    private final Context appContext;
    private final WifiManager wifiManager;
    /**
     * Built with the no-argument Handler constructor, so outcome callbacks run on the looper of
     * the thread that first called getInstance.
     */
    private final Handler timeoutHandler;
    /**
     * Callback for the current attempt; disconnect nulls it, so messages handled after an outcome
     * report nothing.
     */
    private ConnectCallback callback;
    /**
     * SSID in quoted form, as compared with WifiInfo.getSSID(); it is empty while no attempt is
     * running, so the receiver then ignores every broadcast.
     */
    private String targetSsid;
    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so this
     * flag keeps register and unregister paired.
     */
    private boolean receiverRegistered;

    private WifiAdmin(Context context) {
        timeoutHandler = new TimeoutHandler(this);
        targetSsid = "";
        appContext = context.getApplicationContext();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static WifiAdmin getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new WifiAdmin(context);
        return instance;
    }

    /**
     * Type 17 gives no key management, type 18 a WEP key at index 0, and type 19 WPA_PSK with TKIP
     * and CCMP; any other type returns a config with only the SSID set and every allowed set
     * cleared.
     */
    public static WifiConfiguration createConfiguration(String ssid, String password, int type) {
        Log.v("Car_WifiAdmin", "SSID = " + ssid + " Type = " + type);
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        // For example, MyCar becomes "MyCar", the same quoted form that findConfiguredNetwork and
        // the receiver compare against.
        config.SSID = "\"" + ssid + "\"";
        if (type == 17) {
            config.allowedKeyManagement.set(KeyMgmt.NONE);
        } else if (type == 18) {
            config.hiddenSSID = true;
            // Wrapping the password in quotes makes the WEP key plain text rather than hex digits.
            config.wepKeys[0] = "\"" + password + "\"";
            config.allowedAuthAlgorithms.set(AuthAlgorithm.SHARED);
            config.allowedGroupCiphers.set(GroupCipher.WEP104);
            config.allowedGroupCiphers.set(GroupCipher.WEP40);
            config.allowedGroupCiphers.set(GroupCipher.TKIP);
            config.allowedGroupCiphers.set(GroupCipher.CCMP);
            config.allowedKeyManagement.set(KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;
        } else if (type == 19) {
            config.preSharedKey = "\"" + password + "\"";
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms.set(AuthAlgorithm.OPEN);
            config.allowedGroupCiphers.set(GroupCipher.TKIP);
            config.allowedKeyManagement.set(KeyMgmt.WPA_PSK);
            config.allowedPairwiseCiphers.set(PairwiseCipher.TKIP);
            config.allowedProtocols.set(Protocol.RSN);
            config.allowedGroupCiphers.set(GroupCipher.CCMP);
            config.allowedPairwiseCiphers.set(PairwiseCipher.CCMP);
            config.status = 2;
        }
        return config;
    }

    public void connect(WifiConfiguration config, ConnectCallback callback) {
        this.callback = callback;
        // Drops a CONNECTED message still queued from an earlier attempt, so it cannot report
        // success for this one.
        timeoutHandler.removeMessages(ConnectCallback.CONNECTED);

        // Removes a saved network with the same quoted SSID first, so the old credentials are not
        // kept beside the new ones.
        final WifiConfiguration old = findConfiguredNetwork(config.SSID);
        if (old != null) {
            wifiManager.removeNetwork(old.networkId);
        }

        int netId = wifiManager.addNetwork(config);
        // addNetwork returns -1 on failure; the handler later calls onFailed(ADD_NETWORK_FAILED)
        // and disconnect, so the failure reaches the caller asynchronously, like the other
        // outcomes.
        if (netId == -1) {
            Log.e("Car_WifiAdmin", "addNetwork failed.");
            timeoutHandler.sendEmptyMessage(ConnectCallback.ADD_NETWORK_FAILED);
            return;
        }

        // 关闭可能存在的热点
        WifiApUtil.closeWifiAp(appContext);

        // Set before enableNetwork, so broadcasts caused by that call already match.
        targetSsid = config.SSID;
        wifiManager.disconnect();
        // Passing true disables the other saved networks, so the device tries only this one.
        boolean ret = wifiManager.enableNetwork(netId, true);

        if (!receiverRegistered) {
            appContext.registerReceiver(wifiStateReceiver, new IntentFilter(
                    WifiManager.NETWORK_STATE_CHANGED_ACTION));
            receiverRegistered = true;
        }

        // Restarts the timer at 30000 ms; if no CONNECTED broadcast for targetSsid arrives first,
        // the handler reports TIMER_OUT.
        timeoutHandler.removeMessages(ConnectCallback.TIMER_OUT);
        timeoutHandler.sendEmptyMessageDelayed(ConnectCallback.TIMER_OUT, 30 * 1000);

        Log.i("Car_WifiAdmin", "enableNetwork " + config.SSID + " return " + ret);
    }

    /**
     * Stops tracking the attempt only; the device's Wi-Fi link itself is left as it is.
     */
    public void disconnect() {
        // 一旦disconnect,timer也要停止
        timeoutHandler.removeMessages(ConnectCallback.TIMER_OUT);
        if (receiverRegistered) {
            appContext.unregisterReceiver(wifiStateReceiver);
            receiverRegistered = false;
        }
        targetSsid = "";
        callback = null;
    }

    private final BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo ntwkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);

                if (ntwkInfo == null || wifiInfo == null) {
                    return;
                }

                NetworkInfo.State state = ntwkInfo.getState();
                Log.v("Car_WifiAdmin", "NetWork Sate Change:" + state + ",ssid:" + wifiInfo.getSSID());

                // 如果不是我们期望连接的SSID，返回
                if (!targetSsid.equals(wifiInfo.getSSID())) {
                    return;
                }

                if (state == NetworkInfo.State.CONNECTED) {
                    // The success message is queued and the timer is cancelled, so the handler
                    // never reports both outcomes for one attempt.
                    timeoutHandler.sendEmptyMessage(ConnectCallback.CONNECTED);
                    timeoutHandler.removeMessages(ConnectCallback.TIMER_OUT);
                }
            }
        }
    };

    /**
     * Returns the first saved network whose SSID equals the quoted ssid, or null when there is no
     * match or no list.
     */
    private WifiConfiguration findConfiguredNetwork(String ssid) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs == null) {
            return null;
        }
        for (WifiConfiguration c : configs) {
            if (c.SSID.equals(ssid)) {
                return c;
            }
        }
        return null;
    }

    static final class TimeoutHandler extends Handler {
        /**
         * Held weakly, so messages waiting in the queue do not keep WifiAdmin reachable through
         * the handler.
         */
        private final WeakReference<WifiAdmin> owner;

        public TimeoutHandler(WifiAdmin owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            WifiAdmin admin = owner.get();
            if (admin == null) {
                return;
            }

            // Both failure codes are passed to onFailed as the reason; every handled outcome ends
            // with disconnect.
            switch (msg.what) {
                case ConnectCallback.TIMER_OUT:
                case ConnectCallback.ADD_NETWORK_FAILED: {
                    Log.e("Car_WifiAdmin", "timer out/failed:" + msg.what);
                    // 连接失败
                    if (admin.callback != null) {
                        admin.callback.onFailed(msg.what);
                    }
                    admin.disconnect();
                    break;
                }

                case ConnectCallback.CONNECTED: {
                    // 连接成功
                    if (admin.callback != null) {
                        admin.callback.onConnected();
                    }
                    admin.disconnect();
                    break;
                }

            }
        }
    }

    /**
     * The constants double as Message.what codes for TimeoutHandler, and ADD_NETWORK_FAILED or
     * TIMER_OUT is the reason passed to onFailed.
     */
    public interface ConnectCallback {
        /**
         * 超时
         */
        int TIMER_OUT = 1;

        /**
         * 连接成功
         */
        int CONNECTED = 2;

        /**
         * 添加网络失败
         */
        int ADD_NETWORK_FAILED = 3;

        /**
         * 连接成功
         */
        void onConnected();

        /**
         * 连接失败
         * @param reason 原因
         */
        void onFailed(int reason);
    }

}
