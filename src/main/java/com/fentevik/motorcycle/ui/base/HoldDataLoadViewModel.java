package com.fentevik.motorcycle.ui.base;

/**
 * A LoadViewModel that keeps the last result.
 */
public abstract class HoldDataLoadViewModel<T> extends LoadViewModel<T> {
    private T mData;

    /**
     * The last result, null before the first one.
     */
    public T getData() {
        return mData;
    }

    @Override
    protected void onSuccess(T data) {
        mData = data;
    }
}
