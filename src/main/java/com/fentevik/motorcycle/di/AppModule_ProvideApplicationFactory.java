/*
 * Supplies the Application binding by calling the module's provideApplication on each get. The
 * factory does no caching, and a null return raises a NullPointerException with the Preconditions
 * message.
 */
package com.fentevik.motorcycle.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Application, the same App object the module was built with.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(AppModule module) {
    return proxyProvideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  /**
   * Every path through get and provideInstance ends in this check, so a null from
   * provideApplication fails here at once instead of later at a caller.
   */
  public static Application proxyProvideApplication(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
