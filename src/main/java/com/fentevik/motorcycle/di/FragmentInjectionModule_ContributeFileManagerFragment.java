/*
 * Registers how FileManagerFragment is injected. The @Binds method puts the subcomponent Builder,
 * typed as an AndroidInjector.Factory, into the fragment map under FileManagerFragment.class.
 */
package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;

import com.fentevik.motorcycle.ui.video.FileManagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentInjectionModule.contributeFileManagerFragment(): one subcomponent per injected
 * FileManagerFragment.
 */
@Module(subcomponents = FragmentInjectionModule_ContributeFileManagerFragment.FileManagerFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeFileManagerFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private FragmentInjectionModule_ContributeFileManagerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FileManagerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FileManagerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FileManagerFragmentSubcomponent extends AndroidInjector<FileManagerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FileManagerFragment> {}
  }
}
