/*
 * Declares to Dagger the activities that dagger.android can inject. For each abstract method
 * carrying @ContributesAndroidInjector, Dagger builds a subcomponent for that activity class and
 * binds its injector factory. The methods are never called; only their return types and
 * annotations matter. Each of the ten installs FragmentInjectionModule, so its bindings are
 * available inside every one of these activity subcomponents.
 */
package com.fentevik.motorcycle.di;

import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerActivity;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerGrayActivity;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerWhiteActivity;
import com.fentevik.motorcycle.ui.base.container.ContainerActivity;
import com.fentevik.motorcycle.ui.base.container.GrayContainerActivity;
import com.fentevik.motorcycle.ui.base.container.GrayNoActionBarContainerActivity;
import com.fentevik.motorcycle.ui.base.container.NoActionBarContainerActivity;
import com.fentevik.motorcycle.ui.base.container.VideoContainerActivity;
import com.fentevik.motorcycle.ui.base.container.VideoGrayContainerActivity;
import com.fentevik.motorcycle.ui.base.container.WhiteContainerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The activities injected through the app's activity dispatcher. Each one gets its own
 * subcomponent, which also injects the fragments of FragmentInjectionModule that it hosts.
 */
@Module
public abstract class ActivityInjectionModule {

    /**
     * An activity injected through this module needs a method like these. Without one, injection
     * fails at run time because no injector factory is bound for its class.
     */
    @ContributesAndroidInjector(modules = FragmentInjectionModule.class)
    abstract SimpleFragmentContainerActivity contributeSimpleFragmentContainerActivity();

    @ContributesAndroidInjector(modules = FragmentInjectionModule.class)
    abstract SimpleFragmentContainerGrayActivity contributeSimpleFragmentContainerGrayActivity();

    @ContributesAndroidInjector(modules = FragmentInjectionModule.class)
    abstract SimpleFragmentContainerWhiteActivity contributeSimpleFragmentContainerWhiteActivity();

    @ContributesAndroidInjector(modules = FragmentInjectionModule.class)
    abstract VideoContainerActivity contributeVideoContainerActivity();

    @ContributesAndroidInjector(modules = FragmentInjectionModule.class)
    abstract VideoGrayContainerActivity contributeVideoGrayContainerActivity();

    @ContributesAndroidInjector(modules = FragmentInjectionModule.class)
    abstract ContainerActivity contributeContainerActivity();

    @ContributesAndroidInjector(modules = FragmentInjectionModule.class)
    abstract GrayContainerActivity contributeGrayContainerActivity();

    @ContributesAndroidInjector(modules = FragmentInjectionModule.class)
    abstract WhiteContainerActivity contributeWhiteContainerActivity();

    /**
     * The module list applies per activity, so giving one activity extra modules means adding them
     * only to its own annotation.
     */
    @ContributesAndroidInjector(modules = FragmentInjectionModule.class)
    abstract NoActionBarContainerActivity contributeNoActionBarContainerActivity();

    @ContributesAndroidInjector(modules = FragmentInjectionModule.class)
    abstract GrayNoActionBarContainerActivity contributeGrayNoActionBarContainerActivity();
}
