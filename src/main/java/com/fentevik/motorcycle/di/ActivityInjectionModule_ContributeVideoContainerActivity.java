/*
 * Maps the VideoContainerActivity class key to this subcomponent's Builder in the dagger.android
 * activity injector map. Each injection builds a new subcomponent that injects the activity and
 * supplies FragmentInjectionModule's fragment injectors.
 */
package com.fentevik.motorcycle.di;

import android.app.Activity;

import com.fentevik.motorcycle.ui.base.container.VideoContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityInjectionModule.contributeVideoContainerActivity(): one subcomponent per injected
 * VideoContainerActivity, with the fragment injectors of FragmentInjectionModule.
 */
@Module(subcomponents = ActivityInjectionModule_ContributeVideoContainerActivity.VideoContainerActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeVideoContainerActivity {
  private ActivityInjectionModule_ContributeVideoContainerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(VideoContainerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VideoContainerActivitySubcomponent.Builder builder);

  /**
   * As a subcomponent, it inherits every binding of the parent component, so anything the parent
   * provides can be injected into the activity without being listed here.
   */
  @Subcomponent(modules = FragmentInjectionModule.class)
  public interface VideoContainerActivitySubcomponent extends AndroidInjector<VideoContainerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoContainerActivity> {}
  }
}
