/*
 * Gives a GrayNoActionBarContainerActivity its fragment injector and view model factory for
 * Dagger. Both dependencies arrive as Providers through the constructor or create and stay in
 * final fields. When injectMembers is called, it calls get on each Provider and forwards the
 * results to the two static methods of AutoInjectActivity_MembersInjector, passing the activity so
 * those methods do the actual assignment.
 */
package com.fentevik.motorcycle.ui.base.container;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GrayNoActionBarContainerActivity_MembersInjector implements MembersInjector<GrayNoActionBarContainerActivity> {
  /**
   * Held as a Provider so that the lookup is deferred to injection time and repeated for each
   * injected activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public GrayNoActionBarContainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Plain wrapper around the constructor that exposes the result only through the MembersInjector
   * type.
   */
  public static MembersInjector<GrayNoActionBarContainerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new GrayNoActionBarContainerActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GrayNoActionBarContainerActivity instance) {
    // There are two steps, fragment injector then view model factory, and each goes through the
    // base-class injector rather than this activity's own members.
    AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
