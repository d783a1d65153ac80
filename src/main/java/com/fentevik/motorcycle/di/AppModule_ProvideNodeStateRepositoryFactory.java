/*
 * Produces the unqualified TreeStateRepository binding. get resolves the Context provider and
 * hands the Context to the module's provideNodeStateRepository, and it throws a
 * NullPointerException if that returns null. Nothing is cached here, so each get goes through the
 * module again.
 */
package com.fentevik.motorcycle.di;

import android.content.Context;

import com.fentevik.motorcycle.data.TreeStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the TreeStateRepository binding, named after the module method
 * provideNodeStateRepository.
 */
public final class AppModule_ProvideNodeStateRepositoryFactory implements Factory<TreeStateRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNodeStateRepositoryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TreeStateRepository get() {
    return provideInstance(module, contextProvider);
  }

  public static TreeStateRepository provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideNodeStateRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideNodeStateRepositoryFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideNodeStateRepositoryFactory(module, contextProvider);
  }

  /**
   * The differing method name does not matter to callers, since the binding key is the return
   * type. A request for TreeStateRepository without a qualifier, such as
   * AppComponent.getTreeStateRepository, is served through this path.
   */
  public static TreeStateRepository proxyProvideNodeStateRepository(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideNodeStateRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
