/*
 * When attached, it is injected by the fragment injector of its host, which must be an
 * AutoInjectActivity. mViewModelFactory is set before super.onAttach runs.
 */
package com.fentevik.motorcycle.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import cn.selrora.common.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * A fragment injected when it attaches, by the fragment injector of its AutoInjectActivity host.
 */
public abstract class AutoInjectFragment extends BaseFragment {

    @Inject
    protected ViewModelProvider.Factory mViewModelFactory;

    @Override
    public void onAttach(@NonNull Context context) {
        FragmentActivity activity = getActivity();
        // A null host also fails this check, so the fragment cannot attach unless an
        // AutoInjectActivity hosts it.
        if (!(activity instanceof AutoInjectActivity)) {
            throw new IllegalArgumentException(getClass().getName() + " must be hosted by an AutoInjectActivity, not " + activity);
        }
        ((AutoInjectActivity) activity).supportFragmentInjector().inject(this);
        super.onAttach(context);
    }
}
