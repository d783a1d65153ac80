/*
 * Supplies UserPrefManager instances from a Context provider. get() delegates to
 * provideInstance(), which reads the provider on each call, and newUserPrefManager() builds from a
 * Context the caller already has.
 */
package com.fentevik.motorcycle.data.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new UserPrefManager from the provided Context.
 */
public final class UserPrefManager_Factory implements Factory<UserPrefManager> {
  private final Provider<Context> contextProvider;

  public UserPrefManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPrefManager get() {
    return provideInstance(contextProvider);
  }

  /**
   * Two calls give two managers, but both open the same "user_pref" preferences through the
   * Context, so each sees the other's writes.
   */
  public static UserPrefManager provideInstance(Provider<Context> contextProvider) {
    return new UserPrefManager(contextProvider.get());
  }

  public static UserPrefManager_Factory create(Provider<Context> contextProvider) {
    return new UserPrefManager_Factory(contextProvider);
  }

  public static UserPrefManager newUserPrefManager(Context context) {
    return new UserPrefManager(context);
  }
}
