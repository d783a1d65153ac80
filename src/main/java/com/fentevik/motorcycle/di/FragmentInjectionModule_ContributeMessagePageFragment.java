/*
 * Registers how MessagePageFragment is injected. The @Binds method stores the subcomponent
 * Builder, typed as an AndroidInjector.Factory, in the fragment map under
 * MessagePageFragment.class.
 */
package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;

import com.fentevik.motorcycle.ui.alarm.MessagePageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentInjectionModule.contributeMessagePageFragment(): one subcomponent per injected
 * MessagePageFragment.
 */
@Module(subcomponents = FragmentInjectionModule_ContributeMessagePageFragment.MessagePageFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeMessagePageFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private FragmentInjectionModule_ContributeMessagePageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MessagePageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MessagePageFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MessagePageFragmentSubcomponent extends AndroidInjector<MessagePageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessagePageFragment> {}
  }
}
