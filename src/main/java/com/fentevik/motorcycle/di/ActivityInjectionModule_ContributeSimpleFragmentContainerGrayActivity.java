/*
 * Puts the SimpleFragmentContainerGrayActivity key into the dagger.android activity injector map,
 * bound to this subcomponent's Builder. Each injection seeds a new Builder with the activity and
 * builds a subcomponent to fill its fields.
 */
package com.fentevik.motorcycle.di;

import android.app.Activity;

import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerGrayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityInjectionModule.contributeSimpleFragmentContainerGrayActivity(): one subcomponent per injected
 * SimpleFragmentContainerGrayActivity, with the fragment injectors of FragmentInjectionModule.
 */
@Module(subcomponents = ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity.SimpleFragmentContainerGrayActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity {
  private ActivityInjectionModule_ContributeSimpleFragmentContainerGrayActivity() {}

  /**
   * The Builder binding is unscoped, so each injection gets a fresh Builder, and no state carries
   * over from one activity to the next.
   */
  @Binds
  @IntoMap
  @ActivityKey(SimpleFragmentContainerGrayActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SimpleFragmentContainerGrayActivitySubcomponent.Builder builder);

  /**
   * Fragments of this activity resolve their injectors through FragmentInjectionModule inside this
   * subcomponent, and they can still reach the root component's bindings.
   */
  @Subcomponent(modules = FragmentInjectionModule.class)
  public interface SimpleFragmentContainerGrayActivitySubcomponent extends AndroidInjector<SimpleFragmentContainerGrayActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SimpleFragmentContainerGrayActivity> {}
  }
}
