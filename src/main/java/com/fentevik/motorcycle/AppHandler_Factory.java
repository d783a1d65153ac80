package com.fentevik.motorcycle;

import dagger.internal.Factory;

/**
 * Dagger factory. AppHandler has no dependencies, so one shared factory instance serves every
 * request, and each get() builds a new AppHandler.
 */
public final class AppHandler_Factory implements Factory<AppHandler> {
  private static final AppHandler_Factory INSTANCE = new AppHandler_Factory();

  @Override
  public AppHandler get() {
    return provideInstance();
  }

  public static AppHandler provideInstance() {
    return new AppHandler();
  }

  public static AppHandler_Factory create() {
    return INSTANCE;
  }

  public static AppHandler newAppHandler() {
    return new AppHandler();
  }
}
