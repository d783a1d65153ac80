/*
 * Adapts an RxJava Disposable to Cancelable: cancel disposes the subscription, and isCancelled
 * reports whether it has been disposed.
 */
package cn.selrora.maplib.geocode;

import cn.selrora.maplib.util.Cancelable;

import io.reactivex.disposables.Disposable;

public class DisposeCancelable implements Cancelable {
    private final Disposable mDisposable;

    public DisposeCancelable(Disposable disposable) {
        mDisposable = disposable;
    }

    @Override
    public void cancel() {
        mDisposable.dispose();
    }

    @Override
    public boolean isCancelled() {
        return mDisposable.isDisposed();
    }
}
