package com.fentevik.motorcycle.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the view model factory field AutoInjectFragment declares. The static
 * inject method is also what the subclasses' injectors and the fragment subcomponents call.
 */
public final class AutoInjectFragment_MembersInjector implements MembersInjector<AutoInjectFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AutoInjectFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AutoInjectFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new AutoInjectFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutoInjectFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(AutoInjectFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
