/*
 * Fills the two AutoInjectActivity fields of a SimpleFragmentContainerWhiteActivity. Two providers
 * are stored on construction. On each injectMembers call, a fresh value is taken from each
 * provider and passed to AutoInjectActivity_MembersInjector's static injection methods, because
 * the fields are declared on that superclass.
 */
package com.fentevik.motorcycle.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SimpleFragmentContainerWhiteActivity_MembersInjector
    implements MembersInjector<SimpleFragmentContainerWhiteActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SimpleFragmentContainerWhiteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Factory form of the constructor that returns the injector as a MembersInjector for this
   * activity type.
   */
  public static MembersInjector<SimpleFragmentContainerWhiteActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SimpleFragmentContainerWhiteActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SimpleFragmentContainerWhiteActivity instance) {
    // Providers are queried at injection time rather than at construction. The fragment injector
    // is assigned before the view model factory.
    AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
