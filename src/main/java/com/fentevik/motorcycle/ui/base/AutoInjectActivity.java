package com.fentevik.motorcycle.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/**
 * An activity injected by its own subcomponent (see di.ActivityInjectionModule) before onCreate.
 * Its fragment dispatcher injects the AutoInjectFragments it hosts.
 */
public abstract class AutoInjectActivity extends BaseActivity {

    @Inject
    protected DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

    @Inject
    protected ViewModelProvider.Factory mViewModelFactory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Before super.onCreate, because restored fragments attach inside it and need the
        // fragment injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }
}
