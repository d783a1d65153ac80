package com.fentevik.motorcycle.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Sets a binding's lifecycle owner on ON_START and clears it on ON_STOP (see
 * DataBindingsKt.setLifecycleOwnerFuck). With an owner the binding observes its LiveData and
 * holds every rebind back until the owner is started; without one LiveData are not observed and
 * rebinds run at once. So LiveData are followed while the owner is started, and read again on each
 * start, while observable fields are followed all the time.
 */
public class FuckLiveDataBinding implements LifecycleObserver {
    private final ViewDataBinding mBinding;

    FuckLiveDataBinding(ViewDataBinding binding) {
        mBinding = binding;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart(LifecycleOwner owner) {
        // Observing a LiveData delivers its current value, so the views catch up with what changed
        // while stopped.
        mBinding.setLifecycleOwner(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop(LifecycleOwner owner) {
        mBinding.setLifecycleOwner(null);
    }
}
