package com.fentevik.motorcycle.di;
import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;

import cn.selrora.common.manager.LanguageManager;
import cn.selrora.common.util.Analytics;
import cn.selrora.common.util.ErrorReporter;

import com.google.gson.Gson;
import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.AppHandler;
import com.fentevik.motorcycle.AppHandler_Factory;
import com.fentevik.motorcycle.data.AlarmManager;
import com.fentevik.motorcycle.data.AlarmManager_Factory;
import com.fentevik.motorcycle.data.DevicesRepository;
import com.fentevik.motorcycle.data.DevicesRepository_Factory;
import com.fentevik.motorcycle.data.FileDownloadManager;
import com.fentevik.motorcycle.data.FileDownloadManager_Factory;
import com.fentevik.motorcycle.data.JPushManager;
import com.fentevik.motorcycle.data.JPushManager_Factory;
import com.fentevik.motorcycle.data.NotifyManager;
import com.fentevik.motorcycle.data.NotifyManager_Factory;
import com.fentevik.motorcycle.data.RxCacheProviders;
import com.fentevik.motorcycle.data.TreeStateRepository;
import com.fentevik.motorcycle.data.UpdateManager;
import com.fentevik.motorcycle.data.UpdateManager_Factory;
import com.fentevik.motorcycle.data.User;
import com.fentevik.motorcycle.data.UserManager;
import com.fentevik.motorcycle.data.UserManager_Factory;
import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.db.PoiDatabase;
import com.fentevik.motorcycle.data.pref.DefaultPrefManager;
import com.fentevik.motorcycle.data.pref.DefaultPrefManager_Factory;
import com.fentevik.motorcycle.data.pref.GlobalPrefManager;
import com.fentevik.motorcycle.data.pref.GlobalPrefManager_Factory;
import com.fentevik.motorcycle.data.pref.UserPrefManager;
import com.fentevik.motorcycle.data.pref.UserPrefManager_Factory;
import com.fentevik.motorcycle.ui.alarm.MaintainViewModel;
import com.fentevik.motorcycle.ui.alarm.MaintainViewModel_Factory;
import com.fentevik.motorcycle.ui.alarm.MessageViewModel;
import com.fentevik.motorcycle.ui.alarm.MessageViewModel_Factory;
import com.fentevik.motorcycle.ui.base.container.ContainerActivity;
import com.fentevik.motorcycle.ui.video.FilePageViewModel;
import com.fentevik.motorcycle.ui.video.FilePageViewModel_Factory;
import com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel;
import com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel_Factory;
import com.fentevik.motorcycle.util.UnitHelper;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * This class implements AppComponent by holding one provider per binding. Most bindings are cached
 * for the life of this component, so each getter keeps returning the same instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GlobalPrefManager> globalPrefManagerProvider;

  private Provider<UserManager> userManagerProvider;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<TgService> provideTgServiceProvider;

  private Provider<TgService> provideAsyncTgServiceProvider;

  private Provider<TgService> provideIoTgServiceProvider;

  private Provider<DefaultPrefManager> defaultPrefManagerProvider;

  private Provider<UserPrefManager> userPrefManagerProvider;

  private Provider<JPushManager> jPushManagerProvider;

  private Provider<AlarmManager> alarmManagerProvider;

  private Provider<FileDownloadManager> fileDownloadManagerProvider;

  private Provider<App> provideAppProvider;

  private Provider<UpdateManager> updateManagerProvider;

  private Provider<NotifyManager> notifyManagerProvider;

  private Provider<UnitHelper> provideDefaultUnitHelperProvider;

  private Provider<AppHandler> appHandlerProvider;

  private Provider<DevicesRepository> devicesRepositoryProvider;

  private Provider<TreeStateRepository> provideNodeStateRepositoryProvider;

  private Provider<PoiDatabase> providePoiDatabaseProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<ErrorReporter> provideErrorReporterProvider;

  private Provider<RxCacheProviders> provideRxCacheProvidersProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<LanguageManager> provideLanguageManagerProvider;

  private Provider<ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent.Builder> simpleFragmentContainerActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent.Builder> simpleFragmentContainerGrayActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity.SimpleFragmentContainerWhiteActivitySubcomponent.Builder> simpleFragmentContainerWhiteActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeVideoContainerActivity.VideoContainerActivitySubcomponent.Builder> videoContainerActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeVideoGrayContainerActivity.VideoGrayContainerActivitySubcomponent.Builder> videoGrayContainerActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent.Builder> containerActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent.Builder> grayContainerActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent.Builder> whiteContainerActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent.Builder> noActionBarContainerActivitySubcomponentBuilderProvider;

  private Provider<ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent.Builder> grayNoActionBarContainerActivitySubcomponentBuilderProvider;

  private MaintainViewModel_Factory maintainViewModelProvider;

  private MessageViewModel_Factory messageViewModelProvider;

  private FilePageViewModel_Factory filePageViewModelProvider;

  private VideoPlaybackViewModel_Factory videoPlaybackViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Order matters here: each factory takes the provider fields it depends on when it is created,
   * so a dependency must be assigned before any line that passes it. For example, moving
   * globalPrefManagerProvider above provideContextProvider would hand the factory a null provider,
   * and the first get() would fail.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider makes each binding lazy and shared. The first get() builds the
    // instance, and every later get() on this component returns that same object, even across
    // threads.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.globalPrefManagerProvider = DoubleCheck.provider(GlobalPrefManager_Factory.create(provideContextProvider, provideGsonProvider));
    this.userManagerProvider = DoubleCheck.provider(UserManager_Factory.create(globalPrefManagerProvider));
    // The HTTP client depends on UserManager, which in turn needs GlobalPrefManager. That is why
    // those two are set up first.
    this.provideOkHttpProvider = DoubleCheck.provider(AppModule_ProvideOkHttpFactory.create(builder.appModule, provideContextProvider, userManagerProvider, provideGsonProvider));
    // The three TgService bindings are cached separately, so they produce three distinct TgService
    // objects. All three share the one OkHttpClient and Gson.
    this.provideTgServiceProvider = DoubleCheck.provider(AppModule_ProvideTgServiceFactory.create(builder.appModule, provideOkHttpProvider, provideGsonProvider));
    this.provideAsyncTgServiceProvider = DoubleCheck.provider(AppModule_ProvideAsyncTgServiceFactory.create(builder.appModule, provideOkHttpProvider, provideGsonProvider));
    this.provideIoTgServiceProvider = DoubleCheck.provider(AppModule_ProvideIoTgServiceFactory.create(builder.appModule, provideOkHttpProvider, provideGsonProvider));
    this.defaultPrefManagerProvider = DoubleCheck.provider(DefaultPrefManager_Factory.create(provideContextProvider));
    this.userPrefManagerProvider = DoubleCheck.provider(UserPrefManager_Factory.create(provideContextProvider));
    this.jPushManagerProvider = DoubleCheck.provider(JPushManager_Factory.create(provideContextProvider));
    this.alarmManagerProvider = DoubleCheck.provider(AlarmManager_Factory.create());
    this.fileDownloadManagerProvider = DoubleCheck.provider(FileDownloadManager_Factory.create(provideContextProvider));
    this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(builder.appModule));
    // UpdateManager depends on the file download, global preference and App providers, so all
    // three must be assigned above this line.
    this.updateManagerProvider = DoubleCheck.provider(UpdateManager_Factory.create(provideContextProvider, fileDownloadManagerProvider, globalPrefManagerProvider, provideAppProvider));
    this.notifyManagerProvider = DoubleCheck.provider(NotifyManager_Factory.create(provideContextProvider));
    // The module is kept only for getUser(), which calls into it on demand instead of through a
    // cached provider.
    this.appModule = builder.appModule;
    this.provideDefaultUnitHelperProvider = DoubleCheck.provider(AppModule_ProvideDefaultUnitHelperFactory.create(builder.appModule, provideContextProvider));
    this.appHandlerProvider = DoubleCheck.provider(AppHandler_Factory.create());
    this.devicesRepositoryProvider = DoubleCheck.provider(DevicesRepository_Factory.create(provideTgServiceProvider));
    this.provideNodeStateRepositoryProvider = DoubleCheck.provider(AppModule_ProvideNodeStateRepositoryFactory.create(builder.appModule, provideContextProvider));
    this.providePoiDatabaseProvider = DoubleCheck.provider(AppModule_ProvidePoiDatabaseFactory.create(builder.appModule, provideContextProvider));
    this.providePicassoProvider = DoubleCheck.provider(AppModule_ProvidePicassoFactory.create(builder.appModule, provideContextProvider));
    this.provideErrorReporterProvider = DoubleCheck.provider(AppModule_ProvideErrorReporterFactory.create(builder.appModule));
    this.provideRxCacheProvidersProvider = DoubleCheck.provider(AppModule_ProvideRxCacheProvidersFactory.create(builder.appModule, provideContextProvider));
    this.provideAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsFactory.create(builder.appModule, provideContextProvider));
    // The language manager reads from DefaultPrefManager, which is assigned above.
    this.provideLanguageManagerProvider = DoubleCheck.provider(AppModule_ProvideLanguageManagerFactory.create(builder.appModule, provideContextProvider, defaultPrefManagerProvider));
    // The activity subcomponent builders are not cached. Every get() returns a new builder,
    // because each builder carries the single activity it was seeded with.
    this.simpleFragmentContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent.Builder get() {
            return new SimpleFragmentContainerActivitySubcomponentBuilder();
          }
        };
    this.simpleFragmentContainerGrayActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent.Builder get() {
            return new SimpleFragmentContainerGrayActivitySubcomponentBuilder();
          }
        };
    this.simpleFragmentContainerWhiteActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity.SimpleFragmentContainerWhiteActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity.SimpleFragmentContainerWhiteActivitySubcomponent.Builder get() {
            return new SimpleFragmentContainerWhiteActivitySubcomponentBuilder();
          }
        };
    this.videoContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeVideoContainerActivity.VideoContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeVideoContainerActivity.VideoContainerActivitySubcomponent.Builder get() {
            return new VideoContainerActivitySubcomponentBuilder();
          }
        };
    this.videoGrayContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeVideoGrayContainerActivity.VideoGrayContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeVideoGrayContainerActivity.VideoGrayContainerActivitySubcomponent.Builder get() {
            return new VideoGrayContainerActivitySubcomponentBuilder();
          }
        };
    this.containerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent.Builder get() {
            return new ContainerActivitySubcomponentBuilder();
          }
        };
    this.grayContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent.Builder get() {
            return new GrayContainerActivitySubcomponentBuilder();
          }
        };
    this.whiteContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent.Builder get() {
            return new WhiteContainerActivitySubcomponentBuilder();
          }
        };
    this.noActionBarContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent.Builder get() {
            return new NoActionBarContainerActivitySubcomponentBuilder();
          }
        };
    this.grayNoActionBarContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent.Builder get() {
            return new GrayNoActionBarContainerActivitySubcomponentBuilder();
          }
        };
    // The ViewModel factories are not wrapped in DoubleCheck. Each get() builds a new ViewModel,
    // which leaves retention to the ViewModel store.
    this.maintainViewModelProvider = MaintainViewModel_Factory.create(provideTgServiceProvider);
    this.messageViewModelProvider = MessageViewModel_Factory.create(provideTgServiceProvider);
    this.filePageViewModelProvider = FilePageViewModel_Factory.create(provideContextProvider);
    // This is the only ViewModel here that needs UnitHelper, so provideDefaultUnitHelperProvider
    // must already be assigned.
    this.videoPlaybackViewModelProvider = VideoPlaybackViewModel_Factory.create(provideTgServiceProvider, provideDefaultUnitHelperProvider);
    // The map is sized for the four entries below. Each key is the class a caller asks the factory
    // for, so a ViewModel missing from this list cannot be created through
    // appViewModelFactoryProvider.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4)
        .put(MaintainViewModel.class, maintainViewModelProvider)
        .put(MessageViewModel.class, messageViewModelProvider)
        .put(FilePageViewModel.class, filePageViewModelProvider)
        .put(VideoPlaybackViewModel.class, videoPlaybackViewModelProvider)
        .build();
    // The factory is shared, but it holds providers rather than instances, so it still creates
    // fresh ViewModels through the map.
    this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * The getters below return the cached instance from their provider. Repeated calls on the same
   * component yield the same object.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public OkHttpClient getOkHttp() {
    return provideOkHttpProvider.get();
  }

  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  @Override
  public TgService getTgService() {
    return provideTgServiceProvider.get();
  }

  @Override
  public TgService getAsyncTgService() {
    return provideAsyncTgServiceProvider.get();
  }

  @Override
  public TgService getIoTgService() {
    return provideIoTgServiceProvider.get();
  }

  @Override
  public DefaultPrefManager getDefPrefManager() {
    return defaultPrefManagerProvider.get();
  }

  @Override
  public GlobalPrefManager getGlobalPrefManager() {
    return globalPrefManagerProvider.get();
  }

  @Override
  public UserPrefManager getUserPrefManager() {
    return userPrefManagerProvider.get();
  }

  @Override
  public JPushManager getJPushManager() {
    return jPushManagerProvider.get();
  }

  @Override
  public AlarmManager getAlarmManager() {
    return alarmManagerProvider.get();
  }

  @Override
  public FileDownloadManager getFileDownloadManager() {
    return fileDownloadManagerProvider.get();
  }

  @Override
  public UpdateManager getUpdateManager() {
    return updateManagerProvider.get();
  }

  @Override
  public NotifyManager getNotifyManager() {
    return notifyManagerProvider.get();
  }

  @Override
  public User getUser() {
    // Unlike the other getters, this one is not cached. Every call runs the module method again
    // against the shared UserManager, so two calls can return different User objects if the
    // manager's state changed in between.
    return AppModule_ProvideUserFactory.proxyProvideUser(appModule, userManagerProvider.get());
  }

  @Override
  public UserManager getUserManager() {
    return userManagerProvider.get();
  }

  @Override
  public UnitHelper getDefaultUnitHelper() {
    return provideDefaultUnitHelperProvider.get();
  }

  @Override
  public AppHandler getAppHandler() {
    return appHandlerProvider.get();
  }

  @Override
  public DevicesRepository getDevicesRepository() {
    return devicesRepositoryProvider.get();
  }

  @Override
  public TreeStateRepository getTreeStateRepository() {
    return provideNodeStateRepositoryProvider.get();
  }

  /**
   * Builds the subcomponent for one ContainerActivity. The activity must be supplied through
   * seedInstance before build() is called.
   */
  private final class ContainerActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent.Builder {
    private ContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent build() {
      // A missing seed is rejected here, at build time, rather than later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(ContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new ContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContainerActivity instance) {
      // A null activity is rejected immediately, so seedInstance is non-null whenever build() gets
      // past its check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
