/*
 * Gives a WhiteContainerActivity its fragment injector and view model factory for Dagger. The two
 * Providers passed to the constructor or create are stored unchanged. injectMembers asks each one
 * for a value and hands it, with the activity, to the static injector methods of
 * AutoInjectActivity_MembersInjector, so the fields declared by the base activity are filled in by
 * that class.
 */
package com.fentevik.motorcycle.ui.base.container;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WhiteContainerActivity_MembersInjector implements MembersInjector<WhiteContainerActivity> {
  /**
   * A Provider is kept so that a value is produced each time injection happens, not once when this
   * injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public WhiteContainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor; it exists so callers can obtain the injector typed only as
   * MembersInjector.
   */
  public static MembersInjector<WhiteContainerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new WhiteContainerActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WhiteContainerActivity instance) {
    // The order is fixed, fragment injector and then view model factory, and each value is passed
    // straight to the base-class helper without being kept here.
    AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
