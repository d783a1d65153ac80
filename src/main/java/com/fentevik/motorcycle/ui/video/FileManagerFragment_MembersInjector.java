/*
 * Dagger members injector that gives a FileManagerFragment its view-model factory by passing it to
 * the shared AutoInjectFragment injector.
 */
package com.fentevik.motorcycle.ui.video;

import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileManagerFragment_MembersInjector implements MembersInjector<FileManagerFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public FileManagerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FileManagerFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new FileManagerFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FileManagerFragment instance) {
    // Calls get() on each injection rather than keeping one factory, so the provider alone decides
    // whether instances are shared.
    AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
