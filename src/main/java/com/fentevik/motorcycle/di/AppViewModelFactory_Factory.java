/*
 * Builds AppViewModelFactory objects around the map from ViewModel class to provider. create()
 * only stores the map's provider. The map is read when get() or provideInstance() runs, while
 * newAppViewModelFactory() wraps a map the caller already holds.
 */
package com.fentevik.motorcycle.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new AppViewModelFactory over the current map of ViewModel
 * providers.
 */
public final class AppViewModelFactory_Factory implements Factory<AppViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public AppViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public AppViewModelFactory get() {
    return provideInstance(creatorsProvider);
  }

  public static AppViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    // The map holds providers rather than ViewModels, so no ViewModel is built until the factory's
    // create() asks for one.
    return new AppViewModelFactory(creatorsProvider.get());
  }

  public static AppViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new AppViewModelFactory_Factory(creatorsProvider);
  }

  public static AppViewModelFactory newAppViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new AppViewModelFactory(creators);
  }
}
