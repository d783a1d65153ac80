/*
 * Builds JPushManager objects for dependency injection, taking the Context from a provider on each
 * request. get and provideInstance create a new manager on every call, create wraps the provider
 * into a factory, and newJPushManager builds one from a given context.
 */
package com.fentevik.motorcycle.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JPushManager_Factory implements Factory<JPushManager> {
  private final Provider<Context> contextProvider;

  public JPushManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JPushManager get() {
    return provideInstance(contextProvider);
  }

  public static JPushManager provideInstance(Provider<Context> contextProvider) {
    return new JPushManager(contextProvider.get());
  }

  public static JPushManager_Factory create(Provider<Context> contextProvider) {
    return new JPushManager_Factory(contextProvider);
  }

  public static JPushManager newJPushManager(Context context) {
    return new JPushManager(context);
  }
}
