/*
 * Builds MaintainViewModel instances: get and provideInstance create one from a TgService taken
 * from the provider on each call, while newMaintainViewModel creates one from a service the caller
 * already holds.
 */
package com.fentevik.motorcycle.ui.alarm;

import com.fentevik.motorcycle.data.api.TgService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintainViewModel_Factory implements Factory<MaintainViewModel> {
    private final Provider<TgService> tgServiceProvider;

    public MaintainViewModel_Factory(Provider<TgService> tgServiceProvider) {
        this.tgServiceProvider = tgServiceProvider;
    }

    @Override
    public MaintainViewModel get() {
        return provideInstance(tgServiceProvider);
    }

    public static MaintainViewModel provideInstance(Provider<TgService> tgServiceProvider) {
        // Nothing is cached, so each call yields a separate view model. Sharing one instance is
        // left to ViewModelProvider.
        return new MaintainViewModel(tgServiceProvider.get());
    }

    public static MaintainViewModel_Factory create(Provider<TgService> tgServiceProvider) {
        return new MaintainViewModel_Factory(tgServiceProvider);
    }

    public static MaintainViewModel newMaintainViewModel(TgService tgService) {
        return new MaintainViewModel(tgService);
    }

}
