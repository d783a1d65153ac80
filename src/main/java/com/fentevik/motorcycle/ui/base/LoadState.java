package com.fentevik.motorcycle.ui.base;

import androidx.databinding.ObservableInt;

/**
 * The state of a load as an int, set by RxUtil.traceLoadingState: 0 not started, 1 loading,
 * 2 failed, 3 finished (completed or dropped).
 */
public class LoadState extends ObservableInt {
    public LoadState() {
        super(0);
    }
}
