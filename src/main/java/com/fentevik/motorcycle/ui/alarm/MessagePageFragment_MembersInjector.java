package com.fentevik.motorcycle.ui.alarm;

import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.base.AutoInjectFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MessagePageFragment: injectMembers takes a ViewModelProvider.Factory from the provider
 * and stores it, through AutoInjectFragment's injector, in the inherited mViewModelFactory field
 * that onActivityCreated reads.
 */
public final class MessagePageFragment_MembersInjector implements MembersInjector<MessagePageFragment> {
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public MessagePageFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<MessagePageFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new MessagePageFragment_MembersInjector(mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MessagePageFragment instance) {
        // Calls get() once per injection. This must happen before onActivityCreated asks
        // ViewModelProviders for the view model.
        AutoInjectFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }

}
