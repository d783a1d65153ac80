/*
 * Provides UserManager instances for dependency injection: create wraps a GlobalPrefManager
 * provider, and get goes through provideInstance, which asks that provider for a GlobalPrefManager
 * on each call.
 */
package com.fentevik.motorcycle.data;

import com.fentevik.motorcycle.data.pref.GlobalPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new UserManager over the provided GlobalPrefManager.
 */
public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<GlobalPrefManager> prefProvider;

  public UserManager_Factory(Provider<GlobalPrefManager> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public UserManager get() {
    return provideInstance(prefProvider);
  }

  public static UserManager provideInstance(Provider<GlobalPrefManager> prefProvider) {
    return new UserManager(prefProvider.get());
  }

  public static UserManager_Factory create(Provider<GlobalPrefManager> prefProvider) {
    return new UserManager_Factory(prefProvider);
  }

  /**
   * Builds a UserManager from a GlobalPrefManager the caller already has, with no provider
   * involved.
   */
  public static UserManager newUserManager(GlobalPrefManager pref) {
    return new UserManager(pref);
  }
}
