/*
 * Registers how FilePageFragment.Image is injected. The subcomponent Builder is bound as the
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
 * Generated for FragmentInjectionModule.contributeFilePageImageFragment(): one subcomponent per injected
 * FilePageFragment.Image.
 */
@Module(subcomponents = FragmentInjectionModule_ContributeFilePageImageFragment.ImageSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeFilePageImageFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private FragmentInjectionModule_ContributeFilePageImageFragment() {}

  /**
   * The key is the nested Image class, so an injection looked up by the outer FilePageFragment
   * class does not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FilePageFragment.Image.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ImageSubcomponent.Builder builder);

  @Subcomponent
  public interface ImageSubcomponent extends AndroidInjector<FilePageFragment.Image> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilePageFragment.Image> {}
  }
}
