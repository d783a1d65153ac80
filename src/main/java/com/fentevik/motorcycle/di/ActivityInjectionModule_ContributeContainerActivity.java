/*
 * Lets dagger.android inject ContainerActivity. The @Binds method puts this subcomponent's Builder
 * into the activity injector map under the ContainerActivity key. Each lookup through that map
 * gets a new Builder, which is seeded with the activity and built into a subcomponent that fills
 * the activity's fields.
 */
package com.fentevik.motorcycle.di;

import android.app.Activity;

import com.fentevik.motorcycle.ui.base.container.ContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityInjectionModule.contributeContainerActivity(): one subcomponent per injected
 * ContainerActivity, with the fragment injectors of FragmentInjectionModule.
 */
@Module(subcomponents = ActivityInjectionModule_ContributeContainerActivity.ContainerActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeContainerActivity {
  /**
   * The module has only abstract bindings and is never instantiated, so the private constructor
   * keeps anyone from creating it.
   */
  private ActivityInjectionModule_ContributeContainerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ContainerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ContainerActivitySubcomponent.Builder builder);

  /**
   * With FragmentInjectionModule installed here, fragment injectors resolve inside this activity's
   * subcomponent. That subcomponent can also use every binding of its parent component.
   */
  @Subcomponent(modules = FragmentInjectionModule.class)
  public interface ContainerActivitySubcomponent extends AndroidInjector<ContainerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContainerActivity> {}
  }
}
