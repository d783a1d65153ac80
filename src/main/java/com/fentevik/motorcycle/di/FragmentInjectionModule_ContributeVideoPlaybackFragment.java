/*
 * Registers how VideoPlaybackFragment is injected. The @Binds method stores the subcomponent
 * Builder, typed as an AndroidInjector.Factory, in the fragment map under
 * VideoPlaybackFragment.class.
 */
package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;

import com.fentevik.motorcycle.ui.video.VideoPlaybackFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentInjectionModule.contributeVideoPlaybackFragment(): one subcomponent per injected
 * VideoPlaybackFragment.
 */
@Module(subcomponents = FragmentInjectionModule_ContributeVideoPlaybackFragment.VideoPlaybackFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeVideoPlaybackFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private FragmentInjectionModule_ContributeVideoPlaybackFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VideoPlaybackFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VideoPlaybackFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface VideoPlaybackFragmentSubcomponent extends AndroidInjector<VideoPlaybackFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoPlaybackFragment> {}
  }
}
