/*
 * Lets dagger.android inject NoActionBarContainerActivity by putting this subcomponent's Builder
 * in the activity injector map under that class. A lookup seeds a new Builder with the activity,
 * builds the subcomponent and injects the activity's fields from it.
 */
package com.fentevik.motorcycle.di;

import android.app.Activity;

import com.fentevik.motorcycle.ui.base.container.NoActionBarContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityInjectionModule.contributeNoActionBarContainerActivity(): one subcomponent per injected
 * NoActionBarContainerActivity, with the fragment injectors of FragmentInjectionModule.
 */
@Module(subcomponents = ActivityInjectionModule_ContributeNoActionBarContainerActivity.NoActionBarContainerActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeNoActionBarContainerActivity {
  private ActivityInjectionModule_ContributeNoActionBarContainerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(NoActionBarContainerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NoActionBarContainerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentInjectionModule.class)
  public interface NoActionBarContainerActivitySubcomponent extends AndroidInjector<NoActionBarContainerActivity> {
    /**
     * seedInstance binds the activity being injected, so bindings in this subcomponent can depend
     * on it. build then creates the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoActionBarContainerActivity> {}
  }
}
