/*
 * Registers how MaintainFragment is injected. The @Binds method stores the subcomponent Builder,
 * typed as an AndroidInjector.Factory, in the fragment map under MaintainFragment.class.
 */
package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;

import com.fentevik.motorcycle.ui.alarm.MaintainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentInjectionModule.contributeMaintainFragment(): one subcomponent per injected
 * MaintainFragment.
 */
@Module(subcomponents = FragmentInjectionModule_ContributeMaintainFragment.MaintainFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeMaintainFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private FragmentInjectionModule_ContributeMaintainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MaintainFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MaintainFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MaintainFragmentSubcomponent extends AndroidInjector<MaintainFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MaintainFragment> {}
  }
}
