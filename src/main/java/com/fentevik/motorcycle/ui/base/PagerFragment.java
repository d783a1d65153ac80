package com.fentevik.motorcycle.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.fentevik.motorcycle.databinding.FragmentPagerBinding;

/**
 * Pages from {@link #createAdapter()} in a ViewPager with their tabs. The layout's toolbar is
 * taken as the action bar by the host (BaseActivity), so host it in a container without one.
 */
public abstract class PagerFragment extends AutoInjectFragment {
    protected FragmentPagerBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPagerBinding.inflate(inflater, container, false);
        mBinding.viewPager.setAdapter(createAdapter());
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        return mBinding.getRoot();
    }

    protected abstract PagerAdapter createAdapter();
}
