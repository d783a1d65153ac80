/*
 * Builds the OkHttpClient by resolving a Context, the UserManager and a Gson from their providers
 * and passing them to the module's provideOkHttp; a null result fails with a NullPointerException.
 * The providers are only read inside get, so none of the three is created until a client is
 * requested, and each get calls the module again.
 */
package com.fentevik.motorcycle.di;

import android.content.Context;

import com.fentevik.motorcycle.data.UserManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the OkHttpClient. Its interceptors need the Context, the UserManager and the
 * shared Gson, so all three are resolved before the module builds the client.
 */
public final class AppModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Because the client depends on UserManager, a UserManager binding that itself needed
   * OkHttpClient would form a cycle, which Dagger rejects unless a Provider or Lazy breaks it.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideOkHttpFactory(AppModule module, Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, contextProvider, userManagerProvider, gsonProvider);
  }

  public static OkHttpClient provideInstance(AppModule module, Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<Gson> gsonProvider) {
    // Arguments resolve left to right: Context, then UserManager, then Gson. If one provider
    // throws, the later ones are not asked and no client is built.
    return proxyProvideOkHttp(module, contextProvider.get(), userManagerProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideOkHttpFactory create(AppModule module, Provider<Context> contextProvider, Provider<UserManager> userManagerProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideOkHttpFactory(module, contextProvider, userManagerProvider, gsonProvider);
  }

  public static OkHttpClient proxyProvideOkHttp(AppModule instance, Context context, UserManager userManager, Gson gson) {
    return Preconditions.checkNotNull(instance.provideOkHttp(context, userManager, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
