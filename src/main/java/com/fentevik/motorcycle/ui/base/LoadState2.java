package com.fentevik.motorcycle.ui.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fentevik.motorcycle.BR;

/**
 * The state of a load, set by RxUtil.traceLoadingState: 0 not started, 1 loading, 2 failed,
 * 3 completed, 4 dropped.
 */
public class LoadState2 extends BaseObservable {
    private int mState = 0;

    @Bindable
    public int getState() {
        return mState;
    }

    public void set(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        notifyPropertyChanged(BR.state);
        notifyPropertyChanged(BR.loadingState);
    }

    @Bindable
    public boolean isLoadingState() {
        return mState == 1;
    }
}
