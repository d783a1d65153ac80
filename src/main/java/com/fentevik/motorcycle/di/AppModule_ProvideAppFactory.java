/*
 * Supplies the App binding by calling the module's provideApp each time get runs. The factory
 * keeps no instance of its own, and a null result becomes a NullPointerException carrying the
 * Preconditions message.
 */
package com.fentevik.motorcycle.di;

import com.fentevik.motorcycle.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for App itself, as given to the module. It needs no dependencies.
 */
public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideInstance(module);
  }

  public static App provideInstance(AppModule module) {
    return proxyProvideApp(module);
  }

  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  /**
   * Static, so the object is obtained straight from the module instance without any factory state.
   */
  public static App proxyProvideApp(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
