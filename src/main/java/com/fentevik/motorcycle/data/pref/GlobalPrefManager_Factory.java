/*
 * Supplies GlobalPrefManager instances by pairing a Context provider with a Gson provider. get()
 * and the static provideInstance() read both providers on every call, while newGlobalPrefManager()
 * takes ready values. All three paths end in the same two-argument constructor.
 */
package com.fentevik.motorcycle.data.pref;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new GlobalPrefManager from the provided Context and the
 * shared Gson.
 */
public final class GlobalPrefManager_Factory implements Factory<GlobalPrefManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public GlobalPrefManager_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GlobalPrefManager get() {
    return provideInstance(contextProvider, gsonProvider);
  }

  /**
   * Context is requested before Gson, matching the constructor's argument order, and neither
   * provider is called until an instance is wanted.
   */
  public static GlobalPrefManager provideInstance(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new GlobalPrefManager(contextProvider.get(), gsonProvider.get());
  }

  public static GlobalPrefManager_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new GlobalPrefManager_Factory(contextProvider, gsonProvider);
  }

  public static GlobalPrefManager newGlobalPrefManager(Context context, Gson gson) {
    return new GlobalPrefManager(context, gson);
  }
}
