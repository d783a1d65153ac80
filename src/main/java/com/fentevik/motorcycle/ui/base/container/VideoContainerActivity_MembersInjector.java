/*
 * Performs the Dagger member injection for VideoContainerActivity. The constructor or the static
 * create method stores Providers for the fragment injector and the view model factory.
 * injectMembers draws one value from each, in that order, and passes it to the static methods of
 * AutoInjectActivity_MembersInjector along with the activity, so the assignment happens in the
 * base-class injection code.
 */
package com.fentevik.motorcycle.ui.base.container;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.base.AutoInjectActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoContainerActivity_MembersInjector implements MembersInjector<VideoContainerActivity> {
  /**
   * Holding the Provider lets each injected activity receive whatever the binding yields when it
   * is injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public VideoContainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Builds a new injector from the two providers and returns it typed as MembersInjector.
   */
  public static MembersInjector<VideoContainerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new VideoContainerActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoContainerActivity instance) {
    // The activity instance is the target and the provider's current value is the payload; nothing
    // is checked or stored here between the two calls.
    AutoInjectActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    AutoInjectActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
