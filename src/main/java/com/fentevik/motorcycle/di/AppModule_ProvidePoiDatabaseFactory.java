/*
 * Supplies the PoiDatabase binding: get resolves a Context from contextProvider and passes it to
 * the module's providePoiDatabase, rejecting a null return with a NullPointerException. The
 * factory stores only the module and the provider.
 */
package com.fentevik.motorcycle.di;

import android.content.Context;

import com.fentevik.motorcycle.data.db.PoiDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the POI database. It holds the module and a Context provider.
 */
public final class AppModule_ProvidePoiDatabaseFactory implements Factory<PoiDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePoiDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PoiDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static PoiDatabase provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvidePoiDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvidePoiDatabaseFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePoiDatabaseFactory(module, contextProvider);
  }

  /**
   * providePoiDatabase runs once per get. Whether callers share one database object depends on
   * scoping outside this class or on what the module method returns.
   */
  public static PoiDatabase proxyProvidePoiDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePoiDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
