/*
 * Dagger members injector for the Video page that obtains the view-model factory from its provider
 * and sets it through the shared AutoInjectFragment injector.
 */
package com.fentevik.motorcycle.ui.video;

import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilePageFragment_Video_MembersInjector implements MembersInjector<FilePageFragment.Video> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public FilePageFragment_Video_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FilePageFragment.Video> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new FilePageFragment_Video_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilePageFragment.Video instance) {
    // get() is called on every injection, so a recreated Video fragment receives whatever instance
    // the provider returns at that time.
    AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
