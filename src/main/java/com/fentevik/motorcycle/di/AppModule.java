/*
 * Supplies app-wide objects for dependency injection from the App instance given to the
 * constructor: the app itself under three types, image loading, error reporting, analytics, JSON
 * handling, the HTTP stack, three TgService clients, a disk-backed RxCache, the POI database and a
 * few helpers. Providers depend on each other through their parameters: the OkHttpClient takes
 * Gson and UserManager, and each TgService takes that client and Gson. The three TgService clients
 * share one Retrofit setup and differ only in how calls are scheduled. Every provider except
 * provideUser is marked @AppScope.
 */
package com.fentevik.motorcycle.di;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import cn.selrora.common.manager.LanguageManager;
import cn.selrora.common.util.Analytics;
import cn.selrora.common.util.ErrorReporter;
import cn.selrora.common.util.FirebaseAnalytics;
import cn.selrora.common.util.NetErrorReporter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.RxCacheProviders;
import com.fentevik.motorcycle.data.TreeStateRepository;
import com.fentevik.motorcycle.data.User;
import com.fentevik.motorcycle.data.UserManager;
import com.fentevik.motorcycle.data.api.Api;
import com.fentevik.motorcycle.data.api.AutoLoginInterceptor;
import com.fentevik.motorcycle.data.api.DataParamsInterceptor;
import com.fentevik.motorcycle.data.api.DateConverterFactory;
import com.fentevik.motorcycle.data.api.DateTypeAdapter;
import com.fentevik.motorcycle.data.api.ErrorProcessInterceptor;
import com.fentevik.motorcycle.data.api.InsertSignInterceptor;
import com.fentevik.motorcycle.data.api.LowerCaseFieldNamingStrategy;
import com.fentevik.motorcycle.data.api.ParamsConverterFactory;
import com.fentevik.motorcycle.data.api.RealTimeInterceptor;
import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.api.TimeErrorInterceptor;
import com.fentevik.motorcycle.data.api.VideoThumbnailRequestHandler;
import com.fentevik.motorcycle.data.db.PoiDatabase;
import com.fentevik.motorcycle.data.db.PoiSQLiteInitializer;
import com.fentevik.motorcycle.data.pref.DefaultPrefManager;
import com.fentevik.motorcycle.util.DeviceState;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.util.WarningFlags;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module(includes = ViewModelInjectionModule.class)
public class AppModule {

    public static final double GSON_VERSION_1_0 = 1;
    public static final double GSON_VERSION_1_1 = 1.1;
    public static final double GSON_VERSION_LATEST = GSON_VERSION_1_1;

    /**
     * The same App object is returned as Context, Application and App.
     */
    private App mApp;

    public AppModule(App app) {
        mApp = app;
    }

    @AppScope
    @Provides
    Context provideContext(){
        return mApp;
    }

    @AppScope
    @Provides
    Application provideApplication() {
        return mApp;
    }

    @AppScope
    @Provides
    App provideApp(){
        return mApp;
    }

    @AppScope
    @Provides
    Picasso providePicasso(Context context){
        return new Picasso.Builder(context)
                .addRequestHandler(new VideoThumbnailRequestHandler())
                .indicatorsEnabled(false)
                .loggingEnabled(false)
                .build();
    }

    @AppScope
    @Provides
    ErrorReporter provideErrorReporter(){
        return new NetErrorReporter();
    }

    @AppScope
    @Provides
    OkHttpClient provideOkHttp(Context context, UserManager userManager, Gson gson) {
        // Connect and write time out after 10 s, reads after 30 s. Interceptors see a request in
        // the order added, TimeErrorInterceptor first and the logger last, and see the response in
        // reverse, so reordering them changes what each one sees. The logger at Level.NONE records
        // nothing.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new TimeErrorInterceptor(1002))
                .addInterceptor(new AutoLoginInterceptor(context))
                .addInterceptor(new ErrorProcessInterceptor())
                .addInterceptor(new RealTimeInterceptor())
                .addInterceptor(new DataParamsInterceptor(gson))
                .addInterceptor(new InsertSignInterceptor(userManager::getUser))
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .build();
    }

    @AppScope
    @Provides
    Gson provideGson() {
        return new GsonBuilder()
                .setFieldNamingStrategy(new LowerCaseFieldNamingStrategy())
                .registerTypeAdapterFactory(DateTypeAdapter.FACTORY)
                .registerTypeAdapter(WarningFlags.class, WarningFlags.TYPE_ADAPTER)
                .registerTypeAdapter(DeviceState.class, DeviceState.TYPE_ADAPTER)
                .setVersion(GSON_VERSION_LATEST)
                .create();
    }

    @AppScope
    @Provides
    TgService provideTgService(OkHttpClient okHttpClient, Gson gson) {
        Retrofit retrofit = newTgServiceRetrofitBuilder(okHttpClient, gson)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(TgService.class);
    }

    @AppScope
    @Provides
    @Named("async")
    TgService provideAsyncTgService(OkHttpClient okHttpClient, Gson gson) {
        // createAsync sends requests through OkHttp's asynchronous enqueue, so subscribing does
        // not block the caller.
        Retrofit retrofit = newTgServiceRetrofitBuilder(okHttpClient, gson)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
        return retrofit.create(TgService.class);
    }

    @AppScope
    @Provides
    @Named("io")
    TgService provideIoTgService(OkHttpClient okHttpClient, Gson gson) {
        // Each request is subscribed on Schedulers.io().
        Retrofit retrofit = newTgServiceRetrofitBuilder(okHttpClient, gson)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        return retrofit.create(TgService.class);
    }

    @AppScope
    @Provides
    RxCacheProviders provideRxCacheProviders(Context context) {
        // The cache lives in an rx_cache folder under the app cache directory; if it cannot be
        // created, the failure goes to L.w and the builder still receives the same path.
        File cacheDir = new File(context.getCacheDir(), "rx_cache");
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            L.w("RxCacheProviders", "create %s failed!!", cacheDir);
        }
        // Persisted data is capped at 60 MB, and expired entries may be returned when the loader
        // cannot supply fresh data.
        return new RxCache.Builder()
                .setMaxMBPersistenceCache(60)
                .useExpiredDataIfLoaderNotAvailable(true)
                .persistence(cacheDir, new GsonSpeaker())
                .using(RxCacheProviders.class);
    }

    /**
     * Retrofit tries converter factories in the order added and uses the first that accepts a
     * type. The scalar, date and params converters therefore get first claim, and Gson, which
     * accepts any type, takes the rest. Placing Gson earlier would shadow them.
     */
    private Retrofit.Builder newTgServiceRetrofitBuilder(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(Api.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(DateConverterFactory.create())
                .addConverterFactory(ParamsConverterFactory.create(gson))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient);
    }

    @AppScope
    @Provides
    UnitHelper provideDefaultUnitHelper(Context context){
        return new UnitHelper(context);
    }

    @AppScope
    @Provides
    PoiDatabase providePoiDatabase(Context context){
        // PoiSQLiteInitializer is registered as a Room callback, so its hooks run when Room
        // creates or opens the database.
        return Room.databaseBuilder(context, PoiDatabase.class, PoiDatabase.DATABASE_NAME)
                .addCallback(new PoiSQLiteInitializer(context))
                .build();
    }

    @AppScope
    @Provides
    Analytics provideAnalytics(Context context){
        return new FirebaseAnalytics(context);
    }

    @AppScope
    @Provides
    TreeStateRepository provideNodeStateRepository(Context context){
        return new TreeStateRepository(context);
    }

    @AppScope
    @Provides
    LanguageManager provideLanguageManager(Context context, DefaultPrefManager defaultPrefManager) {
        return new LanguageManager(context, defaultPrefManager);
    }

    /**
     * Unscoped, so every injection calls getUser() again and gets whatever user UserManager holds
     * at that moment.
     */
    @Provides
    User provideUser(UserManager userManager){
        return userManager.getUser();
    }

}
