/*
 * Supplies RxCacheProviders by resolving a Context from contextProvider each time get runs and
 * passing it to the module's provideRxCacheProviders. A null return fails with a
 * NullPointerException carrying the Preconditions message, and no instance is kept between calls.
 */
package com.fentevik.motorcycle.di;

import android.content.Context;

import com.fentevik.motorcycle.data.RxCacheProviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RxCacheProviders. The Context gives the cache directory.
 */
public final class AppModule_ProvideRxCacheProvidersFactory implements Factory<RxCacheProviders> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Storing the provider rather than a Context defers resolving the Context until the first get,
   * so constructing this factory does not touch the Context binding.
   */
  public AppModule_ProvideRxCacheProvidersFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxCacheProviders get() {
    return provideInstance(module, contextProvider);
  }

  public static RxCacheProviders provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideRxCacheProviders(module, contextProvider.get());
  }

  public static AppModule_ProvideRxCacheProvidersFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRxCacheProvidersFactory(module, contextProvider);
  }

  public static RxCacheProviders proxyProvideRxCacheProviders(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideRxCacheProviders(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
