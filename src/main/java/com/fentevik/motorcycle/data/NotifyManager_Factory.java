/*
 * Builds NotifyManager objects for dependency injection, taking the application context from a
 * provider on each request. get and provideInstance create a new manager on every call, create
 * wraps a context provider into a factory, and newNotifyManager builds one directly from a given
 * context.
 */
package com.fentevik.motorcycle.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyManager_Factory implements Factory<NotifyManager> {
  private final Provider<Context> appContextProvider;

  public NotifyManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotifyManager get() {
    return provideInstance(appContextProvider);
  }

  public static NotifyManager provideInstance(Provider<Context> appContextProvider) {
    return new NotifyManager(appContextProvider.get());
  }

  public static NotifyManager_Factory create(Provider<Context> appContextProvider) {
    return new NotifyManager_Factory(appContextProvider);
  }

  public static NotifyManager newNotifyManager(Context appContext) {
    return new NotifyManager(appContext);
  }
}
