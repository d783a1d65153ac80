/*
 * Registers WhiteContainerActivity with dagger.android: the activity's class key in the injector
 * map points at this subcomponent's Builder. Each injection seeds that Builder with the activity
 * and builds a subcomponent whose FragmentInjectionModule serves the activity's fragments.
 */
package com.fentevik.motorcycle.di;

import android.app.Activity;

import com.fentevik.motorcycle.ui.base.container.WhiteContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityInjectionModule.contributeWhiteContainerActivity(): one subcomponent per injected
 * WhiteContainerActivity, with the fragment injectors of FragmentInjectionModule.
 */
@Module(subcomponents = ActivityInjectionModule_ContributeWhiteContainerActivity.WhiteContainerActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeWhiteContainerActivity {
  private ActivityInjectionModule_ContributeWhiteContainerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(WhiteContainerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WhiteContainerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = FragmentInjectionModule.class)
  public interface WhiteContainerActivitySubcomponent extends AndroidInjector<WhiteContainerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WhiteContainerActivity> {}
  }
}
