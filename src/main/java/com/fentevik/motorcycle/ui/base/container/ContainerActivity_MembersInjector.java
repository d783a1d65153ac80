/*
 * Supplies a ContainerActivity with its dependencies through Dagger's MembersInjector interface.
 * The constructor or the static create method stores two javax.inject Providers. injectMembers
 * later takes one value from each and passes it, together with the activity, to the static
 * injector methods of AutoInjectActivity_MembersInjector, so this class never touches a field of
 * ContainerActivity itself.
 */
package com.fentevik.motorcycle.ui.base.container;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContainerActivity_MembersInjector implements MembersInjector<ContainerActivity> {
  /**
   * The Provider is stored rather than its value, so the fragment injector is obtained only when
   * injectMembers runs, not when this object is built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ContainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ContainerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ContainerActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContainerActivity instance) {
    // The fragment injector is passed on before the view model factory; get is called once per
    // injection, so injecting two activities asks each provider twice.
    AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
