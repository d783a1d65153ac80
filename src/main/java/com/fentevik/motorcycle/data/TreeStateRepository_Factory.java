/*
 * Builds TreeStateRepository objects for dependency injection, taking the Context from a provider
 * on each request. get and provideInstance create a new repository on every call, create wraps a
 * context provider into a factory, and newTreeStateRepository builds one directly from a given
 * context.
 */
package com.fentevik.motorcycle.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TreeStateRepository_Factory implements Factory<TreeStateRepository> {
  private final Provider<Context> contextProvider;

  public TreeStateRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TreeStateRepository get() {
    return provideInstance(contextProvider);
  }

  public static TreeStateRepository provideInstance(Provider<Context> contextProvider) {
    return new TreeStateRepository(contextProvider.get());
  }

  public static TreeStateRepository_Factory create(Provider<Context> contextProvider) {
    return new TreeStateRepository_Factory(contextProvider);
  }

  public static TreeStateRepository newTreeStateRepository(Context context) {
    return new TreeStateRepository(context);
  }
}
