/*
 * Dagger gets an injector from create() and then calls injectMembers on each App it is handed.
 * Each call asks the provider again and stores what it returns in App's field.
 */
package com.fentevik.motorcycle;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It sets App's activity dispatcher, through which each activity finds
 * its own subcomponent.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> mActivityDispatchingAndroidInjectorProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mActivityDispatchingAndroidInjectorProvider) {
    this.mActivityDispatchingAndroidInjectorProvider = mActivityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> mActivityDispatchingAndroidInjectorProvider) {
    return new App_MembersInjector(mActivityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectMActivityDispatchingAndroidInjector(instance, mActivityDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static so the field can also be set without an injector instance. It writes App's field
   * directly, so that field must stay visible to this package and cannot be private.
   */
  public static void injectMActivityDispatchingAndroidInjector(App instance,
      DispatchingAndroidInjector<Activity> mActivityDispatchingAndroidInjector) {
    instance.mActivityDispatchingAndroidInjector = mActivityDispatchingAndroidInjector;
  }
}
