/*
 * Supplies the TgService that AppModule.provideTgService builds from an OkHttpClient and a Gson.
 * The path is get() to provideInstance(), which resolves both providers, then to
 * proxyProvideTgService(), which calls the module and refuses a null result. The static methods
 * let a caller build the service from providers or from plain objects without holding a factory
 * instance.
 */
package com.fentevik.motorcycle.di;

import com.fentevik.motorcycle.data.api.TgService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the plain (synchronous) TgService.
 */
public final class AppModule_ProvideTgServiceFactory implements Factory<TgService> {
  /**
   * The module does the real construction; this factory only gathers its arguments.
   */
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideTgServiceFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TgService get() {
    return provideInstance(module, okHttpClientProvider, gsonProvider);
  }

  public static TgService provideInstance(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    // Both providers are resolved on each call, so a scoped provider hands back its shared client
    // or Gson and an unscoped one builds a fresh one.
    return proxyProvideTgService(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideTgServiceFactory create(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideTgServiceFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static TgService proxyProvideTgService(AppModule instance, OkHttpClient okHttpClient, Gson gson) {
    // A null from provideTgService becomes an exception here, at injection time, instead of
    // reaching a consumer.
    return Preconditions.checkNotNull(instance.provideTgService(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
