/*
 * Builds MessageViewModel instances: get and provideInstance create one from a TgService taken
 * from the provider on each call, while newMessageViewModel creates one from a service the caller
 * already holds.
 */
package com.fentevik.motorcycle.ui.alarm;

import com.fentevik.motorcycle.data.api.TgService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<TgService> tgServiceProvider;

  public MessageViewModel_Factory(Provider<TgService> tgServiceProvider) {
    this.tgServiceProvider = tgServiceProvider;
  }

  @Override
  public MessageViewModel get() {
    return provideInstance(tgServiceProvider);
  }

  public static MessageViewModel provideInstance(Provider<TgService> tgServiceProvider) {
    // Nothing is cached, so the activity-wide sharing that MessagePageFragment relies on comes
    // from ViewModelProvider, not from this factory.
    return new MessageViewModel(tgServiceProvider.get());
  }

  public static MessageViewModel_Factory create(Provider<TgService> tgServiceProvider) {
    return new MessageViewModel_Factory(tgServiceProvider);
  }

  public static MessageViewModel newMessageViewModel(TgService tgService) {
    return new MessageViewModel(tgService);
  }
}
