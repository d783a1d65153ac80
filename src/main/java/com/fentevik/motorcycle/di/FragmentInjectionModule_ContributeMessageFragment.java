/*
 * Registers how MessageFragment is injected. The @Binds method stores the subcomponent Builder,
 * typed as an AndroidInjector.Factory, in the fragment map under MessageFragment.class.
 */
package com.fentevik.motorcycle.di;

import androidx.fragment.app.Fragment;

import com.fentevik.motorcycle.ui.alarm.MessageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for FragmentInjectionModule.contributeMessageFragment(): one subcomponent per injected
 * MessageFragment.
 */
@Module(subcomponents = FragmentInjectionModule_ContributeMessageFragment.MessageFragmentSubcomponent.class)
public abstract class FragmentInjectionModule_ContributeMessageFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private FragmentInjectionModule_ContributeMessageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MessageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MessageFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MessageFragmentSubcomponent extends AndroidInjector<MessageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageFragment> {}
  }
}
