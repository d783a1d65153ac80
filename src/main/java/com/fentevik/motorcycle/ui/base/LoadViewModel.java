package com.fentevik.motorcycle.ui.base;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import com.fentevik.motorcycle.BR;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.Collection;

/**
 * Runs one load at a time and exposes its state to bindings: loading while it runs, failed after
 * an error, succeeded after a result (noData when the result is empty).
 * <p>
 * The load is subscribed on the io scheduler and its results arrive on the main thread, where
 * onSuccess and onError run. Each value the load emits is a result; the load counts as finished at
 * its first value, its error or its completion.
 */
public abstract class LoadViewModel<T> extends ViewModel implements Observable {
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean failed = new ObservableBoolean(false);
    public final ObservableBoolean noData = new ObservableBoolean(false);

    /**
     * True once a load has succeeded, until a later one fails.
     */
    private boolean mSucceeded = false;
    private Disposable mDisposable;
    private transient PropertyChangeRegistry mCallbacks;

    /**
     * Starts a new load; one still running is dropped first.
     */
    public void loadData() {
        RxUtil.dispose(mDisposable);
        setState(true, false);
        mDisposable = createLoadDataObservable()
                .compose(RxUtil.io2main())
                .subscribe(this::performSuccess, this::performError, this::performComplete);
    }

    /**
     * Starts a load unless one is running.
     */
    public void loadDataIfNeed() {
        if (!loading.get()) {
            loadData();
        }
    }

    /**
     * Drops the running load, if any. The state goes back to what it was before that load.
     */
    public void dispose() {
        RxUtil.dispose(mDisposable);
        if (loading.get()) {
            setState(false, failed.get());
        }
    }

    @Bindable
    public boolean isLoadingState() {
        return loading.get();
    }

    @Bindable
    public boolean isFailureState() {
        return !loading.get() && failed.get();
    }

    @Bindable
    public boolean isSuccessState() {
        return mSucceeded && !loading.get() && !failed.get();
    }

    protected abstract io.reactivex.Observable<T> createLoadDataObservable();

    protected void onSuccess(T data) {
    }

    protected void onError(Throwable e) {
        RxUtil.throwOrPrintException(e);
    }

    /**
     * Whether a result counts as empty: null, or an empty collection.
     */
    protected boolean isNoData(T data) {
        return data == null || (data instanceof Collection && ((Collection<?>) data).isEmpty());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        dispose();
    }

    private void performSuccess(T data) {
        onSuccess(data);
        noData.set(isNoData(data));
        mSucceeded = true;
        setState(false, false);
    }

    private void performError(Throwable e) {
        mSucceeded = false;
        setState(false, true);
        onError(e);
    }

    private void performComplete() {
        if (loading.get()) {
            setState(false, false);
        }
    }

    private void setState(boolean isLoading, boolean isFailed) {
        loading.set(isLoading);
        failed.set(isFailed);
        notifyPropertyChanged(BR.loadingState);
        notifyPropertyChanged(BR.failureState);
        notifyPropertyChanged(BR.successState);
    }

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyChange(this, fieldId);
    }
}
