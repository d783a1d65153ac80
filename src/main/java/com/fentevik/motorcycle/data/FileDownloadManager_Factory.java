/*
 * Builds FileDownloadManager objects for dependency injection, taking the application context from
 * a provider on each request. get and provideInstance create a new manager on every call, create
 * wraps a context provider into a factory, and newFileDownloadManager builds one directly from a
 * context already at hand.
 */
package com.fentevik.motorcycle.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloadManager_Factory implements Factory<FileDownloadManager> {
  private final Provider<Context> appContextProvider;

  public FileDownloadManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FileDownloadManager get() {
    return provideInstance(appContextProvider);
  }

  public static FileDownloadManager provideInstance(Provider<Context> appContextProvider) {
    return new FileDownloadManager(appContextProvider.get());
  }

  public static FileDownloadManager_Factory create(Provider<Context> appContextProvider) {
    return new FileDownloadManager_Factory(appContextProvider);
  }

  public static FileDownloadManager newFileDownloadManager(Context appContext) {
    return new FileDownloadManager(appContext);
  }
}
