/*
 * Builds DevicesRepository objects for dependency injection, taking the TgService from a provider
 * on each request. get and provideInstance create a new repository on every call, create wraps a
 * provider into a factory, and newDevicesRepository builds one from a ready service.
 */
package com.fentevik.motorcycle.data;

import com.fentevik.motorcycle.data.api.TgService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesRepository_Factory implements Factory<DevicesRepository> {
  private final Provider<TgService> serviceProvider;

  public DevicesRepository_Factory(Provider<TgService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DevicesRepository get() {
    return provideInstance(serviceProvider);
  }

  public static DevicesRepository provideInstance(Provider<TgService> serviceProvider) {
    return new DevicesRepository(serviceProvider.get());
  }

  public static DevicesRepository_Factory create(Provider<TgService> serviceProvider) {
    return new DevicesRepository_Factory(serviceProvider);
  }

  public static DevicesRepository newDevicesRepository(TgService service) {
    return new DevicesRepository(service);
  }
}
