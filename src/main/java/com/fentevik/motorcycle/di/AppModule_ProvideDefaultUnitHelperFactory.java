/*
 * Produces the UnitHelper binding by taking the Context from contextProvider and passing it
 * through the static proxy to AppModule.provideDefaultUnitHelper. The proxy throws a
 * NullPointerException with the shown message if the module returns null. get() caches nothing, so
 * each call constructs a new UnitHelper; any sharing of one instance depends on how the component
 * wraps this factory.
 */
package com.fentevik.motorcycle.di;

import android.content.Context;

import com.fentevik.motorcycle.util.UnitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDefaultUnitHelperFactory implements Factory<UnitHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDefaultUnitHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnitHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static UnitHelper provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideDefaultUnitHelper(module, contextProvider.get());
  }

  public static AppModule_ProvideDefaultUnitHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDefaultUnitHelperFactory(module, contextProvider);
  }

  public static UnitHelper proxyProvideDefaultUnitHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDefaultUnitHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
