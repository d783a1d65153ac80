/*
 * Maps the GrayNoActionBarContainerActivity class key to this subcomponent's Builder, so that
 * dagger.android can inject that activity. The injector map reaches the Builder through a
 * provider, so each injection builds its own subcomponent, seeded with the activity being
 * injected.
 */
package com.fentevik.motorcycle.di;

import android.app.Activity;

import com.fentevik.motorcycle.ui.base.container.GrayNoActionBarContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityInjectionModule.contributeGrayNoActionBarContainerActivity(): one subcomponent per injected
 * GrayNoActionBarContainerActivity, with the fragment injectors of FragmentInjectionModule.
 */
@Module(subcomponents = ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity.GrayNoActionBarContainerActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity {
  private ActivityInjectionModule_ContributeGrayNoActionBarContainerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(GrayNoActionBarContainerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GrayNoActionBarContainerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentInjectionModule.class)
  public interface GrayNoActionBarContainerActivitySubcomponent extends AndroidInjector<GrayNoActionBarContainerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GrayNoActionBarContainerActivity> {}
  }
}
