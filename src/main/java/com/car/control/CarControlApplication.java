/*
 * Module-level application object that, in onCreate, publishes itself as the singleton, runs the
 * app's initializers and creates the storage directories. It then registers the main activity
 * under a Router path. It also relays events: messages delivered to mHandler are re-sent, reduced
 * to their what code, to each Handler added with insertHandler until removeHandler drops it.
 */
package com.car.control;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.selrora.lib.module.ModuleContext;
import cn.selrora.lib.module.Router;

import com.baidu.mapapi.SDKInitializer;
import com.car.common.CommonInitializer;
import com.car.control.util.DeviceUtils;
import com.car.control.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CarControlApplication extends ModuleContext {

    private static final String TAG = "Car_Application";
    /**
     * Set only in onCreate, so getInstance returns null before that.
     */
    private static CarControlApplication mInstance;
    public boolean isVip = false;

    public CarControlApplication(Application mApplication) {
        super(mApplication);
    }

    public static CarControlApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        Custom.init(this);
        DeviceUtils.init();
        LogUtils.init();
        SDKInitializer.initialize(getApplicationContext());
        CommonInitializer.init(this);

        AssetCopier.init(this);

        StorageDirs.createDirs();

        Router.getInstance().registerPath("/car-assist/main",CarControlActivity.class);
    }

    @Override
    public void onAttachBaseContext(Context base) {
        Custom.attachBaseContext(base);
    }

    private void turnOnStrictMode() {
    }

    /**
     * Plain list with no synchronization; a handler added twice gets each event twice, and
     * removeHandler drops one occurrence.
     */
    private List<Handler> mHandlers = new ArrayList<>();

    public void insertHandler(Handler handler) {
        mHandlers.add(handler);
    }

    public void removeHandler(Handler handler) {
        mHandlers.remove(handler);
    }


    // Forwards each received message's "what" to every registered handler
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if( !mHandlers.isEmpty() ) {
                for( Handler handler : mHandlers ) {
                    // Only the what code is forwarded; arg1, arg2 and obj are dropped.
                    handler.sendEmptyMessage(msg.what);
                }
            }
        }
    };

}
