/*
 * Gives a Single the same dispose-previous behaviour as the Observable version. The wrapper
 * observer registers itself in the shared container when upstream subscribes, so subscribing again
 * through that container disposes an earlier Single that is still pending. onSuccess and onError
 * remove the entry only if the container still holds this observer.
 */
package com.fentevik.motorcycle.data.rx;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Single form of {@link ObservableDisposePrev}.
 */
public final class SingleDisposePrev<T> extends Single<T> {

    private final SingleSource<T> mSource;
    private final SingleDisposableContainer mContainer;

    public SingleDisposePrev(SingleSource<T> source, SingleDisposableContainer container) {
        mSource = source;
        mContainer = container;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        mSource.subscribe(new DisposePrevObserver<>(observer, mContainer));
    }

    static final class DisposePrevObserver<T> implements SingleObserver<T>, Disposable {
        private final SingleObserver<? super T> mDownstream;
        private final SingleDisposableContainer mContainer;
        private Disposable mUpstream;

        DisposePrevObserver(SingleObserver<? super T> downstream, SingleDisposableContainer container) {
            mDownstream = downstream;
            mContainer = container;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(mUpstream, d)) {
                mUpstream = d;
                mContainer.set(this);
                mDownstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            // A Single ends with exactly one of onSuccess or onError, so both paths clear the
            // container. Without this the container would keep pointing at a finished
            // subscription.
            mContainer.clear(this);
            mDownstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            mContainer.clear(this);
            mDownstream.onError(e);
        }

        @Override
        public void dispose() {
            // mUpstream is assigned in onSubscribe, so dispose and isDisposed expect the upstream
            // subscription to have happened already.
            mUpstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return mUpstream.isDisposed();
        }
    }
}
