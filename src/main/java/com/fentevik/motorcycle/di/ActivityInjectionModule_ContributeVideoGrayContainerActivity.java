/*
 * Lets dagger.android inject VideoGrayContainerActivity through this subcomponent. Its Builder is
 * bound into the activity injector map under that class key. Each lookup seeds a new Builder with
 * the activity and builds a subcomponent carrying FragmentInjectionModule.
 */
package com.fentevik.motorcycle.di;

import android.app.Activity;

import com.fentevik.motorcycle.ui.base.container.VideoGrayContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated for ActivityInjectionModule.contributeVideoGrayContainerActivity(): one subcomponent per injected
 * VideoGrayContainerActivity, with the fragment injectors of FragmentInjectionModule.
 */
@Module(subcomponents = ActivityInjectionModule_ContributeVideoGrayContainerActivity.VideoGrayContainerActivitySubcomponent.class)
public abstract class ActivityInjectionModule_ContributeVideoGrayContainerActivity {
  private ActivityInjectionModule_ContributeVideoGrayContainerActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(VideoGrayContainerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VideoGrayContainerActivitySubcomponent.Builder builder);

  /**
   * The subcomponent injects exactly one activity type. Fragment injection for that activity goes
   * through FragmentInjectionModule here, and the parent's bindings stay reachable.
   */
  @Subcomponent(modules = FragmentInjectionModule.class)
  public interface VideoGrayContainerActivitySubcomponent extends AndroidInjector<VideoGrayContainerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoGrayContainerActivity> {}
  }
}
