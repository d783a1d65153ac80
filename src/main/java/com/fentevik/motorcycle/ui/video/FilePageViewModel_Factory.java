/*
 * Builds FilePageViewModel instances from a Context Provider. Each get() asks the provider for a
 * Context and returns a new view model, never a cached one. The static methods either create the
 * factory or construct the view model directly from a Context.
 */
package com.fentevik.motorcycle.ui.video;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilePageViewModel_Factory implements Factory<FilePageViewModel> {
  private final Provider<Context> appContextProvider;

  public FilePageViewModel_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FilePageViewModel get() {
    return provideInstance(appContextProvider);
  }

  public static FilePageViewModel provideInstance(Provider<Context> appContextProvider) {
    return new FilePageViewModel(appContextProvider.get());
  }

  public static FilePageViewModel_Factory create(Provider<Context> appContextProvider) {
    return new FilePageViewModel_Factory(appContextProvider);
  }

  public static FilePageViewModel newFilePageViewModel(Context appContext) {
    return new FilePageViewModel(appContext);
  }
}
