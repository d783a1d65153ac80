/*
 * Registers how FilePageFragment.Video is injected. The subcomponent Builder is bound as the
 * AndroidInjector.Factory stored under the nested class key.
 */
package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;

import com.fentevik.motorcycle.ui.video.FilePageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentInjectionModule.contributeFilePageVideoFragment(): one subcomponent per injected
 * FilePageFragment.Video.
 */
@Module(subcomponents = FragmentInjectionModule_ContributeFilePageVideoFragment.VideoSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeFilePageVideoFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private FragmentInjectionModule_ContributeFilePageVideoFragment() {}

  /**
   * The key is the nested Video class, kept apart from the Image entry so each page type gets its
   * own injector.
   */
  @Binds
  @IntoMap
  @ClassKey(FilePageFragment.Video.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      VideoSubcomponent.Builder builder);

  @Subcomponent
  public interface VideoSubcomponent extends AndroidInjector<FilePageFragment.Video> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilePageFragment.Video> {}
  }
}
