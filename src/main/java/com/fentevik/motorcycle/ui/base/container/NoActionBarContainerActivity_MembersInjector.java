/*
 * Gives a NoActionBarContainerActivity the two dependencies its base activity declares. The two
 * Providers received at construction are kept in final fields. injectMembers turns each into a
 * value with get and forwards it to the matching static method of
 * AutoInjectActivity_MembersInjector, passing the activity as the target, so the fragment injector
 * and view model factory are handled by the base class's injector.
 */
package com.fentevik.motorcycle.ui.base.container;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NoActionBarContainerActivity_MembersInjector implements MembersInjector<NoActionBarContainerActivity> {
  /**
   * Only this reference is kept; the actual DispatchingAndroidInjector is fetched on each
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public NoActionBarContainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached here between calls.
   */
  public static MembersInjector<NoActionBarContainerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new NoActionBarContainerActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoActionBarContainerActivity instance) {
    // The fragment injector is fetched and handed over before the view model factory is requested,
    // and both go to the shared AutoInjectActivity_MembersInjector helpers with the activity as
    // the target.
    AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
