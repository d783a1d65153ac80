/*
 * Ties a view's ViewLifecycle to the fragment's callbacks, forwarding start, resume, pause, stop,
 * low-memory and state saving. Subclasses must create both the view and mWrapper in onCreateView.
 * onViewCreated then takes the lifecycle from mWrapper, and every later callback uses that stored
 * reference.
 */
package cn.selrora.maplib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.selrora.maplib.lifecycle.ViewLifecycle;
import cn.selrora.maplib.lifecycle.ViewLifecycleSupplier;

/**
 * 将 mWrapper 提供的 ViewLifecycle 与 Fragment 的生命周期绑定.
 * <p>
 * 子类必须在 onCreateView 中创建 View 和 mWrapper, 否则会抛出异常
 */
public abstract class ViewWrapperFragment<WRAPPER extends ViewLifecycleSupplier> extends Fragment {

    protected WRAPPER mWrapper;
    private ViewLifecycle mViewLifecycle;

    public WRAPPER getWrapper() {
        return mWrapper;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Checked here because onViewCreated runs right after onCreateView returns, the first
        // point where a missing wrapper can be detected.
        if (mWrapper == null) {
            throw new IllegalStateException("重写的onCreateView, 一定要创建mWrapper");
        }

        // The lifecycle is fetched once per view. A wrapper replaced later is not picked up until
        // the next onViewCreated.
        mViewLifecycle = mWrapper.getLifecycle();
        mViewLifecycle.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a view, onViewCreated never ran and mViewLifecycle stays null, so failing here
        // comes before onStart would dereference it.
        if (getView() == null) {
            throw new IllegalStateException("重写的onCreateView, 一定要创建View");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mViewLifecycle.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewLifecycle.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewLifecycle.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewLifecycle.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The wrapped lifecycle is destroyed with the fragment's view, not with the fragment.
        mViewLifecycle.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mViewLifecycle.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State can be saved when no view exists, and then mViewLifecycle may never have been set.
        // The guard also skips saving view state that is not there.
        if (getView() != null) {
            mViewLifecycle.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
