/*
 * Dagger members injector for the abstract FilePageFragment base that sets its view-model factory
 * through the shared AutoInjectFragment injector.
 */
package com.fentevik.motorcycle.ui.video;

import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilePageFragment_MembersInjector implements MembersInjector<FilePageFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public FilePageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FilePageFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new FilePageFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilePageFragment instance) {
    // Reads the provider on each call rather than storing a factory, leaving instance sharing to
    // the provider.
    AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
