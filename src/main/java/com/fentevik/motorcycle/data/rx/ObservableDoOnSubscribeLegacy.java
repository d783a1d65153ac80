package com.fentevik.motorcycle.data.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * doOnSubscribe as RxJava 1 had it: the action runs on the subscribing thread before the source is
 * subscribed, not when the source calls onSubscribe.
 */
public final class ObservableDoOnSubscribeLegacy<T> extends Observable<T> {

    private final ObservableSource<T> mSource;
    private final Runnable mOnSubscribe;

    public ObservableDoOnSubscribeLegacy(ObservableSource<T> source, Runnable onSubscribe) {
        mSource = source;
        mOnSubscribe = onSubscribe;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        mOnSubscribe.run();
        mSource.subscribe(observer);
    }
}
