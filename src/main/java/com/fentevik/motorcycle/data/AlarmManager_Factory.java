package com.fentevik.motorcycle.data;

import dagger.internal.Factory;

/**
 * Dagger factory. AlarmManager has no dependencies, so one shared factory instance serves every
 * request, and each get() builds a new AlarmManager.
 */
public final class AlarmManager_Factory implements Factory<AlarmManager> {
  private static final AlarmManager_Factory INSTANCE = new AlarmManager_Factory();

  @Override
  public AlarmManager get() {
    return provideInstance();
  }

  public static AlarmManager provideInstance() {
    return new AlarmManager();
  }

  public static AlarmManager_Factory create() {
    return INSTANCE;
  }

  public static AlarmManager newAlarmManager() {
    return new AlarmManager();
  }
}
