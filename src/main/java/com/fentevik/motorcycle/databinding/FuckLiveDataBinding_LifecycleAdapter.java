/*
 * callMethods runs for each lifecycle event. It returns at once on the any-event pass, calls
 * onStart or onStop with the owner on the stored receiver, and ignores every other event.
 */
package com.fentevik.motorcycle.databinding;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards ON_START and ON_STOP lifecycle events to
 * FuckLiveDataBinding.
 */
public class FuckLiveDataBinding_LifecycleAdapter implements GeneratedAdapter {
    final FuckLiveDataBinding mReceiver;

    FuckLiveDataBinding_LifecycleAdapter(FuckLiveDataBinding receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        // When a logger is supplied, a call runs only if the logger approves it, so a shared
        // logger can keep the same method from running twice for one event. With no logger, every
        // matching event is forwarded.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 2)) {
                mReceiver.onStart(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 2)) {
                mReceiver.onStop(owner);
            }
            return;
        }
    }
}
