package com.fentevik.motorcycle.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;

import cn.selrora.common.manager.LanguageManager;
import cn.selrora.common.util.Analytics;
import cn.selrora.common.util.ErrorReporter;

import com.google.gson.Gson;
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
import com.fentevik.motorcycle.data.UserManager;
import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.db.PoiDatabase;
import com.fentevik.motorcycle.data.pref.DefaultPrefManager;
import com.fentevik.motorcycle.data.pref.GlobalPrefManager;
import com.fentevik.motorcycle.data.pref.UserPrefManager;
import com.fentevik.motorcycle.ui.alarm.MaintainViewModel_Factory;
import com.fentevik.motorcycle.ui.alarm.MessageViewModel_Factory;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerActivity;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerGrayActivity;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerWhiteActivity;
import com.fentevik.motorcycle.ui.base.container.ContainerActivity;
import com.fentevik.motorcycle.ui.base.container.GrayContainerActivity;
import com.fentevik.motorcycle.ui.base.container.GrayNoActionBarContainerActivity;
import com.fentevik.motorcycle.ui.base.container.NoActionBarContainerActivity;
import com.fentevik.motorcycle.ui.base.container.VideoContainerActivity;
import com.fentevik.motorcycle.ui.base.container.VideoGrayContainerActivity;
import com.fentevik.motorcycle.ui.base.container.WhiteContainerActivity;
import com.fentevik.motorcycle.ui.video.FilePageViewModel_Factory;
import com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel_Factory;
import com.fentevik.motorcycle.util.UnitHelper;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {

  /**
   * AppModule is the only input the component requires. There is no default for it, so build()
   * refuses to run until appModule(...) has been called.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // This check makes a missing module fail at build() with an IllegalStateException that names
      // the module class. Without it, the failure would come later as a NullPointerException, when
      // a provider first reaches into the module.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule module) {
      // checkNotNull throws NullPointerException for a null module. The error therefore points at
      // the appModule(null) call itself, not at the later build().
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * None of these providers is assigned in field initializers. They must all be set by initialize
   * before anything calls into the component, which the constructor ensures by calling it first.
   */
  private Provider<AlarmManager> alarmManagerProvider;
  private Provider<AppHandler> appHandlerProvider;
  private AppModule appModule;
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;
  private Provider<ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent.Builder> containerActivitySubcomponentBuilderProvider;
  private Provider<DefaultPrefManager> defaultPrefManagerProvider;
  private Provider<DevicesRepository> devicesRepositoryProvider;
  private Provider<FileDownloadManager> fileDownloadManagerProvider;
  private FilePageViewModel_Factory filePageViewModelProvider;
  private Provider<GlobalPrefManager> globalPrefManagerProvider;
  private Provider<ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent.Builder> grayContainerActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent.Builder> grayNoActionBarContainerActivitySubcomponentBuilderProvider;
  private Provider<JPushManager> jPushManagerProvider;
  private MaintainViewModel_Factory maintainViewModelProvider;
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
  private MessageViewModel_Factory messageViewModelProvider;
  private Provider<ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent.Builder> noActionBarContainerActivitySubcomponentBuilderProvider;
  private Provider<NotifyManager> notifyManagerProvider;
  private Provider<Analytics> provideAnalyticsProvider;
  private Provider<App> provideAppProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<TgService> provideAsyncTgServiceProvider;
  private Provider<Context> provideContextProvider;
  private Provider<UnitHelper> provideDefaultUnitHelperProvider;
  private Provider<ErrorReporter> provideErrorReporterProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<TgService> provideIoTgServiceProvider;
  private Provider<LanguageManager> provideLanguageManagerProvider;
  private Provider<TreeStateRepository> provideNodeStateRepositoryProvider;
  private Provider<OkHttpClient> provideOkHttpProvider;
  private Provider<Picasso> providePicassoProvider;
  private Provider<PoiDatabase> providePoiDatabaseProvider;
  private Provider<RxCacheProviders> provideRxCacheProvidersProvider;
  private Provider<TgService> provideTgServiceProvider;
  private Provider<ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent.Builder> simpleFragmentContainerActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent.Builder> simpleFragmentContainerGrayActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity.SimpleFragmentContainerWhiteActivitySubcomponent.Builder> simpleFragmentContainerWhiteActivitySubcomponentBuilderProvider;
  private Provider<UpdateManager> updateManagerProvider;
  private Provider<UserManager> userManagerProvider;
  private Provider<UserPrefManager> userPrefManagerProvider;
  private Provider<ActivityInjectionModule_ContributeVideoContainerActivity.VideoContainerActivitySubcomponent.Builder> videoContainerActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectionModule_ContributeVideoGrayContainerActivity.VideoGrayContainerActivitySubcomponent.Builder> videoGrayContainerActivitySubcomponentBuilderProvider;
  private VideoPlaybackViewModel_Factory videoPlaybackViewModelProvider;
  private Provider<ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent.Builder> whiteContainerActivitySubcomponentBuilderProvider;

  /**
   * The constructor is private, so Builder.build() is the only way in. This guarantees that
   * initialize always receives a builder whose appModule has already been checked as non-null.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Usage is builder().appModule(module).build(). Each call returns a fresh Builder with no module
   * set.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Maps each injectable activity class to the builder of its subcomponent.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw (Provider) casts are needed because a Provider of a subcomponent Builder is not a
    // Provider<AndroidInjector.Factory<? extends Activity>> under Java's invariant generics. The
    // capacity of 10 matches the ten put calls, so adding an activity means raising it too. Any
    // activity class left out of this map has no factory, so it cannot be injected through the
    // dispatcher.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(10)
        .put(SimpleFragmentContainerActivity.class, (Provider) simpleFragmentContainerActivitySubcomponentBuilderProvider)
        .put(SimpleFragmentContainerGrayActivity.class, (Provider) simpleFragmentContainerGrayActivitySubcomponentBuilderProvider)
        .put(SimpleFragmentContainerWhiteActivity.class, (Provider) simpleFragmentContainerWhiteActivitySubcomponentBuilderProvider)
        .put(VideoContainerActivity.class, (Provider) videoContainerActivitySubcomponentBuilderProvider)
        .put(VideoGrayContainerActivity.class, (Provider) videoGrayContainerActivitySubcomponentBuilderProvider)
        .put(ContainerActivity.class, (Provider) containerActivitySubcomponentBuilderProvider)
        .put(GrayContainerActivity.class, (Provider) grayContainerActivitySubcomponentBuilderProvider)
        .put(WhiteContainerActivity.class, (Provider) whiteContainerActivitySubcomponentBuilderProvider)
        .put(NoActionBarContainerActivity.class, (Provider) noActionBarContainerActivitySubcomponentBuilderProvider)
        .put(GrayNoActionBarContainerActivity.class, (Provider) grayNoActionBarContainerActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new dispatcher over a freshly built map is created on every call. Lookups use the activity's
   * exact runtime class, so a subclass of a listed activity needs its own entry.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }
}
