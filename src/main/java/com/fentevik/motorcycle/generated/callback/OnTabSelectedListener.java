package com.fentevik.motorcycle.generated.callback;

/**
 * A tab-selected listener of a binding expression: passes the selected tab on to the binding with
 * the id of the expression it stands for.
 */
public final class OnTabSelectedListener implements com.fentevik.motorcycle.databinding.TabLayoutBindingAdapter.OnTabSelectedListener {
    final Listener mListener;
    final int mSourceId;
    public OnTabSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab callbackArg_0) {
        mListener._internalCallbackOnTabSelected(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnTabSelected(int sourceId , com.google.android.material.tabs.TabLayout.Tab callbackArg_0);
    }
}
