/*
 * Declares the root object graph. Provision getters return app-wide objects from AppModule's
 * bindings, and the three inject methods fill @Inject fields of objects the graph does not
 * construct. AndroidInjectionModule and ActivityInjectionModule add the injector maps that the
 * activity subcomponents join. Being @AppScope, the component keeps one instance of each binding
 * with that scope for as long as the component lives, while unscoped bindings are built anew on
 * each request.
 */
package com.fentevik.motorcycle.di;

import android.app.Application;
import android.content.Context;

import cn.selrora.common.manager.LanguageManager;
import cn.selrora.common.util.Analytics;
import cn.selrora.common.util.ErrorReporter;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.AppHandler;
import com.fentevik.motorcycle.data.AlarmManager;
import com.fentevik.motorcycle.data.DevicesRepository;
import com.fentevik.motorcycle.data.FileDownloadManager;
import com.fentevik.motorcycle.data.JPushManager;
import com.fentevik.motorcycle.data.NotifyManager;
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
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.view.fragment.MainFragment;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Named;

import okhttp3.OkHttpClient;

/**
 * The app's root component, built once in App.onCreate with an AppModule. App reaches every
 * app-wide object through these getters; activities and fragments are injected through the
 * subcomponents of ActivityInjectionModule.
 */
@AppScope
@Component(modules = {AppModule.class, AndroidInjectionModule.class, ActivityInjectionModule.class})
public interface AppComponent {

    Context getContext();

    Application getApplication();

    OkHttpClient getOkHttp();

    Gson getGson();

    TgService getTgService();

    // The three TgService getters are separate keys. Each @Named value must match the module's
    // qualifier exactly, otherwise the graph fails to compile with a missing binding.
    @Named("async")
    TgService getAsyncTgService();

    @Named("io")
    TgService getIoTgService();

    DefaultPrefManager getDefPrefManager();

    GlobalPrefManager getGlobalPrefManager();

    UserPrefManager getUserPrefManager();

    JPushManager getJPushManager();

    AlarmManager getAlarmManager();

    FileDownloadManager getFileDownloadManager();

    UpdateManager getUpdateManager();

    NotifyManager getNotifyManager();

    /**
     * Not cached: each call returns the user the UserManager holds at that moment.
     */
    User getUser();

    UserManager getUserManager();

    UnitHelper getDefaultUnitHelper();

    AppHandler getAppHandler();

    DevicesRepository getDevicesRepository();

    TreeStateRepository getTreeStateRepository();

    PoiDatabase getPoiDatabase();

    Picasso getPicasso();

    ErrorReporter getErrorReporter();

    RxCacheProviders getRxCacheProviders();

    Analytics getAnalytics();

    LanguageManager getLanguageManager();

    // Fills only fields declared in App and its supertypes, from bindings in this root graph.
    void inject(App app);

    // Members injection uses the declared parameter type. A subclass passed here gets only the
    // fields declared in BaseActivity and its supertypes, not fields of its own.
    void inject(BaseActivity activity);

    // A MainFragment filled through this method draws only on the root graph's bindings, not on
    // those of any activity subcomponent.
    void inject(MainFragment fragment);
}
