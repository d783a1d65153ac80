package com.fentevik.motorcycle.generated.callback;

/**
 * A runnable of a binding expression: runs the binding's code for the id of the expression it
 * stands for.
 */
public final class Runnable implements java.lang.Runnable {
    final Listener mListener;
    final int mSourceId;
    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void run() {
        mListener._internalCallbackRun(mSourceId );
    }
    public interface Listener {
        void _internalCallbackRun(int sourceId );
    }
}
