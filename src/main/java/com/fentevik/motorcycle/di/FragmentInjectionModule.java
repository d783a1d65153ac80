/*
 * Declares the fragments that take part in member injection. Each @ContributesAndroidInjector
 * method stands for one fragment type, and a matching module binds that type's injector factory
 * into a map keyed by fragment class. A fragment type missing from this list has no entry in that
 * map.
 */
package com.fentevik.motorcycle.di;

import com.fentevik.motorcycle.ui.alarm.MaintainFragment;
import com.fentevik.motorcycle.ui.alarm.MessageFragment;
import com.fentevik.motorcycle.ui.alarm.MessagePageFragment;
import com.fentevik.motorcycle.ui.video.FileManagerFragment;
import com.fentevik.motorcycle.ui.video.FilePageFragment;
import com.fentevik.motorcycle.ui.video.VideoPlaybackFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The fragments injected through the fragment dispatcher of the container activities. Each one
 * receives the ViewModel factory.
 */
@Module
public abstract class FragmentInjectionModule {

    @ContributesAndroidInjector
    abstract MaintainFragment contributeMaintainFragment();

    @ContributesAndroidInjector
    abstract MessageFragment contributeMessageFragment();

    @ContributesAndroidInjector
    abstract MessagePageFragment contributeMessagePageFragment();

    @ContributesAndroidInjector
    abstract FileManagerFragment contributeFileManagerFragment();

    /**
     * FilePageFragment.Image and FilePageFragment.Video are distinct map keys, so each nested
     * class needs its own method. A binding for the outer FilePageFragment class would not cover
     * them.
     */
    @ContributesAndroidInjector
    abstract FilePageFragment.Image contributeFilePageImageFragment();

    @ContributesAndroidInjector
    abstract FilePageFragment.Video contributeFilePageVideoFragment();

    @ContributesAndroidInjector
    abstract VideoPlaybackFragment contributeVideoPlaybackFragment();
}
