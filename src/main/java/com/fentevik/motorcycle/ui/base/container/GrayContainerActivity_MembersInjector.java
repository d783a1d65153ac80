/*
 * Supplies a GrayContainerActivity with a fragment injector and a view model factory. Two
 * Providers are captured at construction. injectMembers reads each of them and hands the value to
 * the static helpers of AutoInjectActivity_MembersInjector, which receive the activity as their
 * target, so the shared base-class injection logic is reused rather than repeated here.
 */
package com.fentevik.motorcycle.ui.base.container;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GrayContainerActivity_MembersInjector implements MembersInjector<GrayContainerActivity> {
  /**
   * Nothing is taken from the Provider until injectMembers runs; it is held for the life of this
   * injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public GrayContainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Lets callers obtain the injector as the MembersInjector interface without naming this concrete
   * class.
   */
  public static MembersInjector<GrayContainerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new GrayContainerActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GrayContainerActivity instance) {
    // Each provider is asked for a value on every call, so the activity gets whatever the binding
    // yields at that moment; the fragment injector always goes first.
    AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
