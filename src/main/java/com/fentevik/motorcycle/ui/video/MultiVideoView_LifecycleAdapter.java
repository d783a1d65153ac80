/*
 * Passes lifecycle events to a MultiVideoView: ON_START calls onStart and ON_STOP calls onStop,
 * and any other event does nothing. When a MethodCallsLogger is given, each call must first pass
 * approveCall, so a method is not run twice for the same event.
 */
package com.fentevik.motorcycle.ui.video;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MultiVideoView_LifecycleAdapter implements GeneratedAdapter {

    final MultiVideoView mReceiver;

    MultiVideoView_LifecycleAdapter(MultiVideoView receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass serves ON_ANY handlers, and this receiver declares none, so it returns.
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
