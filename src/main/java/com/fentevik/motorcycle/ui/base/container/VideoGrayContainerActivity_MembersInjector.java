/*
 * Sets up the dependencies of a VideoGrayContainerActivity through Dagger's MembersInjector
 * contract. Providers for a fragment injector and a view model factory are captured once at
 * construction. Each call to injectMembers resolves both of them and delegates to the static
 * methods of AutoInjectActivity_MembersInjector, passing the activity, so the fields inherited
 * from the base activity are filled by that shared code rather than here.
 */
package com.fentevik.motorcycle.ui.base.container;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoGrayContainerActivity_MembersInjector implements MembersInjector<VideoGrayContainerActivity> {
  /**
   * A final field that is read on every injection and never replaced.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public VideoGrayContainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Static entry point that returns the same kind of instance as the constructor, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<VideoGrayContainerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new VideoGrayContainerActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoGrayContainerActivity instance) {
    // Both values go to the base-class helpers and not to any field of this subclass, with the
    // fragment injector resolved first and the view model factory second.
    AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
