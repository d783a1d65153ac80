/*
 * Produces the TgService qualified as io by pulling an OkHttpClient and a Gson from their
 * providers and passing them through the static proxy to AppModule.provideIoTgService. The proxy
 * throws a NullPointerException with the shown message if the module returns null. get() caches
 * nothing, and provideIoTgService builds a new Retrofit whose calls subscribe on Schedulers.io()
 * each time, so instance reuse depends on how the component wraps this factory.
 */
package com.fentevik.motorcycle.di;

import com.google.gson.Gson;
import com.fentevik.motorcycle.data.api.TgService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideIoTgServiceFactory implements Factory<TgService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideIoTgServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TgService get() {
    return provideInstance(module, okHttpClientProvider, gsonProvider);
  }

  public static TgService provideInstance(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    // The client is resolved before Gson; provideOkHttp itself also needs a Gson, so a scoped Gson
    // provider is shared by both.
    return proxyProvideIoTgService(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideIoTgServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideIoTgServiceFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static TgService proxyProvideIoTgService(AppModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideIoTgService(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
