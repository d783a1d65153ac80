/*
 * Builds and holds the app's dependency graph with Dagger. One AppModule feeds a chain of cached
 * providers for context, JSON, HTTP, preferences, services and repositories, and the component's
 * getters hand these out. initialize wires the providers in dependency order. It also prepares ten
 * activity subcomponent builders and one shared view model factory. Injecting the App gives it a
 * dispatching injector keyed by activity class. Each activity subcomponent then gives its activity
 * a fragment dispatching injector over seven fragment classes plus the shared factory, and
 * fragment subcomponents set only that factory.
 */
package com.fentevik.motorcycle.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.selrora.common.manager.LanguageManager;
import cn.selrora.common.util.Analytics;
import cn.selrora.common.util.ErrorReporter;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.AppHandler;
import com.fentevik.motorcycle.AppHandler_Factory;
import com.fentevik.motorcycle.App_MembersInjector;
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
import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.alarm.MaintainViewModel;
import com.fentevik.motorcycle.ui.alarm.MaintainViewModel_Factory;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.alarm.MessagePageFragment;
import com.fentevik.motorcycle.ui.alarm.MessageViewModel;
import com.fentevik.motorcycle.ui.alarm.MessageViewModel_Factory;
import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;
import com.fentevik.motorcycle.ui.base.BaseActivity;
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
import com.fentevik.motorcycle.ui.video.FileManagerFragment;
import com.fentevik.motorcycle.ui.video.FilePageFragment;
import com.fentevik.motorcycle.ui.video.FilePageViewModel;
import com.fentevik.motorcycle.ui.video.FilePageViewModel_Factory;
import com.fentevik.motorcycle.ui.video.VideoPlaybackFragment;
import com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel;
import com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel_Factory;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.view.fragment.MainFragment;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The raw Provider casts in the map builders below need these suppressions. Java generics are
 * invariant, so a Provider of one concrete builder type is not assignable to a Provider of
 * AndroidInjector.Factory without an unchecked raw cast.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {

  // Collects the one required input, an AppModule, before a component can exist. It is obtained
  // only through DaggerAppComponent.builder().
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called, and build() rejects that state.
     */
    private AppModule appModule;

    /**
     * Private, so a Builder can only come from the static builder() method.
     */
    private Builder() {}

    /**
     * Returns a fully wired component. Objects behind DoubleCheck providers are still created
     * lazily, on their first get() call, not here.
     */
    public AppComponent build() {
      // Missing module case: builder().build() with no appModule(...) call throws
      // IllegalStateException whose message is AppModule's canonical name followed by " must be
      // set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Stores the module and returns this for chaining. A null argument fails here with a
     * NullPointerException from checkNotNull, before build() is ever reached.
     */
    public Builder appModule(AppModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  // Providers wrapped with DoubleCheck in initialize, like this one, create their object on the
  // first get(), then return that same instance to every later caller of this component.
  private Provider<AlarmManager> alarmManagerProvider;
  private Provider<AppHandler> appHandlerProvider;
  // Kept only for getUser, which asks the module for a User on every call instead of going through
  // a cached provider.
  private AppModule appModule;
  // Cached factory handed to every activity and fragment injected by this component, so all of
  // them share one instance.
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;
  // Activity builder providers like this return a new builder on each get(). They are the values
  // of the activity map built for the App's dispatching injector.
  private Provider<ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent.Builder> containerActivitySubcomponentBuilderProvider;
  private Provider<DefaultPrefManager> defaultPrefManagerProvider;
  private Provider<DevicesRepository> devicesRepositoryProvider;
  private Provider<FileDownloadManager> fileDownloadManagerProvider;
  // Typed as the concrete factory and not wrapped in DoubleCheck, so this component adds no
  // caching to the view models built through it.
  private FilePageViewModel_Factory filePageViewModelProvider;
  private Provider<GlobalPrefManager> globalPrefManagerProvider;
  private Provider<ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent.Builder> grayContainerActivitySubcomponentBuilderProvider;
  private Provider<ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent.Builder> grayNoActionBarContainerActivitySubcomponentBuilderProvider;
  private Provider<JPushManager> jPushManagerProvider;
  private MaintainViewModel_Factory maintainViewModelProvider;
  // Yields the map from view model class to view model provider that the shared view model factory
  // is created from.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
  private MessageViewModel_Factory messageViewModelProvider;
  private Provider<ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent.Builder> noActionBarContainerActivitySubcomponentBuilderProvider;
  private Provider<NotifyManager> notifyManagerProvider;
  private Provider<Analytics> provideAnalyticsProvider;
  private Provider<App> provideAppProvider;
  private Provider<Application> provideApplicationProvider;
  // One of three TgService providers of the same type. They differ only in which AppModule method
  // builds them, so callers choose a variant by getter, not by type.
  private Provider<TgService> provideAsyncTgServiceProvider;
  private Provider<Context> provideContextProvider;
  private Provider<UnitHelper> provideDefaultUnitHelperProvider;
  private Provider<ErrorReporter> provideErrorReporterProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<TgService> provideIoTgServiceProvider;
  private Provider<LanguageManager> provideLanguageManagerProvider;
  // Named after the module's node state method but exposed through getTreeStateRepository.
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

  // Runs the full wiring once. builder.appModule is non-null here because build() checked it
  // before calling this constructor.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point for creating the component. The returned builder must receive an AppModule before
  // build() succeeds.
  public static Builder builder() {
    return new Builder();
  }

  // Maps each injectable activity class to the builder of its subcomponent.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
    // Ten entries, and newMapBuilder(10) sizes the map exactly. The dispatching injector looks an
    // activity up by its class, so an activity class missing from this map cannot be injected
    // through it.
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

  // Creates a new dispatching injector around a freshly built map on every call. injectApp calls
  // it once per App injection.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Each create(...) call captures the current value of the provider fields it is given. A
  // provider must therefore be assigned before any line that passes it on; otherwise the later
  // factory would hold null.
  private void initialize(final Builder builder) {
    // Context, Application and Gson need only the module, so they are set first and can feed
    // everything after them.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // Needs the context and Gson providers, both assigned just above. Moving this line higher
    // would hand the factory null providers.
    this.globalPrefManagerProvider = DoubleCheck.provider(GlobalPrefManager_Factory.create(provideContextProvider, provideGsonProvider));
    // UserManager is built from the global preferences manager, so that provider has to be
    // assigned on the line before.
    this.userManagerProvider = DoubleCheck.provider(UserManager_Factory.create(globalPrefManagerProvider));
    // The HTTP client draws on context, UserManager and Gson. That is why this line cannot move
    // above the UserManager line.
    this.provideOkHttpProvider = DoubleCheck.provider(AppModule_ProvideOkHttpFactory.create(builder.appModule, provideContextProvider, userManagerProvider, provideGsonProvider));
    // First of three TgService providers. All three receive the same cached OkHttp and Gson
    // providers, so once created they share one client and one Gson instance.
    this.provideTgServiceProvider = DoubleCheck.provider(AppModule_ProvideTgServiceFactory.create(builder.appModule, provideOkHttpProvider, provideGsonProvider));
    // Same inputs as the plain service. The difference lies only in the module method named here.
    this.provideAsyncTgServiceProvider = DoubleCheck.provider(AppModule_ProvideAsyncTgServiceFactory.create(builder.appModule, provideOkHttpProvider, provideGsonProvider));
    // Third service variant. It is cached separately from the other two, so each getter returns
    // its own instance.
    this.provideIoTgServiceProvider = DoubleCheck.provider(AppModule_ProvideIoTgServiceFactory.create(builder.appModule, provideOkHttpProvider, provideGsonProvider));
    // The preference managers and push manager in this group take only the context, which is
    // already set.
    this.defaultPrefManagerProvider = DoubleCheck.provider(DefaultPrefManager_Factory.create(provideContextProvider));
    this.userPrefManagerProvider = DoubleCheck.provider(UserPrefManager_Factory.create(provideContextProvider));
    this.jPushManagerProvider = DoubleCheck.provider(JPushManager_Factory.create(provideContextProvider));
    // Has no inputs, so its place in the sequence has no effect on the others.
    this.alarmManagerProvider = DoubleCheck.provider(AlarmManager_Factory.create());
    // Assigned before UpdateManager, which takes it as an input two lines below.
    this.fileDownloadManagerProvider = DoubleCheck.provider(FileDownloadManager_Factory.create(provideContextProvider));
    // The App provider is only consumed by UpdateManager on the next line, so it sits right before
    // it.
    this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(builder.appModule));
    // Combines context, download manager, global preferences and App. All four providers are
    // assigned higher up, as the capture-at-create rule requires.
    this.updateManagerProvider = DoubleCheck.provider(UpdateManager_Factory.create(provideContextProvider, fileDownloadManagerProvider, globalPrefManagerProvider, provideAppProvider));
    this.notifyManagerProvider = DoubleCheck.provider(NotifyManager_Factory.create(provideContextProvider));
    // Copied for getUser. Its position does not matter, because nothing in initialize reads this
    // field.
    this.appModule = builder.appModule;
    // The unit helper is later passed to the video playback view model factory, so it must come
    // before that line.
    this.provideDefaultUnitHelperProvider = DoubleCheck.provider(AppModule_ProvideDefaultUnitHelperFactory.create(builder.appModule, provideContextProvider));
    this.appHandlerProvider = DoubleCheck.provider(AppHandler_Factory.create());
    // Takes the plain TgService provider, not the async or io variants.
    this.devicesRepositoryProvider = DoubleCheck.provider(DevicesRepository_Factory.create(provideTgServiceProvider));
    // Result is exposed through getTreeStateRepository.
    this.provideNodeStateRepositoryProvider = DoubleCheck.provider(AppModule_ProvideNodeStateRepositoryFactory.create(builder.appModule, provideContextProvider));
    // Database, image loader, cache providers and analytics below are each built from the module
    // plus the context, and each is cached.
    this.providePoiDatabaseProvider = DoubleCheck.provider(AppModule_ProvidePoiDatabaseFactory.create(builder.appModule, provideContextProvider));
    this.providePicassoProvider = DoubleCheck.provider(AppModule_ProvidePicassoFactory.create(builder.appModule, provideContextProvider));
    // Needs nothing but the module.
    this.provideErrorReporterProvider = DoubleCheck.provider(AppModule_ProvideErrorReporterFactory.create(builder.appModule));
    this.provideRxCacheProvidersProvider = DoubleCheck.provider(AppModule_ProvideRxCacheProvidersFactory.create(builder.appModule, provideContextProvider));
    this.provideAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsFactory.create(builder.appModule, provideContextProvider));
    // The language manager takes the default preferences manager set earlier, so the two share one
    // preferences instance.
    this.provideLanguageManagerProvider = DoubleCheck.provider(AppModule_ProvideLanguageManagerFactory.create(builder.appModule, provideContextProvider, defaultPrefManagerProvider));
    // Activity builder providers are plain anonymous classes without DoubleCheck, so each get()
    // yields a new builder and no injection inherits another's seed. Their bodies run only when
    // the dispatching injector calls get(), so their order here has no effect.
    this.simpleFragmentContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent.Builder get() {
            return new SimpleFragmentContainerActivitySubcomponentBuilder();
          }
        };
    // Same pattern for the gray simple container: one new builder per request.
    this.simpleFragmentContainerGrayActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent.Builder get() {
            return new SimpleFragmentContainerGrayActivitySubcomponentBuilder();
          }
        };
    // Fresh builder per get() for the white simple container.
    this.simpleFragmentContainerWhiteActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity.SimpleFragmentContainerWhiteActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity.SimpleFragmentContainerWhiteActivitySubcomponent.Builder get() {
            return new SimpleFragmentContainerWhiteActivitySubcomponentBuilder();
          }
        };
    // Fresh builder per get() for the video container activity.
    this.videoContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeVideoContainerActivity.VideoContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeVideoContainerActivity.VideoContainerActivitySubcomponent.Builder get() {
            return new VideoContainerActivitySubcomponentBuilder();
          }
        };
    // Fresh builder per get() for the gray video container activity.
    this.videoGrayContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeVideoGrayContainerActivity.VideoGrayContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeVideoGrayContainerActivity.VideoGrayContainerActivitySubcomponent.Builder get() {
            return new VideoGrayContainerActivitySubcomponentBuilder();
          }
        };
    // Fresh builder per get() for the plain container activity.
    this.containerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent.Builder get() {
            return new ContainerActivitySubcomponentBuilder();
          }
        };
    // Fresh builder per get() for the gray container activity.
    this.grayContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent.Builder get() {
            return new GrayContainerActivitySubcomponentBuilder();
          }
        };
    // Fresh builder per get() for the white container activity.
    this.whiteContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent.Builder get() {
            return new WhiteContainerActivitySubcomponentBuilder();
          }
        };
    // Fresh builder per get() for the container activity without an action bar.
    this.noActionBarContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent.Builder get() {
            return new NoActionBarContainerActivitySubcomponentBuilder();
          }
        };
    // Fresh builder per get() for the gray container activity without an action bar.
    this.grayNoActionBarContainerActivitySubcomponentBuilderProvider = new Provider<ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent.Builder>() {
          @Override
          public ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent.Builder get() {
            return new GrayNoActionBarContainerActivitySubcomponentBuilder();
          }
        };
    // View model factories are not wrapped in DoubleCheck. Three take the plain TgService provider
    // and one takes the context.
    this.maintainViewModelProvider = MaintainViewModel_Factory.create(provideTgServiceProvider);
    this.messageViewModelProvider = MessageViewModel_Factory.create(provideTgServiceProvider);
    // The file page view model gets the context rather than a service.
    this.filePageViewModelProvider = FilePageViewModel_Factory.create(provideContextProvider);
    // Needs both the service and the unit helper, and both are already assigned.
    this.videoPlaybackViewModelProvider = VideoPlaybackViewModel_Factory.create(provideTgServiceProvider, provideDefaultUnitHelperProvider);
    // builder(4) matches the four entries, keyed by view model class. The raw Provider casts let
    // the concrete factories stand in as Provider of ViewModel.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4)
        .put(MaintainViewModel.class, (Provider) maintainViewModelProvider)
        .put(MessageViewModel.class, (Provider) messageViewModelProvider)
        .put(FilePageViewModel.class, (Provider) filePageViewModelProvider)
        .put(VideoPlaybackViewModel.class, (Provider) videoPlaybackViewModelProvider)
        .build();
    // Must be last, because it consumes the map provider from the line above. The DoubleCheck
    // wrapper makes all injected activities and fragments share the one factory.
    this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Returns the module's context. Thanks to DoubleCheck, repeated calls give the same object.
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  // Same caching rule: the module is asked once, on the first call.
  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  // Built on the first call from context, UserManager and Gson, which forces those to exist too.
  // Later calls return the same client.
  @Override
  public OkHttpClient getOkHttp() {
    return provideOkHttpProvider.get();
  }

  // This Gson instance is also the one given to the preference manager, the HTTP client and the
  // three services.
  @Override
  public Gson getGson() {
    return provideGsonProvider.get();
  }

  // Plain TgService. The same instance backs DevicesRepository and three of the view model
  // factories.
  @Override
  public TgService getTgService() {
    return provideTgServiceProvider.get();
  }

  // Comes from its own cached provider, so it is a different object from getTgService's unless the
  // module returns a shared one.
  @Override
  public TgService getAsyncTgService() {
    return provideAsyncTgServiceProvider.get();
  }

  // Third variant, cached independently of the other two.
  @Override
  public TgService getIoTgService() {
    return provideIoTgServiceProvider.get();
  }

  // Same cached instance that the language manager received during wiring.
  @Override
  public DefaultPrefManager getDefPrefManager() {
    return defaultPrefManagerProvider.get();
  }

  // The instance returned here is the one UserManager and UpdateManager were built with.
  @Override
  public GlobalPrefManager getGlobalPrefManager() {
    return globalPrefManagerProvider.get();
  }

  // Cached on first call and built from the context alone.
  @Override
  public UserPrefManager getUserPrefManager() {
    return userPrefManagerProvider.get();
  }

  // Built from the context on first call, then reused.
  @Override
  public JPushManager getJPushManager() {
    return jPushManagerProvider.get();
  }

  // Created with no inputs on first call.
  @Override
  public AlarmManager getAlarmManager() {
    return alarmManagerProvider.get();
  }

  // The same instance is an input to UpdateManager.
  @Override
  public FileDownloadManager getFileDownloadManager() {
    return fileDownloadManagerProvider.get();
  }

  // The first call also creates any of its four inputs that do not exist yet.
  @Override
  public UpdateManager getUpdateManager() {
    return updateManagerProvider.get();
  }

  // Built from the context on first call, then reused.
  @Override
  public NotifyManager getNotifyManager() {
    return notifyManagerProvider.get();
  }

  // Not cached by this component. Each call passes the cached UserManager to the module, so
  // whether callers share one User depends on that module method.
  @Override
  public User getUser() {
    return AppModule_ProvideUserFactory.proxyProvideUser(appModule, userManagerProvider.get());
  }

  // Same UserManager that getUser passes to the module and that the HTTP client was built with.
  @Override
  public UserManager getUserManager() {
    return userManagerProvider.get();
  }

  // Same cached helper that the video playback view model factory was given.
  @Override
  public UnitHelper getDefaultUnitHelper() {
    return provideDefaultUnitHelperProvider.get();
  }

  // Created with no inputs on first call.
  @Override
  public AppHandler getAppHandler() {
    return appHandlerProvider.get();
  }

  // First call builds it from the plain TgService.
  @Override
  public DevicesRepository getDevicesRepository() {
    return devicesRepositoryProvider.get();
  }

  // Served by the provider named after the module's node state method.
  @Override
  public TreeStateRepository getTreeStateRepository() {
    return provideNodeStateRepositoryProvider.get();
  }

    // Built from the context the first time it is requested.
    @Override
    public PoiDatabase getPoiDatabase() {
        return providePoiDatabaseProvider.get();
    }

    // Built from the context on first request and reused for later calls.
    @Override
    public Picasso getPicasso() {
        return providePicassoProvider.get();
    }

    // Needs only the module and is cached.
    @Override
    public ErrorReporter getErrorReporter() {
        return provideErrorReporterProvider.get();
    }

    // Cached after first creation from the context.
    @Override
    public RxCacheProviders getRxCacheProviders() {
        return provideRxCacheProvidersProvider.get();
    }

    // Cached after first creation from the context.
    @Override
    public Analytics getAnalytics() {
        return provideAnalyticsProvider.get();
    }

    // First call also builds the default preferences manager if it does not exist yet.
    @Override
    public LanguageManager getLanguageManager() {
        return provideLanguageManagerProvider.get();
    }

    // The App passes itself in so its activity injector field can be set.
    @Override
    public void inject(App app) {
        injectApp(app);
    }

    // Sets only the activity dispatching injector. That injector covers the ten activity classes
    // in the activity map, each with a fresh builder per injection.
    private App injectApp(App app) {
        App_MembersInjector.injectMActivityDispatchingAndroidInjector(app, getDispatchingAndroidInjectorOfActivity());
        return app;
    }

    // The activity map returns this builder for GrayNoActionBarContainerActivity. The dispatching
    // injector seeds it with the activity, then builds and injects.
    private final class GrayNoActionBarContainerActivitySubcomponentBuilder
            extends ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent.Builder {
        /**
         * Written by seedInstance. build() only checks that it is non-null.
         */
        private GrayNoActionBarContainerActivity seedInstance;

        @Override
        public ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent build() {
            // Guards the case where seedInstance was never called before build().
            if (seedInstance == null) {
                // Message is the activity's canonical name plus " must be set".
                throw new IllegalStateException(GrayNoActionBarContainerActivity.class.getCanonicalName() + " must be set");
            }
            return new GrayNoActionBarContainerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GrayNoActionBarContainerActivity instance) {
            // A null activity throws NullPointerException here, so the build() check only catches
            // a skipped seeding step.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Subcomponent for one GrayNoActionBarContainerActivity. It owns seven fragment builder
    // providers, builds a fragment dispatching injector from them, and reuses the outer
    // component's view model factory.
    private final class GrayNoActionBarContainerActivitySubcomponentImpl
            implements ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent {
        /**
         * This and the six fields below are set in initialize and read by the map method.
         */
        private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

        private Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

        private GrayNoActionBarContainerActivitySubcomponentImpl(GrayNoActionBarContainerActivitySubcomponentBuilder builder) {
            // Runs before the constructor returns, so the provider fields are set before any
            // inject call reads them.
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Seven entries sized by newMapBuilder(7). The Image and Video nested classes of
            // FilePageFragment are separate keys, so each maps to its own builder.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7).put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Every call builds a new injector over a newly built map.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final GrayNoActionBarContainerActivitySubcomponentBuilder builder) {
            // Each get() returns a new nested builder, so two MaintainFragment injections never
            // share seed state.
            this.maintainFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>() {
                @Override
                public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder get() {
                    return new MaintainFragmentSubcomponentBuilder();
                }
            };

            // New MessageFragment builder on every get().
            this.messageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
                @Override
                public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder get() {
                    return new MessageFragmentSubcomponentBuilder();
                }
            };

            // New MessagePageFragment builder on every get().
            this.messagePageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
                @Override
                public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder get() {
                    return new MessagePageFragmentSubcomponentBuilder();
                }
            };

            // New FileManagerFragment builder on every get().
            this.fileManagerFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder>() {
                @Override
                public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder get() {
                    return new FileManagerFragmentSubcomponentBuilder();
                }
            };

            // New builder for the Image page fragment on every get().
            this.imageSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder>() {
                @Override
                public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder get() {
                    return new ImageSubcomponentBuilder();
                }
            };

            // New builder for the Video page fragment on every get().
            this.videoSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder>() {
                @Override
                public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder get() {
                    return new VideoSubcomponentBuilder();
                }
            };

            // New VideoPlaybackFragment builder on every get().
            this.videoPlaybackFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder>() {
                @Override
                public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder get() {
                    return new VideoPlaybackFragmentSubcomponentBuilder();
                }
            };

        }

        @Override
        public void inject(GrayNoActionBarContainerActivity activity) {
            // Discards the instance the helper returns.
            injectGrayNoActionBarContainerActivity(activity);
        }

        private GrayNoActionBarContainerActivity injectGrayNoActionBarContainerActivity(GrayNoActionBarContainerActivity instance) {
            // Gives the activity a fragment injector limited to the seven fragment classes mapped
            // in this subcomponent.
            AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // Same cached factory object that every fragment below receives. The cast does not
            // change the object.
            AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Nested in this activity subcomponent, so the unqualified name inside it resolves here
         * and not to the same-named classes of other subcomponents.
         */
        private final class MaintainFragmentSubcomponentBuilder
                extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder {
            private MaintainFragment seedInstance;

            @Override
            public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build() {
                // Seed missing: build() throws rather than returning a subcomponent.
                if (seedInstance == null) {
                    throw new IllegalStateException(MaintainFragment.class.getCanonicalName() + " must be set");
                }
                return new MaintainFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MaintainFragment instance) {
                // Null is rejected immediately with NullPointerException, and a second call
                // replaces the earlier seed.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Holds no fields. Everything it injects is read from the enclosing component at inject
         * time.
         */
        private final class MaintainFragmentSubcomponentImpl
                implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
            private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MaintainFragment fragment) {
                injectMaintainFragment(fragment);
            }

            private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
                // Sets only the view model factory. Fragments get no dispatching injector of their
                // own from this subcomponent.
                AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for MessageFragment under the gray no-action-bar activity, created fresh by its
         * provider.
         */
        private final class MessageFragmentSubcomponentBuilder
                extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder {
            private MessageFragment seedInstance;

            @Override
            public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
                // Skipped seeding leads to IllegalStateException naming MessageFragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
                }
                return new MessageFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MessageFragment instance) {
                // checkNotNull throws for null before the field changes.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Stateless fragment subcomponent; it reads the outer factory through the implicit
         * enclosing reference.
         */
        private final class MessageFragmentSubcomponentImpl
                implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
            private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MessageFragment fragment) {
                injectMessageFragment(fragment);
            }

            private MessageFragment injectMessageFragment(MessageFragment instance) {
                // The fragment receives the shared factory built from the four-entry view model
                // map.
                AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for MessagePageFragment, returned by the matching provider in initialize.
         */
        private final class MessagePageFragmentSubcomponentBuilder
                extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder {
            private MessagePageFragment seedInstance;

            @Override
            public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent build() {
                // No seed means no subcomponent: an IllegalStateException is thrown instead.
                if (seedInstance == null) {
                    throw new IllegalStateException(MessagePageFragment.class.getCanonicalName() + " must be set");
                }
                return new MessagePageFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MessagePageFragment instance) {
                // Null input throws here, so build() never sees a null seed.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Keeps no state between inject calls.
         */
        private final class MessagePageFragmentSubcomponentImpl
                implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
            private MessagePageFragmentSubcomponentImpl(MessagePageFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MessagePageFragment fragment) {
                injectMessagePageFragment(fragment);
            }

            private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
                // Same factory instance as the host activity's.
                AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for FileManagerFragment in this activity subcomponent.
         */
        private final class FileManagerFragmentSubcomponentBuilder
                extends FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder {
            private FileManagerFragment seedInstance;

            @Override
            public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent build() {
                // Build requires the seed; without it the fragment class name appears in the
                // exception.
                if (seedInstance == null) {
                    throw new IllegalStateException(FileManagerFragment.class.getCanonicalName() + " must be set");
                }
                return new FileManagerFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FileManagerFragment instance) {
                // Stores the non-null fragment, and a later call overwrites it.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Injects FileManagerFragment with nothing but the shared view model factory.
         */
        private final class FileManagerFragmentSubcomponentImpl
                implements FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent {
            private FileManagerFragmentSubcomponentImpl(FileManagerFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FileManagerFragment fragment) {
                injectFileManagerFragment(fragment);
            }

            private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
                // Passes the cached factory and returns the same fragment reference it was given.
                AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the Image nested class of FilePageFragment, keyed separately from the Video
         * class.
         */
        private final class ImageSubcomponentBuilder
                extends FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder {
            private FilePageFragment.Image seedInstance;

            @Override
            public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent build() {
                // Unseeded build throws with the nested class's canonical name.
                if (seedInstance == null) {
                    throw new IllegalStateException(FilePageFragment.Image.class.getCanonicalName() + " must be set");
                }
                return new ImageSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FilePageFragment.Image instance) {
                // Null image fragment is rejected at once.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Subcomponent for the Image page fragment, with no fields of its own.
         */
        private final class ImageSubcomponentImpl
                implements FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent {
            private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FilePageFragment.Image image) {
                injectImage(image);
            }

            private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
                // Only the view model factory is set on the image page.
                AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for the Video nested class of FilePageFragment.
         */
        private final class VideoSubcomponentBuilder
                extends FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder {
            private FilePageFragment.Video seedInstance;

            @Override
            public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent build() {
                // Unseeded build throws with the Video class's canonical name.
                if (seedInstance == null) {
                    throw new IllegalStateException(FilePageFragment.Video.class.getCanonicalName() + " must be set");
                }
                return new VideoSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FilePageFragment.Video instance) {
                // Null video fragment is rejected at once.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Stateless subcomponent for the Video page fragment.
         */
        private final class VideoSubcomponentImpl
                implements FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent {
            private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FilePageFragment.Video video) {
                injectVideo(video);
            }

            private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
                // Hands the video page the same factory every other injected object gets.
                AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * Builder for VideoPlaybackFragment in this activity subcomponent.
         */
        private final class VideoPlaybackFragmentSubcomponentBuilder
                extends FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder {
            private VideoPlaybackFragment seedInstance;

            @Override
            public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent build() {
                // Skipped seeding ends in IllegalStateException naming VideoPlaybackFragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(VideoPlaybackFragment.class.getCanonicalName() + " must be set");
                }
                return new VideoPlaybackFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(VideoPlaybackFragment instance) {
                // Null playback fragment throws NullPointerException here.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Stateless subcomponent for VideoPlaybackFragment.
         */
        private final class VideoPlaybackFragmentSubcomponentImpl
                implements FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent {
            private VideoPlaybackFragmentSubcomponentImpl(VideoPlaybackFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(VideoPlaybackFragment fragment) {
                injectVideoPlaybackFragment(fragment);
            }

            private VideoPlaybackFragment injectVideoPlaybackFragment(VideoPlaybackFragment instance) {
                // Sets the factory that was built from the map containing the video playback view
                // model provider.
                AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
                return instance;
            }
        }
    }

    @Override
    public void inject(BaseActivity activity) {
    }

    @Override
    public void inject(MainFragment fragment) {
    }

  // Subcomponent for NoActionBarContainerActivity. It is reached from the activity map through
  // NoActionBarContainerActivitySubcomponentBuilder and has the same seven fragment routes as the
  // other activity subcomponents.
  private final class NoActionBarContainerActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent {
    /**
     * Seven fragment builder providers, filled by initialize and read when the fragment map is
     * built.
     */
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    private NoActionBarContainerActivitySubcomponentImpl(
        NoActionBarContainerActivitySubcomponentBuilder builder) {
      // Wires the fragment providers before the subcomponent can be used.
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Raw casts let each concrete builder provider stand in as a provider of
      // AndroidInjector.Factory of a fragment.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7).put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Builds a new dispatching injector each time; the injector is made once per activity
      // injection.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(
        final NoActionBarContainerActivitySubcomponentBuilder builder) {
      // Each get() creates a new builder of the class nested in this subcomponent.
      this.maintainFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder get() {
          return new MaintainFragmentSubcomponentBuilder();
        }
      };
      // Fresh MessageFragment builder per request.
      this.messageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder get() {
          return new MessageFragmentSubcomponentBuilder();
        }
      };
      // Fresh MessagePageFragment builder per request.
      this.messagePageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder get() {
          return new MessagePageFragmentSubcomponentBuilder();
        }
      };
      // Fresh FileManagerFragment builder per request.
      this.fileManagerFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder get() {
          return new FileManagerFragmentSubcomponentBuilder();
        }
      };
      // Fresh Image page builder per request.
      this.imageSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder get() {
          return new ImageSubcomponentBuilder();
        }
      };
      // Fresh Video page builder per request.
      this.videoSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder get() {
          return new VideoSubcomponentBuilder();
        }
      };
      // Fresh VideoPlaybackFragment builder per request.
      this.videoPlaybackFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder get() {
          return new VideoPlaybackFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(NoActionBarContainerActivity noActionBarContainerActivity) {
      // Delegates and ignores the returned activity.
      injectNoActionBarContainerActivity(noActionBarContainerActivity);
    }

    private NoActionBarContainerActivity injectNoActionBarContainerActivity(
        NoActionBarContainerActivity noActionBarContainerActivity) {
      // The activity gets its own injector over this subcomponent's seven fragment classes.
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(noActionBarContainerActivity, getDispatchingAndroidInjectorOfFragment());
      // Passed without a cast, yet it is the same cached factory instance the cast versions pass.
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(noActionBarContainerActivity, appViewModelFactoryProvider.get());
      return noActionBarContainerActivity;
    }

    /**
     * MaintainFragment subcomponent under the no-action-bar activity. It carries no state.
     */
    private final class MaintainFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MaintainFragment maintainFragment) {
        injectMaintainFragment(maintainFragment);
      }

      private MaintainFragment injectMaintainFragment(MaintainFragment maintainFragment) {
        // Sets the shared view model factory and returns the same fragment.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(maintainFragment, appViewModelFactoryProvider.get());
        return maintainFragment;
      }
    }

    /**
     * Builder paired with the impl above. The provider in initialize creates a new one per
     * injection.
     */
    private final class MaintainFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build() {
        // Build without a seed fails here.
        if (seedInstance == null) {
          throw new IllegalStateException(MaintainFragment.class.getCanonicalName() + " must be set");
        }
        return new MaintainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MaintainFragment maintainFragment) {
        // checkNotNull rejects null before assignment.
        seedInstance = Preconditions.checkNotNull(maintainFragment);
      }
    }

    /**
     * Stateless MessageFragment subcomponent.
     */
    private final class MessageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MessageFragment messageFragment) {
        injectMessageFragment(messageFragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment messageFragment) {
        // Only the factory is injected into the message fragment.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(messageFragment, appViewModelFactoryProvider.get());
        return messageFragment;
      }
    }

    /**
     * MessageFragment builder, one per provider get().
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        // Unseeded build raises IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment messageFragment) {
        // A null message fragment throws NullPointerException immediately.
        seedInstance = Preconditions.checkNotNull(messageFragment);
      }
    }

    /**
     * Stateless MessagePageFragment subcomponent.
     */
    private final class MessagePageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(
          MessagePageFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MessagePageFragment messagePageFragment) {
        injectMessagePageFragment(messagePageFragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment messagePageFragment) {
        // Same cached factory as the host activity receives.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(messagePageFragment, appViewModelFactoryProvider.get());
        return messagePageFragment;
      }
    }

    /**
     * MessagePageFragment builder for this activity.
     */
    private final class MessagePageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder {
      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent build() {
        // Missing seed ends the build with an exception naming the fragment class.
        if (seedInstance == null) {
          throw new IllegalStateException(MessagePageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessagePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessagePageFragment messagePageFragment) {
        // Rejects null and overwrites any previous seed.
        seedInstance = Preconditions.checkNotNull(messagePageFragment);
      }
    }

    /**
     * Stateless FileManagerFragment subcomponent.
     */
    private final class FileManagerFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(
          FileManagerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FileManagerFragment fileManagerFragment) {
        injectFileManagerFragment(fileManagerFragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment fileManagerFragment) {
        // Factory only; no other fields are set.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(fileManagerFragment, appViewModelFactoryProvider.get());
        return fileManagerFragment;
      }
    }

    /**
     * FileManagerFragment builder for this activity.
     */
    private final class FileManagerFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder {
      private FileManagerFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent build() {
        // An unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment fileManagerFragment) {
        // Null fragment rejected at once.
        seedInstance = Preconditions.checkNotNull(fileManagerFragment);
      }
    }

    /**
     * Stateless subcomponent for the Image page fragment.
     */
    private final class ImageSubcomponentImpl implements FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image image) {
        // Image page receives the shared factory.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(image, appViewModelFactoryProvider.get());
        return image;
      }
    }

    /**
     * Builder for the Image page fragment.
     */
    private final class ImageSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder {
      private FilePageFragment.Image seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent build() {
        // No seed, no subcomponent: IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(FilePageFragment.Image.class.getCanonicalName() + " must be set");
        }
        return new ImageSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Image image) {
        // Rejects a null image fragment.
        seedInstance = Preconditions.checkNotNull(image);
      }
    }

    /**
     * Stateless subcomponent for the Video page fragment.
     */
    private final class VideoSubcomponentImpl implements FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video video) {
        // Video page receives the shared factory.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(video, appViewModelFactoryProvider.get());
        return video;
      }
    }

    /**
     * Builder for the Video page fragment.
     */
    private final class VideoSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder {
      private FilePageFragment.Video seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent build() {
        // An unseeded build throws with the Video class name.
        if (seedInstance == null) {
          throw new IllegalStateException(FilePageFragment.Video.class.getCanonicalName() + " must be set");
        }
        return new VideoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Video video) {
        // Rejects a null video fragment.
        seedInstance = Preconditions.checkNotNull(video);
      }
    }

    /**
     * Stateless VideoPlaybackFragment subcomponent.
     */
    private final class VideoPlaybackFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(
          VideoPlaybackFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoPlaybackFragment videoPlaybackFragment) {
        injectVideoPlaybackFragment(videoPlaybackFragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(
          VideoPlaybackFragment videoPlaybackFragment) {
        // Sets the same factory object that all other injected screens share.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(videoPlaybackFragment, appViewModelFactoryProvider.get());
        return videoPlaybackFragment;
      }
    }

    /**
     * VideoPlaybackFragment builder for this activity.
     */
    private final class VideoPlaybackFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder {
      private VideoPlaybackFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent build() {
        // Build requires a prior seedInstance call.
        if (seedInstance == null) {
          throw new IllegalStateException(VideoPlaybackFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPlaybackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlaybackFragment videoPlaybackFragment) {
        // A null playback fragment throws here.
        seedInstance = Preconditions.checkNotNull(videoPlaybackFragment);
      }
    }
  }

  // Returned by the outer provider for NoActionBarContainerActivity, one new builder per
  // injection.
  private final class NoActionBarContainerActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent.Builder {
    private NoActionBarContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent build() {
      // Unseeded build throws with the activity's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(NoActionBarContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new NoActionBarContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoActionBarContainerActivity noActionBarContainerActivity) {
      // A null activity fails here with NullPointerException.
      seedInstance = Preconditions.checkNotNull(noActionBarContainerActivity);
    }
  }

  // Subcomponent for WhiteContainerActivity. It gives the activity a fragment dispatching injector
  // and the shared view model factory.
  private final class WhiteContainerActivitySubcomponentImpl
      implements
          ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent {
    /**
     * Declared in a different order than the map lists them; map order comes only from the put
     * calls.
     */
    private Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder>
        fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder>
        imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder>
        videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder>
        videoPlaybackFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>
        maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>
        messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>
        messagePageFragmentSubcomponentBuilderProvider;

    private WhiteContainerActivitySubcomponentImpl(
        WhiteContainerActivitySubcomponentBuilder builder) {

      // Sets all seven providers before the constructor returns.
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Seven exact-class keys; a fragment whose runtime class is not one of them cannot be
      // injected by this injector.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              7)
          .put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider)
          .put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider)
          .put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider)
          .put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider)
          .put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider)
          .put(
              VideoPlaybackFragment.class,
              (Provider) videoPlaybackFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // New injector over a freshly built map per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WhiteContainerActivitySubcomponentBuilder builder) {
      // Each get() creates a new MaintainFragment builder nested in this subcomponent.
      this.maintainFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder get() {
              return new MaintainFragmentSubcomponentBuilder();
            }
          };
      // New MessageFragment builder per get().
      this.messageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder
                get() {
              return new MessageFragmentSubcomponentBuilder();
            }
          };
      // New MessagePageFragment builder per get().
      this.messagePageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder
                get() {
              return new MessagePageFragmentSubcomponentBuilder();
            }
          };
      // New FileManagerFragment builder per get().
      this.fileManagerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder
                get() {
              return new FileManagerFragmentSubcomponentBuilder();
            }
          };
      // New Image page builder per get().
      this.imageSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder get() {
              return new ImageSubcomponentBuilder();
            }
          };
      // New Video page builder per get().
      this.videoSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder get() {
              return new VideoSubcomponentBuilder();
            }
          };
      // New VideoPlaybackFragment builder per get().
      this.videoPlaybackFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder
                get() {
              return new VideoPlaybackFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(WhiteContainerActivity whiteContainerActivity) {
      // Return value of the helper is dropped.
      injectWhiteContainerActivity(whiteContainerActivity);
    }

    private WhiteContainerActivity injectWhiteContainerActivity(
        WhiteContainerActivity instance) {
      // Sets the fragment injector built from this subcomponent's map.
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The qualified DaggerAppComponent.this form reads the same outer field that other
      // subcomponents reach unqualified.
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(
          instance,
          (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * MaintainFragment builder under the white container activity.
     */
    private final class MaintainFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent
            .Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build() {
        // Throws if no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(MaintainFragment.class.getCanonicalName() + " must be set");
        }
        return new MaintainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MaintainFragment instance) {
        // Null is rejected before the field changes.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MaintainFragment subcomponent for the white activity.
     */
    private final class MaintainFragmentSubcomponentImpl
        implements
            FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MaintainFragment maintainFragment) {
        injectMaintainFragment(maintainFragment);
      }

      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        // Only the cached factory is set.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessageFragment builder under the white container activity.
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent
            .Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        // Throws if no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        // Null is rejected with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessageFragment subcomponent.
     */
    private final class MessageFragmentSubcomponentImpl
        implements
            FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MessageFragment messageFragment) {
        injectMessageFragment(messageFragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        // The message fragment gets the shared factory.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessagePageFragment builder under the white container activity.
     */
    private final class MessagePageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent
            .Builder {
      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(
              MessagePageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessagePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessagePageFragment instance) {
        // Rejects null, and a repeat call replaces the seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessagePageFragment subcomponent.
     */
    private final class MessagePageFragmentSubcomponentImpl
        implements
            FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(MessagePageFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MessagePageFragment messagePageFragment) {
        injectMessagePageFragment(messagePageFragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        // Sets the shared factory on the page fragment.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * FileManagerFragment builder under the white container activity.
     */
    private final class FileManagerFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder {
      private FileManagerFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent build() {
        // Build fails without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment instance) {
        // Null fragment rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless FileManagerFragment subcomponent.
     */
    private final class FileManagerFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(FileManagerFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(FileManagerFragment fileManagerFragment) {
        injectFileManagerFragment(fileManagerFragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        // Only the factory is injected.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Image page builder under the white container activity.
     */
    private final class ImageSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder {
      private FilePageFragment.Image seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent build() {
        // Unseeded build throws with the nested class name.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FilePageFragment.Image.class.getCanonicalName() + " must be set");
        }
        return new ImageSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Image instance) {
        // Null image page rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Image page subcomponent.
     */
    private final class ImageSubcomponentImpl
        implements
            FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {


      }

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        // Image page gets the shared factory.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Video page builder under the white container activity.
     */
    private final class VideoSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder {
      private FilePageFragment.Video seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent build() {
        // Unseeded build throws with the nested class name.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FilePageFragment.Video.class.getCanonicalName() + " must be set");
        }
        return new VideoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Video instance) {
        // Null video page rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Video page subcomponent.
     */
    private final class VideoSubcomponentImpl
        implements
            FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {


      }

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        // Video page gets the shared factory.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * VideoPlaybackFragment builder under the white container activity.
     */
    private final class VideoPlaybackFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder {
      private VideoPlaybackFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent build() {
        // Build fails without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              VideoPlaybackFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPlaybackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlaybackFragment instance) {
        // Null playback fragment rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless VideoPlaybackFragment subcomponent.
     */
    private final class VideoPlaybackFragmentSubcomponentImpl
        implements
            FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(VideoPlaybackFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(VideoPlaybackFragment videoPlaybackFragment) {
        injectVideoPlaybackFragment(videoPlaybackFragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(
          VideoPlaybackFragment instance) {
        // Playback fragment gets the same factory as its host activity.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance,
            (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder the activity map returns for WhiteContainerActivity, new for every injection.
  private final class WhiteContainerActivitySubcomponentBuilder
      extends
          ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent
              .Builder {
    private WhiteContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent build() {
      // Unseeded build throws with the activity's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(WhiteContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new WhiteContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WhiteContainerActivity instance) {
      // A null activity throws NullPointerException here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder the activity map returns for GrayContainerActivity.
  private final class GrayContainerActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent.Builder {
    private GrayContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent build() {
      // A build without a seed throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(GrayContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new GrayContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GrayContainerActivity instance) {
      // Null is rejected before storing.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for GrayContainerActivity, with the same seven fragment routes and the shared
  // view model factory.
  private final class GrayContainerActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent {
    /**
     * Set in initialize and read by the map method; the map must not be built before initialize
     * runs.
     */
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    private GrayContainerActivitySubcomponentImpl(
        GrayContainerActivitySubcomponentBuilder grayContainerActivitySubcomponentBuilder) {

      // Wires the fragment providers before anything can call inject.
      initialize(grayContainerActivitySubcomponentBuilder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Seven entries with raw casts so each builder provider fits the map's value type.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7)
          .put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Builds a fresh injector around a fresh map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(
        final GrayContainerActivitySubcomponentBuilder grayContainerActivitySubcomponentBuilder) {
      // Each get() returns a new MaintainFragment builder nested in this subcomponent.
      this.maintainFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder get() {
          return new MaintainFragmentSubcomponentBuilder();
        }
      };
      // New MessageFragment builder per get().
      this.messageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder get() {
          return new MessageFragmentSubcomponentBuilder();
        }
      };
      // New MessagePageFragment builder per get().
      this.messagePageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder get() {
          return new MessagePageFragmentSubcomponentBuilder();
        }
      };
      // New FileManagerFragment builder per get().
      this.fileManagerFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder get() {
          return new FileManagerFragmentSubcomponentBuilder();
        }
      };
      // New Image page builder per get().
      this.imageSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder get() {
          return new ImageSubcomponentBuilder();
        }
      };
      // New Video page builder per get().
      this.videoSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder get() {
          return new VideoSubcomponentBuilder();
        }
      };
      // New VideoPlaybackFragment builder per get().
      this.videoPlaybackFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder get() {
          return new VideoPlaybackFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(GrayContainerActivity activity) {
      // Delegates and drops the returned instance.
      injectGrayContainerActivity(activity);
    }

    private GrayContainerActivity injectGrayContainerActivity(GrayContainerActivity instance) {
      // The fragment injector covers only the seven classes mapped above.
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Same cached factory the other activity subcomponents pass.
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * MaintainFragment builder for the gray container activity.
     */
    private final class MaintainFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Thrown when build() runs before seedInstance.
          throw new IllegalStateException(MaintainFragment.class.getCanonicalName() + " must be set");
        }
        return new MaintainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MaintainFragment instance) {
        // Rejects null; a second call overwrites the seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MaintainFragment subcomponent.
     */
    private final class MaintainFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(
          MaintainFragmentSubcomponentBuilder maintainFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(MaintainFragment fragment) {
        injectMaintainFragment(fragment);
      }

      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        // Fragment receives only the shared factory.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessageFragment builder for the gray container activity.
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Thrown when build() runs before seedInstance.
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        // Rejects null input.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessageFragment subcomponent.
     */
    private final class MessageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(
          MessageFragmentSubcomponentBuilder messageFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        // Only the factory is set.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessagePageFragment builder for the gray container activity.
     */
    private final class MessagePageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder {
      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Thrown when build() runs before seedInstance.
          throw new IllegalStateException(MessagePageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessagePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessagePageFragment instance) {
        // Rejects null input.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessagePageFragment subcomponent.
     */
    private final class MessagePageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(
          MessagePageFragmentSubcomponentBuilder messagePageFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(MessagePageFragment fragment) {
        injectMessagePageFragment(fragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        // Sets the shared factory.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * FileManagerFragment builder for the gray container activity.
     */
    private final class FileManagerFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder {
      private FileManagerFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Thrown when build() runs before seedInstance.
          throw new IllegalStateException(FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment instance) {
        // Rejects null input.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless FileManagerFragment subcomponent.
     */
    private final class FileManagerFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(
          FileManagerFragmentSubcomponentBuilder fileManagerFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(FileManagerFragment fragment) {
        injectFileManagerFragment(fragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        // Sets the shared factory.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Image page builder for the gray container activity.
     */
    private final class ImageSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder {
      private FilePageFragment.Image seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent build() {
        if (seedInstance == null) {
          // Thrown when build() runs before seedInstance.
          throw new IllegalStateException(FilePageFragment.Image.class.getCanonicalName() + " must be set");
        }
        return new ImageSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Image instance) {
        // Rejects null input.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Image page subcomponent.
     */
    private final class ImageSubcomponentImpl implements FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder imageSubcomponentBuilder) {
      }

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        // Sets the shared factory on the image page.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Video page builder for the gray container activity.
     */
    private final class VideoSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder {
      private FilePageFragment.Video seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent build() {
        if (seedInstance == null) {
          // Thrown when build() runs before seedInstance.
          throw new IllegalStateException(FilePageFragment.Video.class.getCanonicalName() + " must be set");
        }
        return new VideoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Video instance) {
        // Rejects null input.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Video page subcomponent.
     */
    private final class VideoSubcomponentImpl implements FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder videoSubcomponentBuilder) {
      }

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        // Sets the shared factory on the video page.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * VideoPlaybackFragment builder for the gray container activity.
     */
    private final class VideoPlaybackFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder {
      private VideoPlaybackFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Thrown when build() runs before seedInstance.
          throw new IllegalStateException(VideoPlaybackFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPlaybackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlaybackFragment instance) {
        // Rejects null input.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless VideoPlaybackFragment subcomponent.
     */
    private final class VideoPlaybackFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(
          VideoPlaybackFragmentSubcomponentBuilder videoPlaybackFragmentSubcomponentBuilder) {
      }

      @Override
      public void inject(VideoPlaybackFragment fragment) {
        injectVideoPlaybackFragment(fragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(VideoPlaybackFragment instance) {
        // Sets the shared factory on the playback fragment.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder the activity map returns for ContainerActivity, created anew per injection.
  private final class ContainerActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent
          .Builder {

    private ContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent
        build() {
      if (seedInstance == null) {
        // An unseeded build throws with the activity's canonical name.
        throw new IllegalStateException(ContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new ContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContainerActivity instance) {
      // A null activity is rejected with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for ContainerActivity. It builds a fragment dispatching injector for seven
  // fragment classes and passes along the shared view model factory.
  private final class ContainerActivitySubcomponentImpl implements
      ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent {
    /**
     * Filled by initialize and read by the map method.
     */
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    private ContainerActivitySubcomponentImpl(ContainerActivitySubcomponentBuilder builder) {
      // Sets the seven providers before the constructor returns.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Seven exact-class keys, with the Image and Video page classes as separate entries.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7).put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new injector and map per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final ContainerActivitySubcomponentBuilder builder) {
      // Each get() yields a new MaintainFragment builder of this subcomponent.
      this.maintainFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder get() {
          return new MaintainFragmentSubcomponentBuilder();
        }
      };
      // New MessageFragment builder per get().
      this.messageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder get() {
          return new MessageFragmentSubcomponentBuilder();
        }
      };
      // New MessagePageFragment builder per get().
      this.messagePageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder get() {
          return new MessagePageFragmentSubcomponentBuilder();
        }
      };
      // New FileManagerFragment builder per get().
      this.fileManagerFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder get() {
          return new FileManagerFragmentSubcomponentBuilder();
        }
      };
      // New Image page builder per get().
      this.imageSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder get() {
          return new ImageSubcomponentBuilder();
        }
      };
      // New Video page builder per get().
      this.videoSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder get() {
          return new VideoSubcomponentBuilder();
        }
      };
      // New VideoPlaybackFragment builder per get().
      this.videoPlaybackFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder get() {
          return new VideoPlaybackFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ContainerActivity activity) {
      // Ignores the instance the helper returns.
      injectContainerActivity(activity);
    }

    private ContainerActivity injectContainerActivity(ContainerActivity instance) {
      // The activity gets an injector for the seven fragment classes.
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Same cached factory as every other injected object.
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * MaintainFragment builder for the container activity.
     */
    private final class MaintainFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent
            .Builder {

      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          // Raised when the builder was never seeded.
          throw new IllegalStateException(MaintainFragment.class.getCanonicalName() + " must be set");
        }
        return new MaintainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MaintainFragment instance) {
        // Null fragment rejected with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MaintainFragment subcomponent.
     */
    private final class MaintainFragmentSubcomponentImpl implements
        FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MaintainFragment fragment) {
        injectMaintainFragment(fragment);
      }

      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        // Only the shared factory is set.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessageFragment builder for the container activity.
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent
            .Builder {

      private MessageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Raised when the builder was never seeded.
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessageFragment subcomponent.
     */
    private final class MessageFragmentSubcomponentImpl implements
        FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        // Only the shared factory is set.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessagePageFragment builder for the container activity.
     */
    private final class MessagePageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent
            .Builder {

      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          // Raised when the builder was never seeded.
          throw new IllegalStateException(MessagePageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessagePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessagePageFragment instance) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessagePageFragment subcomponent.
     */
    private final class MessagePageFragmentSubcomponentImpl implements
        FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(MessagePageFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MessagePageFragment fragment) {
        injectMessagePageFragment(fragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        // Only the shared factory is set.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * FileManagerFragment builder for the container activity.
     */
    private final class FileManagerFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder {

      private FileManagerFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Raised when the builder was never seeded.
          throw new IllegalStateException(FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment instance) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless FileManagerFragment subcomponent.
     */
    private final class FileManagerFragmentSubcomponentImpl implements
        FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(FileManagerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FileManagerFragment fragment) {
        injectFileManagerFragment(fragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        // Only the shared factory is set.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Image page builder for the container activity.
     */
    private final class ImageSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder {

      private FilePageFragment.Image seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent build() {
        if (seedInstance == null) {
          // Raised when the builder was never seeded.
          throw new IllegalStateException(FilePageFragment.Image.class.getCanonicalName() + " must be set");
        }
        return new ImageSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Image instance) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Image page subcomponent.
     */
    private final class ImageSubcomponentImpl implements
        FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        // Only the shared factory is set.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Video page builder for the container activity.
     */
    private final class VideoSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder {

      private FilePageFragment.Video seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent build() {
        if (seedInstance == null) {
          // Raised when the builder was never seeded.
          throw new IllegalStateException(FilePageFragment.Video.class.getCanonicalName() + " must be set");
        }
        return new VideoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Video instance) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Video page subcomponent.
     */
    private final class VideoSubcomponentImpl implements
        FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        // Only the shared factory is set.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * VideoPlaybackFragment builder for the container activity.
     */
    private final class VideoPlaybackFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder {

      private VideoPlaybackFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Raised when the builder was never seeded.
          throw new IllegalStateException(VideoPlaybackFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPlaybackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlaybackFragment instance) {
        // Rejects null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless VideoPlaybackFragment subcomponent.
     */
    private final class VideoPlaybackFragmentSubcomponentImpl implements
        FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(VideoPlaybackFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(VideoPlaybackFragment fragment) {
        injectVideoPlaybackFragment(fragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(VideoPlaybackFragment instance) {
        // Only the shared factory is set.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder the activity map returns for VideoGrayContainerActivity.
  private final class VideoGrayContainerActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeVideoGrayContainerActivity.VideoGrayContainerActivitySubcomponent.Builder {
    private VideoGrayContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeVideoGrayContainerActivity.VideoGrayContainerActivitySubcomponent
        build() {
      if (seedInstance == null) {
        // Build without a seed throws with the activity's canonical name.
        throw new IllegalStateException(
            VideoGrayContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoGrayContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoGrayContainerActivity instance) {
      // Null activity rejected immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for VideoGrayContainerActivity, with the same seven fragment routes and shared
  // view model factory.
  private final class VideoGrayContainerActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeVideoGrayContainerActivity
          .VideoGrayContainerActivitySubcomponent {
    /**
     * Filled in initialize and read later by the map method.
     */
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    private VideoGrayContainerActivitySubcomponentImpl(
        VideoGrayContainerActivitySubcomponentBuilder builder) {

      // Assigns the providers before the subcomponent is returned from build().
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Seven entries in the same order as in the other activity subcomponents.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7)
          .put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider)
          .put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider)
          .put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider)
          .put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider)
          .put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider)
          .put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The explicit Fragment type argument only spells out what the map's key type already
      // implies.
      return DispatchingAndroidInjector_Factory
          .<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final VideoGrayContainerActivitySubcomponentBuilder builder) {
      // Each get() returns a new MaintainFragment builder nested here.
      this.maintainFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder get() {
          return new MaintainFragmentSubcomponentBuilder();
        }
      };
      // New MessageFragment builder per get().
      this.messageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder get() {
          return new MessageFragmentSubcomponentBuilder();
        }
      };
      // New MessagePageFragment builder per get().
      this.messagePageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder get() {
          return new MessagePageFragmentSubcomponentBuilder();
        }
      };
      // New FileManagerFragment builder per get().
      this.fileManagerFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder get() {
          return new FileManagerFragmentSubcomponentBuilder();
        }
      };
      // New Image page builder per get().
      this.imageSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder get() {
          return new ImageSubcomponentBuilder();
        }
      };
      // New Video page builder per get().
      this.videoSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder get() {
          return new VideoSubcomponentBuilder();
        }
      };
      // New VideoPlaybackFragment builder per get().
      this.videoPlaybackFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder get() {
          return new VideoPlaybackFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(VideoGrayContainerActivity activity) {
      // Drops the returned activity.
      injectVideoGrayContainerActivity(activity);
    }

    private VideoGrayContainerActivity injectVideoGrayContainerActivity(
        VideoGrayContainerActivity instance) {
      // Fragment injector limited to this subcomponent's seven classes.
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Shared cached factory, cast to the setter's declared type.
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * MaintainFragment builder for the gray video activity.
     */
    private final class MaintainFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build() {
        // Missing seed ends the build here.
        if (seedInstance == null) {
          throw new IllegalStateException(
              MaintainFragment.class.getCanonicalName() + " must be set");
        }
        return new MaintainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MaintainFragment instance) {
        // Null rejected with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MaintainFragment subcomponent.
     */
    private final class MaintainFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MaintainFragment fragment) {
        injectMaintainFragment(fragment);
      }

      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessageFragment builder for the gray video activity.
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        // Missing seed ends the build here.
        if (seedInstance == null) {
          throw new IllegalStateException(
              MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessageFragment subcomponent.
     */
    private final class MessageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessagePageFragment builder for the gray video activity.
     */
    private final class MessagePageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder {
      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent build() {
        // Missing seed ends the build here.
        if (seedInstance == null) {
          throw new IllegalStateException(
              MessagePageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessagePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessagePageFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessagePageFragment subcomponent.
     */
    private final class MessagePageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(MessagePageFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MessagePageFragment fragment) {
        injectMessagePageFragment(fragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * FileManagerFragment builder for the gray video activity.
     */
    private final class FileManagerFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder {
      private FileManagerFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent build() {
        // Missing seed ends the build here.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless FileManagerFragment subcomponent.
     */
    private final class FileManagerFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(FileManagerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FileManagerFragment fragment) {
        injectFileManagerFragment(fragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Image page builder for the gray video activity.
     */
    private final class ImageSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder {
      private FilePageFragment.Image seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent build() {
        // Missing seed ends the build here.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FilePageFragment.Image.class.getCanonicalName() + " must be set");
        }
        return new ImageSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Image instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Image page subcomponent.
     */
    private final class ImageSubcomponentImpl
        implements FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FilePageFragment.Image fragment) {
        injectImage(fragment);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Video page builder for the gray video activity.
     */
    private final class VideoSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder {
      private FilePageFragment.Video seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent build() {
        // Missing seed ends the build here.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FilePageFragment.Video.class.getCanonicalName() + " must be set");
        }
        return new VideoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Video instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Video page subcomponent.
     */
    private final class VideoSubcomponentImpl
        implements FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FilePageFragment.Video fragment) {
        injectVideo(fragment);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * VideoPlaybackFragment builder for the gray video activity.
     */
    private final class VideoPlaybackFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder {
      private VideoPlaybackFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent build() {
        // Missing seed ends the build here.
        if (seedInstance == null) {
          throw new IllegalStateException(
              VideoPlaybackFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPlaybackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlaybackFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless VideoPlaybackFragment subcomponent.
     */
    private final class VideoPlaybackFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(VideoPlaybackFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoPlaybackFragment fragment) {
        injectVideoPlaybackFragment(fragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(VideoPlaybackFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
  // Builder the activity map returns for VideoContainerActivity.
  private final class VideoContainerActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeVideoContainerActivity.VideoContainerActivitySubcomponent.Builder {
    private VideoContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeVideoContainerActivity.VideoContainerActivitySubcomponent build() {
      // Unseeded build throws with the activity's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(VideoContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoContainerActivity instance) {
      // Null activity rejected.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for VideoContainerActivity. It gives the activity a fragment dispatching injector
  // plus the shared view model factory.
  private final class VideoContainerActivitySubcomponentImpl implements ActivityInjectionModule_ContributeVideoContainerActivity.VideoContainerActivitySubcomponent {
    /**
     * Filled in initialize and read by the map method.
     */
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    private VideoContainerActivitySubcomponentImpl(VideoContainerActivitySubcomponentBuilder builder) {
      // Wires providers before the constructor returns.
      initialize(builder);

    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Seven exact-class entries with raw Provider casts.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7).put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // New injector per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideoContainerActivitySubcomponentBuilder builder) {
      // Each get() creates a new MaintainFragment builder of this subcomponent.
      this.maintainFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder get(
            ) {
          return new MaintainFragmentSubcomponentBuilder();
        }
      };
      // New MessageFragment builder per get().
      this.messageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder get(
            ) {
          return new MessageFragmentSubcomponentBuilder();
        }
      };
      // New MessagePageFragment builder per get().
      this.messagePageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder get(
            ) {
          return new MessagePageFragmentSubcomponentBuilder();
        }
      };
      // New FileManagerFragment builder per get().
      this.fileManagerFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder get(
            ) {
          return new FileManagerFragmentSubcomponentBuilder();
        }
      };
      // New Image page builder per get().
      this.imageSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder get() {
          return new ImageSubcomponentBuilder();
        }
      };
      // New Video page builder per get().
      this.videoSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder get() {
          return new VideoSubcomponentBuilder();
        }
      };
      // New VideoPlaybackFragment builder per get().
      this.videoPlaybackFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder get(
            ) {
          return new VideoPlaybackFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(VideoContainerActivity instance) {
      // Discards the helper's return value.
      injectVideoContainerActivity(instance);
    }

    private VideoContainerActivity injectVideoContainerActivity(VideoContainerActivity instance) {
      // Sets the activity's fragment injector.
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Reads the outer field through the explicit enclosing reference; it is the same cached
      // factory.
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * MaintainFragment builder for the video activity.
     */
    private final class MaintainFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build(
          ) {
        // Throws when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(MaintainFragment.class.getCanonicalName() + " must be set");
        }
        return new MaintainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MaintainFragment instance) {
        // Null rejected before storing.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MaintainFragment subcomponent.
     */
    private final class MaintainFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MaintainFragment instance) {
        injectMaintainFragment(instance);
      }

      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessageFragment builder for the video activity.
     */
    private final class MessageFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build(
          ) {
        // Throws when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessageFragment subcomponent.
     */
    private final class MessageFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MessageFragment instance) {
        injectMessageFragment(instance);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessagePageFragment builder for the video activity.
     */
    private final class MessagePageFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder {
      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent build(
          ) {
        // Throws when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(MessagePageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessagePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessagePageFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessagePageFragment subcomponent.
     */
    private final class MessagePageFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(MessagePageFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(MessagePageFragment instance) {
        injectMessagePageFragment(instance);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * FileManagerFragment builder for the video activity.
     */
    private final class FileManagerFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder {
      private FileManagerFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent build() {
        // Throws when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless FileManagerFragment subcomponent.
     */
    private final class FileManagerFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(FileManagerFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(FileManagerFragment instance) {
        injectFileManagerFragment(instance);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Image page builder for the video activity.
     */
    private final class ImageSubcomponentBuilder extends FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder {
      private FilePageFragment.Image seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent build() {
        // Throws when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(FilePageFragment.Image.class.getCanonicalName() + " must be set");
        }
        return new ImageSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Image instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Image page subcomponent.
     */
    private final class ImageSubcomponentImpl implements FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {


      }

      @Override
      public void inject(FilePageFragment.Image instance) {
        injectImage(instance);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Video page builder for the video activity.
     */
    private final class VideoSubcomponentBuilder extends FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder {
      private FilePageFragment.Video seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent build() {
        // Throws when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(FilePageFragment.Video.class.getCanonicalName() + " must be set");
        }
        return new VideoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Video instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Video page subcomponent.
     */
    private final class VideoSubcomponentImpl implements FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {


      }

      @Override
      public void inject(FilePageFragment.Video instance) {
        injectVideo(instance);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * VideoPlaybackFragment builder for the video activity.
     */
    private final class VideoPlaybackFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder {
      private VideoPlaybackFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent build() {
        // Throws when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(VideoPlaybackFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPlaybackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlaybackFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless VideoPlaybackFragment subcomponent.
     */
    private final class VideoPlaybackFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(VideoPlaybackFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(VideoPlaybackFragment instance) {
        injectVideoPlaybackFragment(instance);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(VideoPlaybackFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder the activity map returns for SimpleFragmentContainerWhiteActivity.
  private final class SimpleFragmentContainerWhiteActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity
          .SimpleFragmentContainerWhiteActivitySubcomponent.Builder {
    private SimpleFragmentContainerWhiteActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity
            .SimpleFragmentContainerWhiteActivitySubcomponent
        build() {
      // Unseeded build throws with the activity's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SimpleFragmentContainerWhiteActivity.class.getCanonicalName() + " must be set");
      }
      return new SimpleFragmentContainerWhiteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleFragmentContainerWhiteActivity instance) {
      // Null activity rejected.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for SimpleFragmentContainerWhiteActivity, with the same seven fragment routes and
  // shared factory.
  private final class SimpleFragmentContainerWhiteActivitySubcomponentImpl
      implements ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity
          .SimpleFragmentContainerWhiteActivitySubcomponent {
    /**
     * Filled by initialize and read by the map method.
     */
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>
        maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>
        messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>
        messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder>
        fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder>
        imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder>
        videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder>
        videoPlaybackFragmentSubcomponentBuilderProvider;

    private SimpleFragmentContainerWhiteActivitySubcomponentImpl(
        SimpleFragmentContainerWhiteActivitySubcomponentBuilder builder) {
      // Sets the providers before use.
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Seven exact-class keys, each backed by a builder provider of this subcomponent.
      return MapBuilder
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7)
          .put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider)
          .put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider)
          .put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider)
          .put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider)
          .put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider)
          .put(
              VideoPlaybackFragment.class,
              (Provider) videoPlaybackFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // New injector per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(SimpleFragmentContainerWhiteActivitySubcomponentBuilder builder) {
      // Each get() returns a new MaintainFragment builder nested here.
      this.maintainFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder get() {
              return new MaintainFragmentSubcomponentBuilder();
            }
          };
      // New MessageFragment builder per get().
      this.messageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder get() {
              return new MessageFragmentSubcomponentBuilder();
            }
          };
      // New MessagePageFragment builder per get().
      this.messagePageFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder get() {
              return new MessagePageFragmentSubcomponentBuilder();
            }
          };
      // New FileManagerFragment builder per get().
      this.fileManagerFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder get() {
              return new FileManagerFragmentSubcomponentBuilder();
            }
          };
      // New Image page builder per get().
      this.imageSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder get() {
              return new ImageSubcomponentBuilder();
            }
          };
      // New Video page builder per get().
      this.videoSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder get() {
              return new VideoSubcomponentBuilder();
            }
          };
      // New VideoPlaybackFragment builder per get().
      this.videoPlaybackFragmentSubcomponentBuilderProvider =
          new Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder>() {
            @Override
            public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder get() {
              return new VideoPlaybackFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(SimpleFragmentContainerWhiteActivity activity) {
      // Drops the returned activity.
      injectSimpleFragmentContainerWhiteActivity(activity);
    }

    private SimpleFragmentContainerWhiteActivity injectSimpleFragmentContainerWhiteActivity(
        SimpleFragmentContainerWhiteActivity instance) {
      // Sets the fragment injector built from this subcomponent's map.
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Same cached factory, passed without a cast.
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(
          instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * MaintainFragment builder for the white simple container.
     */
    private final class MaintainFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent
            .Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build(
          ) {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(
              MaintainFragment.class.getCanonicalName() + " must be set");
        }
        return new MaintainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MaintainFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MaintainFragment subcomponent.
     */
    private final class MaintainFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MaintainFragment fragment) {
        injectMaintainFragment(fragment);
      }

      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessageFragment builder for the white simple container.
     */
    private final class MessageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent
            .Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build(
          ) {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessageFragment subcomponent.
     */
    private final class MessageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessagePageFragment builder for the white simple container.
     */
    private final class MessagePageFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent
            .Builder {
      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent
          build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(
              MessagePageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessagePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessagePageFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessagePageFragment subcomponent.
     */
    private final class MessagePageFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(MessagePageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MessagePageFragment fragment) {
        injectMessagePageFragment(fragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * FileManagerFragment builder for the white simple container.
     */
    private final class FileManagerFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder {
      private FileManagerFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless FileManagerFragment subcomponent.
     */
    private final class FileManagerFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(FileManagerFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FileManagerFragment fragment) {
        injectFileManagerFragment(fragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Image page builder for the white simple container.
     */
    private final class ImageSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder {
      private FilePageFragment.Image seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FilePageFragment.Image.class.getCanonicalName() + " must be set");
        }
        return new ImageSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Image instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Image page subcomponent.
     */
    private final class ImageSubcomponentImpl
        implements FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {}

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Video page builder for the white simple container.
     */
    private final class VideoSubcomponentBuilder
        extends FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder {
      private FilePageFragment.Video seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FilePageFragment.Video.class.getCanonicalName() + " must be set");
        }
        return new VideoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Video instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Video page subcomponent.
     */
    private final class VideoSubcomponentImpl
        implements FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {}

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * VideoPlaybackFragment builder for the white simple container.
     */
    private final class VideoPlaybackFragmentSubcomponentBuilder
        extends FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder {
      private VideoPlaybackFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(
              VideoPlaybackFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPlaybackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlaybackFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless VideoPlaybackFragment subcomponent.
     */
    private final class VideoPlaybackFragmentSubcomponentImpl
        implements FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(VideoPlaybackFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(VideoPlaybackFragment fragment) {
        injectVideoPlaybackFragment(fragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(VideoPlaybackFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(
            instance, DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder the activity map returns for SimpleFragmentContainerGrayActivity.
  private final class SimpleFragmentContainerGrayActivitySubcomponentBuilder extends ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent.Builder {
    private SimpleFragmentContainerGrayActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent build() {
      // Unseeded build throws with the activity's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(SimpleFragmentContainerGrayActivity.class.getCanonicalName() + " must be set");
      }
      return new SimpleFragmentContainerGrayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleFragmentContainerGrayActivity instance) {
      // Null activity rejected.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for SimpleFragmentContainerGrayActivity, with the same seven fragment routes and
  // shared factory.
  private final class SimpleFragmentContainerGrayActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent {
    /**
     * Filled by initialize and read by the map method.
     */
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    private SimpleFragmentContainerGrayActivitySubcomponentImpl(SimpleFragmentContainerGrayActivitySubcomponentBuilder builder) {

      // Sets the providers before any injection.
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Seven entries; each value is cast to a raw Provider so it fits the map's value type.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7).put(MaintainFragment.class, (Provider) (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // New injector per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleFragmentContainerGrayActivitySubcomponentBuilder builder) {
      // Each get() returns a new MaintainFragment builder nested here.
      this.maintainFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder get() {
          return new MaintainFragmentSubcomponentBuilder();
        }
      };
      // New MessageFragment builder per get().
      this.messageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder get() {
          return new MessageFragmentSubcomponentBuilder();
        }
      };
      // New MessagePageFragment builder per get().
      this.messagePageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder get() {
          return new MessagePageFragmentSubcomponentBuilder();
        }
      };
      // New FileManagerFragment builder per get().
      this.fileManagerFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder get() {
          return new FileManagerFragmentSubcomponentBuilder();
        }
      };
      // New Image page builder per get().
      this.imageSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder get() {
          return new ImageSubcomponentBuilder();
        }
      };
      // New Video page builder per get().
      this.videoSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder get() {
          return new VideoSubcomponentBuilder();
        }
      };
      // New VideoPlaybackFragment builder per get().
      this.videoPlaybackFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder get() {
          return new VideoPlaybackFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SimpleFragmentContainerGrayActivity activity) {
      // Drops the returned activity.
      injectSimpleFragmentContainerGrayActivity(activity);
    }

    private SimpleFragmentContainerGrayActivity injectSimpleFragmentContainerGrayActivity(SimpleFragmentContainerGrayActivity instance) {
      // Sets the activity's fragment injector.
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Same cached factory as everywhere else.
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * MaintainFragment builder for the gray simple container.
     */
    private final class MaintainFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(MaintainFragment.class.getCanonicalName() + " must be set");
        }
        return new MaintainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MaintainFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MaintainFragment subcomponent.
     */
    private final class MaintainFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MaintainFragment fragment) {
        injectMaintainFragment(fragment);
      }

      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessageFragment builder for the gray simple container.
     */
    private final class MessageFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessageFragment subcomponent.
     */
    private final class MessageFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * MessagePageFragment builder for the gray simple container.
     */
    private final class MessagePageFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder {
      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(MessagePageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessagePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessagePageFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless MessagePageFragment subcomponent.
     */
    private final class MessagePageFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(MessagePageFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(MessagePageFragment fragment) {
        injectMessagePageFragment(fragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * FileManagerFragment builder for the gray simple container.
     */
    private final class FileManagerFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder {
      private FileManagerFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless FileManagerFragment subcomponent.
     */
    private final class FileManagerFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(FileManagerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FileManagerFragment fragment) {
        injectFileManagerFragment(fragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Image page builder for the gray simple container.
     */
    private final class ImageSubcomponentBuilder extends FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder {
      private FilePageFragment.Image seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(FilePageFragment.Image.class.getCanonicalName() + " must be set");
        }
        return new ImageSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Image instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Image page subcomponent.
     */
    private final class ImageSubcomponentImpl implements FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Video page builder for the gray simple container.
     */
    private final class VideoSubcomponentBuilder extends FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder {
      private FilePageFragment.Video seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(FilePageFragment.Video.class.getCanonicalName() + " must be set");
        }
        return new VideoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Video instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless Video page subcomponent.
     */
    private final class VideoSubcomponentImpl implements FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * VideoPlaybackFragment builder for the gray simple container.
     */
    private final class VideoPlaybackFragmentSubcomponentBuilder extends FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder {
      private VideoPlaybackFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(VideoPlaybackFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPlaybackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlaybackFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless VideoPlaybackFragment subcomponent.
     */
    private final class VideoPlaybackFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(VideoPlaybackFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VideoPlaybackFragment fragment) {
        injectVideoPlaybackFragment(fragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(VideoPlaybackFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder the activity map returns for SimpleFragmentContainerActivity.
  private final class SimpleFragmentContainerActivitySubcomponentBuilder
      extends ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent.Builder {
    private SimpleFragmentContainerActivity seedInstance;

    @Override
    public ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent build() {
      // Unseeded build throws with the activity's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(SimpleFragmentContainerActivity.class.getCanonicalName() + " must be set");
      }
      return new SimpleFragmentContainerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleFragmentContainerActivity instance) {
      // Null activity rejected.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for SimpleFragmentContainerActivity. Its builders and impls are declared in
  // separate groups, which does not change how they pair up.
  private final class SimpleFragmentContainerActivitySubcomponentImpl implements ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent {
    /**
     * Filled by initialize and read by the map method.
     */
    private Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder> maintainFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder> messagePageFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder> fileManagerFragmentSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder> imageSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder> videoSubcomponentBuilderProvider;

    private Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder> videoPlaybackFragmentSubcomponentBuilderProvider;

    private SimpleFragmentContainerActivitySubcomponentImpl(
        SimpleFragmentContainerActivitySubcomponentBuilder builder) {

      // Sets the providers before any injection.
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Seven exact-class entries with raw Provider casts.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(7).put(MaintainFragment.class, (Provider) maintainFragmentSubcomponentBuilderProvider).put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider).put(MessagePageFragment.class, (Provider) messagePageFragmentSubcomponentBuilderProvider).put(FileManagerFragment.class, (Provider) fileManagerFragmentSubcomponentBuilderProvider).put(FilePageFragment.Image.class, (Provider) imageSubcomponentBuilderProvider).put(FilePageFragment.Video.class, (Provider) videoSubcomponentBuilderProvider).put(VideoPlaybackFragment.class, (Provider) videoPlaybackFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // New injector per call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleFragmentContainerActivitySubcomponentBuilder builder) {
      // Each get() creates a new MaintainFragment builder nested here.
      this.maintainFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder get() {
          return new MaintainFragmentSubcomponentBuilder();
        }
      };
      // New MessageFragment builder per get().
      this.messageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder get() {
          return new MessageFragmentSubcomponentBuilder();
        }
      };
      // New MessagePageFragment builder per get().
      this.messagePageFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder get() {
          return new MessagePageFragmentSubcomponentBuilder();
        }
      };
      // New FileManagerFragment builder per get().
      this.fileManagerFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder get() {
          return new FileManagerFragmentSubcomponentBuilder();
        }
      };
      // New Image page builder per get().
      this.imageSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder get() {
          return new ImageSubcomponentBuilder();
        }
      };
      // New Video page builder per get().
      this.videoSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder get() {
          return new VideoSubcomponentBuilder();
        }
      };
      // New VideoPlaybackFragment builder per get().
      this.videoPlaybackFragmentSubcomponentBuilderProvider = new Provider<FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder>() {
        @Override
        public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder get() {
          return new VideoPlaybackFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SimpleFragmentContainerActivity activity) {
      // Drops the returned activity.
      injectSimpleFragmentContainerActivity(activity);
    }

    private SimpleFragmentContainerActivity injectSimpleFragmentContainerActivity(
        SimpleFragmentContainerActivity instance) {
      // Sets the activity's fragment injector over the seven mapped classes.
      AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Shared factory read through the explicit enclosing reference.
      AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * FileManagerFragment builder for the simple container. Its impl is declared further down in
     * this subcomponent.
     */
    private final class FileManagerFragmentSubcomponentBuilder
          extends FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.Builder {
      private FileManagerFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(FileManagerFragment.class.getCanonicalName() + " must be set");
        }
        return new FileManagerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FileManagerFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Image page builder for the simple container.
     */
    private final class ImageSubcomponentBuilder
          extends FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.Builder {
      private FilePageFragment.Image seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(FilePageFragment.Image.class.getCanonicalName() + " must be set");
        }
        return new ImageSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Image instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Video page builder for the simple container.
     */
    private final class VideoSubcomponentBuilder
          extends FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.Builder {
      private FilePageFragment.Video seedInstance;

      @Override
      public FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(FilePageFragment.Video.class.getCanonicalName() + " must be set");
        }
        return new VideoSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FilePageFragment.Video instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * VideoPlaybackFragment builder for the simple container.
     */
    private final class VideoPlaybackFragmentSubcomponentBuilder
          extends FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.Builder {
      private VideoPlaybackFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(VideoPlaybackFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoPlaybackFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoPlaybackFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * MaintainFragment builder for the simple container.
     */
    private final class MaintainFragmentSubcomponentBuilder
          extends FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.Builder {
      private MaintainFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(MaintainFragment.class.getCanonicalName() + " must be set");
        }
        return new MaintainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MaintainFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * MessageFragment builder for the simple container.
     */
    private final class MessageFragmentSubcomponentBuilder
          extends FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.Builder {
      private MessageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent build() {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * MessagePageFragment builder for the simple container.
     */
    private final class MessagePageFragmentSubcomponentBuilder
          extends FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.Builder {
      private MessagePageFragment seedInstance;

      @Override
      public FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent build(
          ) {
        // Unseeded build throws.
        if (seedInstance == null) {
          throw new IllegalStateException(MessagePageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessagePageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessagePageFragment instance) {
        // Null rejected.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless FileManagerFragment subcomponent, paired with the builder declared above.
     */
    private final class FileManagerFragmentSubcomponentImpl
          implements FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent {
      private FileManagerFragmentSubcomponentImpl(
          FileManagerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FileManagerFragment fileManagerFragment) {
        injectFileManagerFragment(fileManagerFragment);
      }

      private FileManagerFragment injectFileManagerFragment(FileManagerFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless Image page subcomponent.
     */
    private final class ImageSubcomponentImpl implements FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent {
      private ImageSubcomponentImpl(ImageSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilePageFragment.Image image) {
        injectImage(image);
      }

      private FilePageFragment.Image injectImage(FilePageFragment.Image instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless Video page subcomponent.
     */
    private final class VideoSubcomponentImpl implements FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent {
      private VideoSubcomponentImpl(VideoSubcomponentBuilder builder) {
      }

      @Override
      public void inject(FilePageFragment.Video video) {
        injectVideo(video);
      }

      private FilePageFragment.Video injectVideo(FilePageFragment.Video instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless VideoPlaybackFragment subcomponent.
     */
    private final class VideoPlaybackFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent {
      private VideoPlaybackFragmentSubcomponentImpl(VideoPlaybackFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(VideoPlaybackFragment videoPlaybackFragment) {
        injectVideoPlaybackFragment(videoPlaybackFragment);
      }

      private VideoPlaybackFragment injectVideoPlaybackFragment(VideoPlaybackFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless MaintainFragment subcomponent.
     */
    private final class MaintainFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent {
      private MaintainFragmentSubcomponentImpl(MaintainFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MaintainFragment maintainFragment) {
        injectMaintainFragment(maintainFragment);
      }

      private MaintainFragment injectMaintainFragment(MaintainFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless MessageFragment subcomponent.
     */
    private final class MessageFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MessageFragment messageFragment) {
        injectMessageFragment(messageFragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless MessagePageFragment subcomponent.
     */
    private final class MessagePageFragmentSubcomponentImpl implements FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent {
      private MessagePageFragmentSubcomponentImpl(MessagePageFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MessagePageFragment fragment) {
        injectMessagePageFragment(fragment);
      }

      private MessagePageFragment injectMessagePageFragment(MessagePageFragment instance) {
        // Factory only.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
