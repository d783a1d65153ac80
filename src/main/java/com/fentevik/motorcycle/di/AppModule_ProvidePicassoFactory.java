/*
 * Returns a Picasso built by the module's providePicasso from the Context that contextProvider
 * yields at get time. If the module returns null, it throws a NullPointerException with the
 * Preconditions message.
 */
package com.fentevik.motorcycle.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for Picasso. It holds the module and a Context provider and does no caching
 * itself.
 */
public final class AppModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePicassoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    return provideInstance(module, contextProvider);
  }

  public static Picasso provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The Context is fetched on every call, so whether callers see the same Context object depends
    // on how that binding is scoped, not on this factory.
    return proxyProvidePicasso(module, contextProvider.get());
  }

  public static AppModule_ProvidePicassoFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePicassoFactory(module, contextProvider);
  }

  public static Picasso proxyProvidePicasso(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePicasso(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
