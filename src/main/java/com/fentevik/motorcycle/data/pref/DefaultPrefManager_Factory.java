/*
 * Turns a Context provider into DefaultPrefManager instances. get() and the static
 * provideInstance() pull a Context from the provider on each call, and newDefaultPrefManager()
 * takes a Context already in hand. All three end in the same one-argument constructor.
 */
package com.fentevik.motorcycle.data.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new DefaultPrefManager from the provided Context.
 */
public final class DefaultPrefManager_Factory implements Factory<DefaultPrefManager> {
  private final Provider<Context> contextProvider;

  public DefaultPrefManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultPrefManager get() {
    return provideInstance(contextProvider);
  }

  /**
   * The provider is read only when an instance is wanted, not when the factory is created.
   */
  public static DefaultPrefManager provideInstance(Provider<Context> contextProvider) {
    return new DefaultPrefManager(contextProvider.get());
  }

  public static DefaultPrefManager_Factory create(Provider<Context> contextProvider) {
    return new DefaultPrefManager_Factory(contextProvider);
  }

  public static DefaultPrefManager newDefaultPrefManager(Context context) {
    return new DefaultPrefManager(context);
  }
}
