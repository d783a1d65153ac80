/*
 * Wraps an Observable so each subscriber is fronted by an observer that registers itself in the
 * shared container once its upstream arrives, which disposes whatever was registered there before.
 * Only then does it hand itself downstream as the Disposable. On termination it unregisters itself
 * only if it is still the held entry, so a finished older run can't clear a newer run's
 * registration.
 */
package com.fentevik.motorcycle.data.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * On subscribe, puts the new subscription into the container, which disposes the previous
 * subscription made through the same container.
 */
public final class ObservableDisposePrev<T> extends Observable<T> {

    private final ObservableSource<T> mSource;
    private final SingleDisposableContainer mContainer;

    public ObservableDisposePrev(ObservableSource<T> source, SingleDisposableContainer container) {
        mSource = source;
        mContainer = container;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        mSource.subscribe(new DisposePrevObserver<>(observer, mContainer));
    }

    static final class DisposePrevObserver<T> implements Observer<T>, Disposable {
        private final Observer<? super T> mDownstream;
        private final SingleDisposableContainer mContainer;
        private Disposable mUpstream;

        DisposePrevObserver(Observer<? super T> downstream, SingleDisposableContainer container) {
            mDownstream = downstream;
            mContainer = container;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and disposes the extra Disposable, so the
            // container is set once per subscription.
            if (DisposableHelper.validate(mUpstream, d)) {
                mUpstream = d;
                // Registering before downstream.onSubscribe means the previous run is already
                // disposed by the time the new subscriber learns it started.
                mContainer.set(this);
                mDownstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            mDownstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // Clearing first lets the container report disposed before downstream sees the
            // terminal event.
            mContainer.clear(this);
            mDownstream.onError(e);
        }

        @Override
        public void onComplete() {
            mContainer.clear(this);
            mDownstream.onComplete();
        }

        @Override
        public void dispose() {
            // This only cuts upstream. The container keeps pointing at this observer until a later
            // set or clear replaces it.
            mUpstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return mUpstream.isDisposed();
        }
    }
}
