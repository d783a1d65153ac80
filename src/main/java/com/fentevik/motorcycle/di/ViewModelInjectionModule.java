package com.fentevik.motorcycle.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fentevik.motorcycle.ui.alarm.MaintainViewModel;
import com.fentevik.motorcycle.ui.alarm.MessageViewModel;
import com.fentevik.motorcycle.ui.video.FilePageViewModel;
import com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * The ViewModels that AppViewModelFactory can create. A ViewModel left out of this map cannot be
 * obtained through the factory.
 */
@Module
public abstract class ViewModelInjectionModule {

    @Binds
    @IntoMap
    @ViewModelKey(MaintainViewModel.class)
    abstract ViewModel bindMaintainViewModel(MaintainViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MessageViewModel.class)
    abstract ViewModel bindMessageViewModel(MessageViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FilePageViewModel.class)
    abstract ViewModel bindFilePageViewModel(FilePageViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(VideoPlaybackViewModel.class)
    abstract ViewModel bindVideoPlaybackViewModel(VideoPlaybackViewModel viewModel);

    /**
     * Activities and fragments take the factory as a plain ViewModelProvider.Factory.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(AppViewModelFactory factory);
}
