/*
 * Supplies the ViewModel factory to a VideoPlaybackFragment. It keeps a provider for
 * ViewModelProvider.Factory. On each injection it fetches a factory and stores it in the field
 * inherited from AutoInjectFragment, which onActivityCreated later passes to ViewModelProviders.
 */
package com.fentevik.motorcycle.ui.video;

import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlaybackFragment_MembersInjector implements MembersInjector<VideoPlaybackFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public VideoPlaybackFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<VideoPlaybackFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new VideoPlaybackFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoPlaybackFragment instance) {
    // The provider is queried on every call, so whether factories are shared depends on how that
    // provider is bound.
    AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
