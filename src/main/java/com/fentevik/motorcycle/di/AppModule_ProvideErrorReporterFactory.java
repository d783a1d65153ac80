/*
 * Produces the ErrorReporter binding. It needs no dependencies, so it holds only the module, and
 * each get() returns a new NetErrorReporter from AppModule.provideErrorReporter after the proxy's
 * null check.
 */
package com.fentevik.motorcycle.di;

import cn.selrora.common.util.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideErrorReporterFactory implements Factory<ErrorReporter> {
  private final AppModule module;

  public AppModule_ProvideErrorReporterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorReporter get() {
    return provideInstance(module);
  }

  public static ErrorReporter provideInstance(AppModule module) {
    return proxyProvideErrorReporter(module);
  }

  public static AppModule_ProvideErrorReporterFactory create(AppModule module) {
    return new AppModule_ProvideErrorReporterFactory(module);
  }

  public static ErrorReporter proxyProvideErrorReporter(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideErrorReporter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
