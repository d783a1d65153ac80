/*
 * Builds the Dagger component at start and injects the application. It then starts app-wide pieces
 * in a set order: error reporting, the active-activity tracker, the language manager, two Router
 * services for the dash-cam module, the module itself, notification channels, push, and a receiver
 * for manual-update broadcasts. The static app() and the getters hand out the component's objects,
 * so they work only after onCreate has run. mActiveActivity follows the resume and pause of every
 * activity.
 */
package com.fentevik.motorcycle;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.selrora.common.manager.LanguageManager;
import cn.selrora.common.util.Analytics;
import cn.selrora.common.util.ErrorReporter;
import cn.selrora.common.util.LocaleCompat;
import cn.selrora.lib.module.Router;
import cn.selrora.lib.module.service.LanguageService;
import cn.selrora.lib.module.service.MapService;

import com.car.control.CarControlApplication;
import com.fentevik.motorcycle.data.AlarmManager;
import com.fentevik.motorcycle.data.DevicesRepository;
import com.fentevik.motorcycle.data.FileDownloadManager;
import com.fentevik.motorcycle.data.JPushManager;
import com.fentevik.motorcycle.data.RxCacheProviders;
import com.fentevik.motorcycle.data.TreeStateRepository;
import com.fentevik.motorcycle.data.UpdateManager;
import com.fentevik.motorcycle.data.User;
import com.fentevik.motorcycle.data.UserManager;
import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.db.PoiDatabase;
import com.fentevik.motorcycle.data.pref.DefaultPrefManager;
import com.fentevik.motorcycle.data.pref.GlobalPrefManager;
import com.fentevik.motorcycle.data.pref.UserPrefManager;
import com.fentevik.motorcycle.di.AppComponent;
import com.fentevik.motorcycle.di.AppModule;
import com.fentevik.motorcycle.di.DaggerAppComponent;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.fentevik.motorcycle.util.UnitHelper;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import okhttp3.OkHttpClient;

/**
 * The application: builds the Dagger component, hands out the app-wide objects, and starts what
 * runs for the whole process (push, notification channels, the manual-update receiver).
 */
public class App extends Application implements HasActivityInjector {

    /**
     * Set in onCreate; null before it runs.
     */
    private static App sApp;

    /**
     * Filled by mAppComponent.inject(this) and returned by activityInjector for activity
     * injection.
     */
    @Inject
    DispatchingAndroidInjector<Activity> mActivityDispatchingAndroidInjector;

    private AppComponent mAppComponent;

    /** The activity last resumed, null when none is in the foreground. */
    @Nullable
    private Activity mActiveActivity;

    /**
     * Returns the instance set in onCreate, so it gives null to code that runs earlier.
     */
    public static App app() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the component is built, so App.app() already answers for code called from the
        // rest of onCreate.
        sApp = this;
        mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        // Fills the @Inject fields; without it activityInjector returns null.
        mAppComponent.inject(this);
        // before anything that logs a user: L reports through it
        getErrorReporter().init(this);
        // Registered before any activity starts, so the first one resumed is already recorded.
        registerActivityLifecycleCallbacks(new ActiveActivityTracker());
        // made now, so that it puts the chosen language on the resources before the first screen
        getLanguageManager();

        // the dash-cam module follows the app's language and map choice
        Router.getInstance().registerService(LanguageService.class, base -> {
            // A copy, so the base context's own configuration is left as it was; the returned
            // context carries the app's chosen locale.
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            LocaleCompat.setLocale(configuration, getLanguageManager().getLocale());
            return base.createConfigurationContext(configuration);
        });
        // Google only when the saved map type is GOOGLE; every other type maps to Baidu.
        Router.getInstance().registerService(MapService.class, () ->
                getDefPrefManager().getMapType() == MapFactory.MapType.GOOGLE ? MapService.MAP_TYPE_GOOGLE : MapService.MAP_TYPE_BAIDU);
        CarControlApplication carModule = new CarControlApplication(this);
        // Follows the Application order, base context first and then onCreate, and both come after
        // the services above are registered.
        carModule.onAttachBaseContext(getBaseContext());
        carModule.onCreate();

        mAppComponent.getNotifyManager().updateChannels();
        getJPushManager().init();
        BroadcastReceiver manualUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Hands the broadcast's intent to UpdateManager as it is.
                getUpdateManager().onManualUpdateNotificationClick(intent);
            }
        };
        IntentFilter manualUpdateFilter = new IntentFilter(UpdateManager.ACTION_MANUAL_UPDATE);
        // From API 33, a receiver registered at runtime must declare whether other apps may send
        // to it; NOT_EXPORTED keeps other apps' broadcasts out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(manualUpdateReceiver, manualUpdateFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Older versions have no export flag.
            registerReceiver(manualUpdateReceiver, manualUpdateFilter);
        }
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mActivityDispatchingAndroidInjector;
    }

    /**
     * Each getter below returns the component's object and throws a NullPointerException if called
     * before onCreate has built the component.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Nullable
    public Activity getActiveActivity() {
        return mActiveActivity;
    }

    public Context getContext() {
        return mAppComponent.getContext();
    }

    public OkHttpClient getOkHttp() {
        return mAppComponent.getOkHttp();
    }

    public TgService getTgService() {
        return mAppComponent.getTgService();
    }

    public DefaultPrefManager getDefPrefManager() {
        return mAppComponent.getDefPrefManager();
    }

    public GlobalPrefManager getGlobalPrefManager() {
        return mAppComponent.getGlobalPrefManager();
    }

    public UserPrefManager getUserPrefManager() {
        return mAppComponent.getUserPrefManager();
    }

    public JPushManager getJPushManager() {
        return mAppComponent.getJPushManager();
    }

    public AlarmManager getAlarmManager() {
        return mAppComponent.getAlarmManager();
    }

    public FileDownloadManager getFileDownloadManager() {
        return mAppComponent.getFileDownloadManager();
    }

    public UpdateManager getUpdateManager() {
        return mAppComponent.getUpdateManager();
    }

    /** The saved user; not getUser(), which Context has for the Android user it runs as. */
    public User getLoginUser() {
        return mAppComponent.getUser();
    }

    public UserManager getUserManager() {
        return mAppComponent.getUserManager();
    }

    public UnitHelper getDefaultUnitHelper() {
        return mAppComponent.getDefaultUnitHelper();
    }

    public AppHandler getAppHandler() {
        return mAppComponent.getAppHandler();
    }

    public DevicesRepository getDevicesRepository() {
        return mAppComponent.getDevicesRepository();
    }

    public TreeStateRepository getTreeStateRepository() {
        return mAppComponent.getTreeStateRepository();
    }

    public PoiDatabase getPoiDatabase() {
        return mAppComponent.getPoiDatabase();
    }

    public ErrorReporter getErrorReporter() {
        return mAppComponent.getErrorReporter();
    }

    public RxCacheProviders getRxCacheProviders() {
        return mAppComponent.getRxCacheProviders();
    }

    public Analytics getAnalytics() {
        return mAppComponent.getAnalytics();
    }

    public LanguageManager getLanguageManager() {
        return mAppComponent.getLanguageManager();
    }

    /**
     * Keeps mActiveActivity on the last resumed activity: resume sets it, and pause clears it only
     * when the paused one is still the stored one.
     */
    private class ActiveActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            mActiveActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Checked so that a pause arriving after another activity has resumed does not clear
            // the newer one; for example, A resumed, then B resumed, then A paused leaves B.
            if (mActiveActivity == activity) {
                mActiveActivity = null;
            }
        }

        /**
         * The remaining callbacks are not needed to track the foreground activity.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
