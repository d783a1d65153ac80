/*
 * Lets dagger.android inject GrayContainerActivity by mapping its class key to this subcomponent's
 * Builder. Each injection goes through a new Builder, and so through a new subcomponent built for
 * that one activity.
 */
package com.fentevik.motorcycle.di;

import android.app.Activity;

import com.fentevik.motorcycle.ui.base.container.GrayContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityInjectionModule.contributeGrayContainerActivity(): one subcomponent per injected
 * GrayContainerActivity, with the fragment injectors of FragmentInjectionModule.
 */
@Module(subcomponents = ActivityInjectionModule_ContributeGrayContainerActivity.GrayContainerActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeGrayContainerActivity {
  private ActivityInjectionModule_ContributeGrayContainerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(GrayContainerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GrayContainerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentInjectionModule.class)
  public interface GrayContainerActivitySubcomponent extends AndroidInjector<GrayContainerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GrayContainerActivity> {}
  }
}
