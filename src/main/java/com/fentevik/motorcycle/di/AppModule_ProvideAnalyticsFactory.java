/*
 * Produces the Analytics binding by calling AppModule.provideAnalytics with the Context taken from
 * contextProvider. Each get() resolves the context provider again and goes through provideInstance
 * to the static proxy. The proxy throws a NullPointerException with the shown message if the
 * module returns null. This factory caches nothing, so each call builds a new FirebaseAnalytics.
 */
package com.fentevik.motorcycle.di;

import android.content.Context;

import cn.selrora.common.util.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return provideInstance(module, contextProvider);
  }

  public static Analytics provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideAnalytics(module, contextProvider.get());
  }

  public static AppModule_ProvideAnalyticsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAnalyticsFactory(module, contextProvider);
  }

  public static Analytics proxyProvideAnalytics(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
