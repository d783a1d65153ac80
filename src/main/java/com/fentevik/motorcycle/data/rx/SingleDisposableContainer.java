package com.fentevik.motorcycle.data.rx;

import io.reactivex.disposables.Disposable;

/**
 * Holds the one running subscription of a job. Setting a new one disposes the one held before, so
 * an older run can't deliver after a newer one started (see {@code RxUtil.disposePrev}).
 * Disposing the container disposes the held subscription; the container stays usable.
 */
public class SingleDisposableContainer implements Disposable {

    private Disposable mDisposable;

    /**
     * Keeps {@code disposable} and disposes the one held before it.
     */
    public void set(Disposable disposable) {
        Disposable prev;
        synchronized (this) {
            prev = mDisposable;
            mDisposable = disposable;
        }
        if (prev != null && prev != disposable && !prev.isDisposed()) {
            prev.dispose();
        }
    }

    /**
     * Forgets {@code disposable} if it is still the held one, e.g. when its stream ended.
     */
    public synchronized void clear(Disposable disposable) {
        if (mDisposable == disposable) {
            mDisposable = null;
        }
    }

    @Override
    public void dispose() {
        Disposable d;
        synchronized (this) {
            d = mDisposable;
            mDisposable = null;
        }
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }

    @Override
    public synchronized boolean isDisposed() {
        return mDisposable == null || mDisposable.isDisposed();
    }
}
