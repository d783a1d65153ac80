/*
 * Fills the two @Inject fields of AutoInjectActivity from providers held by the instance.
 * injectMembers asks each provider for a value on every call and sets the fragment injector first,
 * then the view model factory. The static create and inject methods let component code build this
 * injector or set a single field directly.
 */
package com.fentevik.motorcycle.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the two fields AutoInjectActivity declares. The static inject
 * methods are also what the subclasses' injectors and the activity subcomponents call.
 */
public final class AutoInjectActivity_MembersInjector implements MembersInjector<AutoInjectActivity> {
  /**
   * get() is called on each injectMembers, so whether the values are shared depends on the
   * providers' scope.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public AutoInjectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Same as the constructor; it is the factory entry used by component code.
   */
  public static MembersInjector<AutoInjectActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new AutoInjectActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutoInjectActivity instance) {
    // The two fields are independent, so their order has no effect on the result.
    injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static, so other injectors can set this field without an instance of this class. The write
   * works because the field is protected and in the same package.
   */
  public static void injectMFragmentDispatchingAndroidInjector(AutoInjectActivity instance,
      DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjector;
  }

  public static void injectMViewModelFactory(AutoInjectActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
