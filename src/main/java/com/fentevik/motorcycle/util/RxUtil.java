/*
 * Static RxJava 2 helpers: thread-switching transformers, permission gates, list transformers,
 * bridges from Android data binding observables into Rx streams, loading-state tracking and error
 * classification. Most methods return an ObservableTransformer or SingleTransformer for use with
 * compose, so nothing runs until the composed stream is subscribed. The data binding bridges each
 * use Observable.create to register a callback on subscribe and remove it through setCancellable
 * on dispose. The class keeps no mutable state; EMPTY is the one shared constant and serves as the
 * item for streams that only signal that something happened.
 */
package com.fentevik.motorcycle.util;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cn.selrora.common.util.ArrayUtil;
import cn.selrora.common.util.ListUtil;
import cn.selrora.common.util.MapperList;

import com.fentevik.motorcycle.data.rx.Creator;
import com.fentevik.motorcycle.data.rx.NoPermissionException;
import com.fentevik.motorcycle.data.rx.ObservableDisposePrev;
import com.fentevik.motorcycle.data.rx.ObservableDoOnSubscribeLegacy;
import com.fentevik.motorcycle.data.rx.SingleDisposableContainer;
import com.fentevik.motorcycle.data.rx.SingleDisposePrev;
import com.fentevik.motorcycle.databinding.SimpleOnListChangedCallback;
import com.fentevik.motorcycle.ui.base.LoadState;
import com.fentevik.motorcycle.ui.base.LoadState2;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.MaybeTransformer;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.RxCacheException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import java8.util.function.Function;
import java8.util.function.Supplier;

import retrofit2.HttpException;

public class RxUtil {

    public static final String TAG_PRINT_LIFE = "printLife";
    /**
     * Placeholder item, because RxJava 2 rejects null items; empty() emits it once and then
     * completes.
     */
    public static final Object EMPTY = new Object();

    public static Observable<Object> empty() {
        return Observable.just(EMPTY);
    }

    /**
     * A null element or one already disposed is skipped, so the call can be repeated on the same
     * handles.
     */
    public static void dispose(Disposable... disposables) {
        // Only a null varargs array reaches here, for example from dispose((Disposable[]) null);
        // it logs a warning and returns instead of throwing.
        if (disposables == null) {
            cn.selrora.log.L.INSTANCE.w("RxUtil.dispose(null), 变长参数怎么传了个null进来?");
            return;
        }
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * 确保有权限, 才往下游传递事件, 否则下游线程走 onError
     */
    public static <T> ObservableTransformer<T, T> ensurePermissionOrError(RxPermissions rxPermissions, String... permissions) {
        // A permission request is made for every upstream item, so three items trigger three
        // requests; the item itself passes on only when the request emits true.
        return observable -> observable.flatMap(t -> rxPermissions.request(permissions).flatMap(granted -> {
            if (granted) {
                return Observable.just(t);
            } else {
                return Observable.error(new NoPermissionException(permissions));
            }
        }));
    }

    /**
     * Emits the true result of rxPermissions.request, or fails with NoPermissionException, so a
     * denial must be handled in onError, not by checking a false value.
     */
    public static Observable<Boolean> requestPermissionOrError(RxPermissions rxPermissions, String... permissions) {
        return rxPermissions.request(permissions).flatMap(granted -> {
            if (granted) {
                return Observable.just(granted);
            } else {
                return Observable.error(new NoPermissionException(permissions));
            }
        });
    }

    public static ObservableTransformer<Boolean, Object> trueOrNoPermissionException(String... permissions) {
        return upstream -> upstream.compose(trueOrError(() -> new NoPermissionException(permissions)));
    }

    /**
     * errorCreator is called once per false item, so each denial gets a new Throwable; true items
     * become EMPTY.
     */
    public static ObservableTransformer<Boolean, Object> trueOrError(Creator<Throwable> errorCreator) {
        return upstream -> upstream.flatMap(granted -> {
            if (granted) {
                return Observable.just(EMPTY);
            } else {
                return Observable.error(errorCreator.create());
            }
        });
    }

    /**
     * The action runs on the subscribing thread at subscribe time; if it throws, Observable.create
     * routes the exception to onError and EMPTY is not emitted.
     */
    public static Observable<Object> fromAction(Action action) {
        return Observable.create(emitter -> {
            action.run();
            emitter.onNext(EMPTY);
            emitter.onComplete();
        });
    }

    /**
     * supplier runs on an io thread and consumer runs on the main thread; a null from supplier
     * fails map with a NullPointerException that reaches throwableConsumer.
     */
    public static <R> Disposable workWithUiResult(Supplier<R> supplier, Consumer<R> consumer, Consumer<Throwable> throwableConsumer) {
        return Single.just(EMPTY).map(t -> supplier.get())
                .compose(io2mainSingle())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * No error consumer is given, so an exception from action goes to RxJava's global error
     * handler.
     */
    public static Disposable workInMainThread(Action action) {
        return Single.just(EMPTY).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> action.run());
    }

    public static Disposable workInIoThread(Action action) {
        return Single.just(EMPTY).observeOn(Schedulers.io()).subscribe(t -> action.run());
    }

    public static <T> MaybeTransformer<T, T> io2mainMaybe() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleTransformer<T, T> io2mainSingle() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> SingleTransformer<T, T> main2ioSingle() {
        return upstream -> upstream.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io());
    }

    public static <T> ObservableTransformer<T, T> io2main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> comp2main() {
        return upstream -> upstream.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lets one step of an io-bound chain run on the main thread: items hop to main, pass through
     * transformer, then hop back to io for everything downstream.
     */
    public static <T, R> ObservableTransformer<T, R> ioTempRunInMain(ObservableTransformer<T, R> transformer) {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread()).compose(transformer).observeOn(Schedulers.io());
    }

    /**
     * timeInterval measures the gap since the previous item, or since subscription for the first
     * one, and the item is delayed by whatever is left of minDelayTime. With 500 ms, an item
     * arriving after 200 ms waits 300 ms, and one arriving after 700 ms gets a delay of 0.
     */
    public static <T> ObservableTransformer<T, T> minDelay(long minDelayTime) {
        return upstream -> upstream.timeInterval()
                .flatMap(it -> {
                    long remainTime = minDelayTime - it.time(TimeUnit.MILLISECONDS);
                    return Observable.just(it.value()).delay(remainTime <= 0 ? 0 : remainTime, TimeUnit.MILLISECONDS);
                });
    }

    public static <T> ObservableTransformer<T, T> minDelay() {
        return minDelay(500L);
    }

    public static <T> SingleTransformer<List<T>, T> firstOrError4List() {
        // An empty list fails the Single with an Exception whose cause is NoSuchElementException;
        // a non-empty list yields its element at index 0.
        return upstream -> upstream.flatMap(upstream2 -> upstream2.size() > 0 ? Single.just(upstream2.get(0)) : Single.error(new Exception(new NoSuchElementException())));
    }

    public static <T extends Throwable> ObservableTransformer<T, T> filterError(Predicate<T> predicate) {
        // Upstream items are Throwables: those the predicate accepts pass on as items, the rest
        // are turned into an onError with that same Throwable.
        return upstream -> upstream.flatMap(t -> predicate.test(t) ? Observable.just(t) : Observable.error(t));
    }

    public static <T, R> ObservableTransformer<List<T>, List<R>> mapList(Function<T, R> mapper) {
        return upstream -> upstream.map(ts -> ListUtil.map(ts, mapper));
    }

    public static <T> ObservableTransformer<List<T>, List<T>> sortList(Comparator<? super T> comparator) {
        // Collections.sort sorts the emitted list in place, so the list must be mutable; an
        // unmodifiable list fails with UnsupportedOperationException, which reaches onError.
        return upstream -> upstream.doOnNext(ts -> Collections.sort(ts, comparator));
    }

    public static <T> ObservableTransformer<List<T>, List<T>> filterList(java8.util.function.Predicate<T> predicate) {
        // A null predicate passes each list through unchanged.
        return upstream -> upstream.map(ts -> predicate != null ? ListUtil.filter(ts, predicate) : ts);
    }

    public static <T, R> ObservableTransformer<List<T>, List<R>> mapperList(Function<T, R> mapper) {
        // Wraps each list in MapperList with the mapper instead of building a new list through
        // ListUtil.map as mapList does.
        return upstream -> upstream.map(it -> new MapperList<>(it, mapper));
    }

    public static Observable<Integer> wrapPropertyChanged(androidx.databinding.Observable dataBindingObservable) {
        return wrapPropertyChanged(dataBindingObservable, false);
    }

    /**
     * @param emitCurrent true 会在订阅开始时立即触发事件
     */
    public static Observable<Integer> wrapPropertyChanged(androidx.databinding.Observable dataBindingObservable, boolean emitCurrent) {
        // Emits the property id given to each change callback; with emitCurrent the fixed id 0 is
        // emitted once at subscription, after the callback is registered.
        return Observable.create(e -> {
            androidx.databinding.Observable.OnPropertyChangedCallback callback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    e.onNext(propertyId);
                }
            };
            dataBindingObservable.addOnPropertyChangedCallback(callback);
            e.setCancellable(() -> dataBindingObservable.removeOnPropertyChangedCallback(callback));
            if (emitCurrent) {
                e.onNext(0);
            }
        });
    }

    /**
     * ObservableBoolean.OnPropertyChanged 事件发生时返回 ob.get()
     */
    public static Observable<Boolean> wrap(ObservableBoolean ob) {
        return wrap(ob, false);
    }

    public static Observable<Boolean> wrap(ObservableBoolean ob, boolean emitCurrent) {
        // The value is read with ob.get() when the event arrives, not taken from the callback.
        return wrapPropertyChanged(ob, emitCurrent).map(o -> ob.get());
    }

    /**
     * ObservableInt.OnPropertyChanged 事件发生时返回 oi.get()
     */
    public static Observable<Integer> wrap(ObservableInt oi) {
        return wrap(oi, false);
    }

    public static Observable<Integer> wrap(ObservableInt oi, boolean emitCurrent) {
        return wrapPropertyChanged(oi, emitCurrent).map(o -> oi.get());
    }

    /**
     * ObservableField.OnPropertyChanged 事件发生时返回 field.get()
     */
    public static <T> Observable<T> wrap(ObservableField<T> field) {
        return wrap(field, false);
    }

    public static <T> Observable<T> wrap(ObservableField<T> field, boolean emitCurrent) {
        // A separate create is used here instead of wrapPropertyChanged so that null values can be
        // dropped in one place for both change events and the initial read.
        return Observable.create(e -> {
            // A null field value is skipped, as RxJava 2 forbids null items.
            Runnable emit = () -> {
                T value = field.get();
                if (value != null) {
                    e.onNext(value);
                }
            };
            androidx.databinding.Observable.OnPropertyChangedCallback callback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                    emit.run();
                }
            };
            field.addOnPropertyChangedCallback(callback);
            e.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
            if (emitCurrent) {
                // The current value is read at subscription.
                emit.run();
            }
        });
    }

    public static <T> Observable<ObservableList<T>> wrap(ObservableList<T> list) {
        return wrap(list, false);
    }

    public static <T> Observable<ObservableList<T>> wrap(ObservableList<T> list, boolean emitCurrent) {
        // Each change emits the same list instance, not a copy, so subscribers see its contents at
        // the time they read it.
        return Observable.create(e -> {
            SimpleOnListChangedCallback callback = new SimpleOnListChangedCallback() {
                @Override
                public void onChanged(ObservableList sender) {
                    e.onNext(list);
                }
            };
            list.addOnListChangedCallback(callback);
            e.setCancellable(() -> list.removeOnListChangedCallback(callback));
            if (emitCurrent) {
                e.onNext(list);
            }
        });
    }

    public static <K, V> Observable<ObservableMap<K, V>> wrap(ObservableMap<K, V> map) {
        return wrap(map, false);
    }

    public static <K, V> Observable<ObservableMap<K, V>> wrap(ObservableMap<K, V> map, boolean emitCurrent) {
        // As with the list wrapper, the same map instance is emitted for every change, and the
        // changed key passed to the callback is ignored.
        return Observable.create(e -> {
            ObservableMap.OnMapChangedCallback callback = new ObservableMap.OnMapChangedCallback() {

                @Override
                public void onMapChanged(ObservableMap kvObservableMap, Object o) {
                    e.onNext(map);
                }
            };
            map.addOnMapChangedCallback(callback);
            e.setCancellable(() -> map.removeOnMapChangedCallback(callback));
            if (emitCurrent) {
                e.onNext(map);
            }
        });
    }

    public static <T> ObservableTransformer<T, T> traceLoadingState(ObservableBoolean loadingState) {
        // The flag goes true on subscribe and false after error, completion or dispose, so a
        // cancelled load does not leave it stuck at true.
        return upstream -> upstream.doOnSubscribe(d -> loadingState.set(true))
                .doAfterTerminate(() -> loadingState.set(false))
                .doOnDispose(() -> loadingState.set(false));
    }

    public static <T> ObservableTransformer<T, T> doOnSubscribeLegacy(Runnable runnable) {
        return upstream -> new ObservableDoOnSubscribeLegacy<>(upstream, runnable);
    }

    // 1: subscribed, 2: error, 3: complete or disposed
    public static <T> ObservableTransformer<T, T> traceLoadingState(LoadState loadState) {
        // doOnError and doOnComplete watch terminal events: error sets 2 and completion sets 3.
        // Disposal also sets 3 here, so it cannot be told apart from completion.
        return upstream -> upstream.doOnError(e -> loadState.set(2)).doOnComplete(() -> loadState.set(3))
                .doOnLifecycle(d -> loadState.set(1), () -> loadState.set(3));
    }

    // 1: subscribed, 2: error, 3: complete, 4: disposed
    public static <T> ObservableTransformer<T, T> traceLoadingState(LoadState2 loadState) {
        // doOnLifecycle's dispose action runs only on dispose, so unlike the LoadState variant,
        // cancellation (4) can be told apart from completion (3).
        return upstream -> upstream.doOnError(e -> loadState.set(2)).doOnComplete(() -> loadState.set(3))
                .doOnLifecycle(d -> loadState.set(1), () -> loadState.set(4));
    }

    public static void throwOrPrintException(Throwable e) {
        // When the error is classed as one to throw, it is wrapped in a RuntimeException and
        // passed to L.report; the stack trace is printed in every case.
        if (shouldThrowException(e)) {
            L.report(new RuntimeException("///// throwOrPrintException() /////", e));
        }
        e.printStackTrace();
    }

    /**
     * Only RuntimeException subclasses count, except that RxCacheException and HttpException are
     * checked first and always give false. A CompositeException gives true if any inner exception
     * does: one holding an HttpException and an IllegalStateException gives true.
     */
    public static boolean shouldThrowException(Throwable e) {
        boolean shouldThrow = false;
        if (e instanceof RxCacheException) {
            shouldThrow = false;
        } else if (e instanceof CompositeException) {
            for (Throwable e2 : ((CompositeException) e).getExceptions()) {
                if (shouldThrowException(e2)) {
                    shouldThrow = true;
                    break;
                }
            }
            return shouldThrow;
        } else if (e instanceof HttpException) {
            shouldThrow = false;
        } else if (e instanceof RuntimeException) {
            shouldThrow = true;
        } else {
            shouldThrow = false;
        }
        return shouldThrow;
    }

    // Lifecycle logging chain; printLife currently passes the stream through unchanged
    private static ObservableSource printLifeChain(Object[] tag, Observable upstream) {
        // Each lifecycle event is logged under TAG_PRINT_LIFE together with the tag values, the
        // event name and the current thread name, plus the item or error where there is one.
        return upstream.doOnSubscribe(d -> L.d(TAG_PRINT_LIFE, ArrayUtil.chain(tag, "doOnSubscribe", Thread.currentThread().getName())))
                .doOnNext(n -> L.d(TAG_PRINT_LIFE, ArrayUtil.chain(tag, "doOnNext", Thread.currentThread().getName(), n)))
                .doOnComplete(() -> L.d(TAG_PRINT_LIFE, ArrayUtil.chain(tag, "doOnComplete", Thread.currentThread().getName())))
                .doOnError(e -> L.d(TAG_PRINT_LIFE, ArrayUtil.chain(tag, "doOnError", Thread.currentThread().getName(), e)))
                .doOnDispose(() -> L.d(TAG_PRINT_LIFE, ArrayUtil.chain(tag, "doOnDispose", Thread.currentThread().getName())));
    }

    public static <T> ObservableTransformer<T, T> printLife(Object... tag) {
        return upstream -> upstream;
    }

    private static SingleSource printLifeSingleChain(Object[] tag, Single upstream) {
        // The Single is converted to an Observable so the Observable transformer can be reused,
        // then turned back with singleOrError.
        return upstream.toObservable().compose(printLife(tag)).singleOrError();
    }

    public static <T> SingleTransformer<T, T> printLifeSingle(Object... tag) {
        return upstream -> upstream;
    }

    public static <T> ObservableTransformer<T, T> disposePrev(SingleDisposableContainer container) {
        return upstream -> new ObservableDisposePrev<>(upstream, container);
    }

    public static <T> SingleTransformer<T, T> disposePrevSingle(SingleDisposableContainer container) {
        return upstream -> new SingleDisposePrev<>(upstream, container);
    }

    /**
     * The returned converter disposes the stream when provider's lifecycle reaches the given
     * event.
     */
    public static <T> AutoDisposeConverter<T> autoDispose(LifecycleOwner provider, Lifecycle.Event event) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(provider, event));
    }

    public static <T> ObservableTransformer<T, T> pass() {
        return upstream -> upstream;
    }

    /**
     * 入参的 Observable 有改动后, 在 ViewDataBinding 下一次 onPreBind 时发射事件
     */
    public static Observable<Object> onShouldBeginDelayedTransition(ViewDataBinding binding, androidx.databinding.Observable... observables) {
        // Emits EMPTY at the next onPreBind of binding after any of the given observables changes;
        // several changes between two binds produce a single event.
        return Observable.create(e -> {
            // 发射条件 - 某个相关事件触发
            AtomicBoolean shouldEmitEventWhenPreBind = new AtomicBoolean(false);

            // 无论入参是几个 Observable, 都要封装一级为同一类型
            List<Observable<Integer>> wrappedObservables = new ArrayList<>(observables.length);
            for (androidx.databinding.Observable observable : observables) {
                wrappedObservables.add(wrapPropertyChanged(observable));
            }
            // This inner subscription only raises the flag; with no observables given, merge
            // completes at once and no event is ever emitted.
            Disposable propertyChanged = Observable.merge(wrappedObservables).subscribe(id -> shouldEmitEventWhenPreBind.set(true));

            OnRebindCallback onRebindCallback = new OnRebindCallback() {
                @Override
                public boolean onPreBind(ViewDataBinding binding) {
                    // compareAndSet emits and clears the flag in one step, so one rebind produces
                    // at most one event per batch of changes.
                    if (shouldEmitEventWhenPreBind.compareAndSet(true, false)) {
                        e.onNext(EMPTY);
                    }
                    // Returning true lets the rebind go ahead; the callback only watches binds and
                    // never cancels them.
                    return true;
                }
            };
            binding.addOnRebindCallback(onRebindCallback);

            // Both the inner property subscription and the rebind callback are released, so
            // neither outlives the returned stream.
            e.setCancellable(() -> {
                propertyChanged.dispose();
                binding.removeOnRebindCallback(onRebindCallback);
            });
        });
    }

    public static <T> T blockingFirstOrThrow(Observable<T> upstream) throws Throwable {
        // materialize turns the first signal into a Notification, so errors come back as values
        // instead of being wrapped by the blocking call.
        Notification<T> notification = upstream.materialize().blockingFirst();
        Throwable error = notification.getError();

        if (error != null) throw error;
        // If upstream completes without items, the first notification is the completion, which has
        // no value, so null is returned.
        return notification.getValue();
    }

    /**
     * Private constructor, as the class only holds static members.
     */
    private RxUtil() {
    }

    /**
     * These no-op overloads take any arguments and do nothing with them.
     */
    public static void nothing() {
    }

    public static <T> void nothing(T any) {
    }

    public static <A, B, C> void nothing(A a, B b, C c) {
    }
}
