/*
 * Lets dagger.android inject SimpleFragmentContainerWhiteActivity. The activity's class key is
 * bound into the injector map to this subcomponent's Builder, which is seeded with the activity
 * instance and built into a subcomponent for that activity. Its fragments are served by
 * FragmentInjectionModule.
 */
package com.fentevik.motorcycle.di;

import android.app.Activity;

import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerWhiteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityInjectionModule.contributeSimpleFragmentContainerWhiteActivity(): one subcomponent per injected
 * SimpleFragmentContainerWhiteActivity, with the fragment injectors of FragmentInjectionModule.
 */
@Module(subcomponents = ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity.SimpleFragmentContainerWhiteActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity {
  private ActivityInjectionModule_ContributeSimpleFragmentContainerWhiteActivity() {}

  /**
   * The map lookup is by the exact runtime class, so only SimpleFragmentContainerWhiteActivity
   * itself matches this entry. A duplicate entry for the same key in another module is a
   * compile-time error.
   */
  @Binds
  @IntoMap
  @ActivityKey(SimpleFragmentContainerWhiteActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SimpleFragmentContainerWhiteActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentInjectionModule.class)
  public interface SimpleFragmentContainerWhiteActivitySubcomponent extends AndroidInjector<SimpleFragmentContainerWhiteActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SimpleFragmentContainerWhiteActivity> {}
  }
}
