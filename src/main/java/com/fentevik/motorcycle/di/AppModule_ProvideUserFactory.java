/*
 * Supplies the User that AppModule.provideUser derives from a UserManager. get() goes through
 * provideInstance(), which resolves the UserManager provider, then through proxyProvideUser(),
 * which calls the module and rejects a null result.
 */
package com.fentevik.motorcycle.di;

import com.fentevik.motorcycle.data.User;
import com.fentevik.motorcycle.data.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the current User. The binding is unscoped, so every get() asks the
 * UserManager again.
 */
public final class AppModule_ProvideUserFactory implements Factory<User> {
  private final AppModule module;

  private final Provider<UserManager> userManagerProvider;

  public AppModule_ProvideUserFactory(AppModule module, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public User get() {
    return provideInstance(module, userManagerProvider);
  }

  public static User provideInstance(AppModule module, Provider<UserManager> userManagerProvider) {
    // The UserManager is resolved before the module is asked, so a failure to build it surfaces
    // before provideUser runs.
    return proxyProvideUser(module, userManagerProvider.get());
  }

  public static AppModule_ProvideUserFactory create(AppModule module, Provider<UserManager> userManagerProvider) {
    return new AppModule_ProvideUserFactory(module, userManagerProvider);
  }

  public static User proxyProvideUser(AppModule instance, UserManager userManager) {
    // A null User is turned into an exception with this message, so injected User fields are never
    // null.
    return Preconditions.checkNotNull(instance.provideUser(userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
