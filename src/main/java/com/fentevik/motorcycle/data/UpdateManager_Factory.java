/*
 * Builds UpdateManager objects for dependency injection from four dependencies: the application
 * context, a FileDownloadManager, the GlobalPrefManager and the App. get and provideInstance
 * resolve all four providers and construct a new manager on every call; create wraps the providers
 * into a factory, and newUpdateManager takes ready instances.
 */
package com.fentevik.motorcycle.data;

import android.content.Context;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.pref.GlobalPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateManager_Factory implements Factory<UpdateManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<GlobalPrefManager> prefProvider;

  private final Provider<App> appProvider;

  /**
   * The providers are stored in the same order as the UpdateManager constructor's parameters, and
   * both provideInstance and newUpdateManager pass them in that order.
   */
  public UpdateManager_Factory(Provider<Context> appContextProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<GlobalPrefManager> prefProvider, Provider<App> appProvider) {
    this.appContextProvider = appContextProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.prefProvider = prefProvider;
    this.appProvider = appProvider;
  }

  @Override
  public UpdateManager get() {
    return provideInstance(appContextProvider, fileDownloadManagerProvider, prefProvider, appProvider);
  }

  public static UpdateManager provideInstance(Provider<Context> appContextProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<GlobalPrefManager> prefProvider, Provider<App> appProvider) {
    // Each provider's get runs on every request, so whether a dependency is shared or new depends
    // on that provider, not on this factory.
    return new UpdateManager(appContextProvider.get(), fileDownloadManagerProvider.get(), prefProvider.get(), appProvider.get());
  }

  public static UpdateManager_Factory create(Provider<Context> appContextProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<GlobalPrefManager> prefProvider, Provider<App> appProvider) {
    return new UpdateManager_Factory(appContextProvider, fileDownloadManagerProvider, prefProvider, appProvider);
  }

  public static UpdateManager newUpdateManager(Context appContext,
      FileDownloadManager fileDownloadManager, GlobalPrefManager pref, App app) {
    return new UpdateManager(appContext, fileDownloadManager, pref, app);
  }
}
