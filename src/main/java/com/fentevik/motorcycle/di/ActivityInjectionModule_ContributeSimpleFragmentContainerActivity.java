/*
 * Registers SimpleFragmentContainerActivity with dagger.android. Its class key in the injector map
 * leads to this subcomponent's Builder, and that Builder creates a subcomponent for each activity
 * it injects. The subcomponent carries the fragment injectors of FragmentInjectionModule.
 */
package com.fentevik.motorcycle.di;

import android.app.Activity;

import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityInjectionModule.contributeSimpleFragmentContainerActivity(): one subcomponent per injected
 * SimpleFragmentContainerActivity, with the fragment injectors of FragmentInjectionModule.
 */
@Module(subcomponents = ActivityInjectionModule_ContributeSimpleFragmentContainerActivity.SimpleFragmentContainerActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSimpleFragmentContainerActivity {
  private ActivityInjectionModule_ContributeSimpleFragmentContainerActivity() {}

  /**
   * The map is keyed by the activity's exact runtime class. A subclass of
   * SimpleFragmentContainerActivity without its own key finds no factory here, and its injection
   * fails.
   */
  @Binds
  @IntoMap
  @ActivityKey(SimpleFragmentContainerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SimpleFragmentContainerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentInjectionModule.class)
  public interface SimpleFragmentContainerActivitySubcomponent extends AndroidInjector<SimpleFragmentContainerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SimpleFragmentContainerActivity> {}
  }
}
