/*
 * Kotlin extensions that connect RxJava streams, LiveData and data-binding observables. A
 * data-binding observable becomes an Rx Observable through a property-changed callback that is
 * unregistered when the subscription is disposed, and the typed toRx variants map each change to
 * the holder's current value. Rx streams turn into LiveData either through
 * LiveDataReactiveStreams, which subscribes only while the LiveData has active observers, or
 * through a MutableLiveData that stays subscribed. The subscribe helpers send errors to
 * RxUtil.throwOrPrintException instead of leaving them unhandled.
 */
package com.fentevik.motorcycle.util

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData

import cn.selrora.common.util.LiveDatas

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Runs the callable once per subscription, and LiveDataReactiveStreams resubscribes whenever the
 * LiveData gets active observers again.
 */
fun <T> LiveDatas.fromCallableInComputation(callable: () -> T): LiveData<T> =
        LiveDataReactiveStreams.fromPublisher(
                Observable.fromCallable { callable() }
                        .compose(RxUtil.comp2main())
                        .toFlowable(BackpressureStrategy.BUFFER)
        )

@kotlin.Deprecated("不直观~", ReplaceWith("this.subscribeOrLog(onNext)"))
fun <T> Observable<T>.subscribeCatchAll(onNext: (T) -> Unit): Disposable =
        subscribe(onNext, RxUtil::throwOrPrintException)

fun <T> Observable<T>.subscribeOrLog(onNext: (T) -> Unit): Disposable =
        subscribe(onNext, RxUtil::throwOrPrintException)

fun <T> Single<T>.subscribeOrLog(onSuccess: (T) -> Unit): Disposable =
        subscribe(onSuccess, RxUtil::throwOrPrintException)

/**
 * BUFFER keeps every item emitted while the Flowable consumer lags.
 */
fun <T> Observable<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(this.toFlowable(BackpressureStrategy.BUFFER))

/**
 * The Disposable is not kept, so this subscription lasts until the source ends; setValue is used,
 * so items must arrive on the main thread.
 */
fun <T> Observable<T>.toForeverLiveData(): LiveData<T> = MutableLiveData<T>().apply {
    subscribeCatchAll {
        value = it
    }
}

fun Disposable.disposeIfNeed() {
    if (!this.isDisposed) {
        this.dispose()
    }
}

@JvmOverloads
fun androidx.databinding.Observable.toPropertyChangedRx(isSendFirstValue: Boolean = true): Observable<Int> {
    // The callback is registered before the cancel action is set, so disposing always removes the
    // same callback instance.
    return Observable.create<Int> { emitter: ObservableEmitter<Int> ->
        val callback =
                object : androidx.databinding.Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                        emitter.onNext(propertyId)
                    }
                }

        this@toPropertyChangedRx.addOnPropertyChangedCallback(callback)
        emitter.setCancellable {
            this@toPropertyChangedRx.removeOnPropertyChangedCallback(callback)
        }
        // Emitting id 0 at subscription lets the toRx mappers push the current value right away
        // instead of waiting for the first change.
        if (isSendFirstValue) {
            emitter.onNext(0)
        }
    }
}

@JvmOverloads
fun ObservableInt.toRx(isSendFirstValue: kotlin.Boolean = true): Observable<Int> = toPropertyChangedRx(isSendFirstValue).map { this.get() }

@JvmOverloads
fun ObservableBoolean.toRx(isSendFirstValue: kotlin.Boolean = true): Observable<Boolean> = toPropertyChangedRx(isSendFirstValue).map { this.get() }

@JvmOverloads
fun ObservableFloat.toRx(isSendFirstValue: kotlin.Boolean = true): Observable<Float> = toPropertyChangedRx(isSendFirstValue).map { this.get() }

@JvmOverloads
fun <T> ObservableField<T>.toRx(isSendFirstValue: kotlin.Boolean = true): Observable<T> = RxUtil.wrap(this, isSendFirstValue)
