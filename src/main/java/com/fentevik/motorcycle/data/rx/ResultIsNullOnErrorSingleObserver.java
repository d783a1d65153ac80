package com.fentevik.motorcycle.data.rx;

import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Delivers the value, or null when the Single fails (the error is printed, see
 * {@link RxUtil#throwOrPrintException}).
 */
public abstract class ResultIsNullOnErrorSingleObserver<T> extends DisposableSingleObserver<T> {

    public abstract void onResult(T result);

    @Override
    public void onSuccess(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        RxUtil.throwOrPrintException(e);
        onResult(null);
    }
}
