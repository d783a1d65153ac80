/*
 * Builds a LanguageManager by resolving a Context and a DefaultPrefManager from their providers
 * and passing both to the module's provideLanguageManager, which must not return null. The
 * dependencies are fetched at get time, not at construction, so creating the factory does not
 * create a DefaultPrefManager.
 */
package com.fentevik.motorcycle.di;

import android.content.Context;

import cn.selrora.common.manager.LanguageManager;

import com.fentevik.motorcycle.data.pref.DefaultPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for LanguageManager, which reads its setting through DefaultPrefManager.
 */
public final class AppModule_ProvideLanguageManagerFactory implements Factory<LanguageManager> {
  private final AppModule module;

  /**
   * Held as providers so each get asks the graph again: a scoped DefaultPrefManager comes back as
   * the same instance, while an unscoped one is built anew.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DefaultPrefManager> defaultPrefManagerProvider;

  public AppModule_ProvideLanguageManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<DefaultPrefManager> defaultPrefManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.defaultPrefManagerProvider = defaultPrefManagerProvider;
  }

  @Override
  public LanguageManager get() {
    return provideInstance(module, contextProvider, defaultPrefManagerProvider);
  }

  public static LanguageManager provideInstance(AppModule module, Provider<Context> contextProvider, Provider<DefaultPrefManager> defaultPrefManagerProvider) {
    // Java evaluates arguments left to right, so the Context is resolved before the
    // DefaultPrefManager. If resolving the Context throws, the DefaultPrefManager is never
    // requested.
    return proxyProvideLanguageManager(module, contextProvider.get(), defaultPrefManagerProvider.get());
  }

  public static AppModule_ProvideLanguageManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<DefaultPrefManager> defaultPrefManagerProvider) {
    return new AppModule_ProvideLanguageManagerFactory(module, contextProvider, defaultPrefManagerProvider);
  }

  public static LanguageManager proxyProvideLanguageManager(AppModule instance, Context context, DefaultPrefManager defaultPrefManager) {
    return Preconditions.checkNotNull(instance.provideLanguageManager(context, defaultPrefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
