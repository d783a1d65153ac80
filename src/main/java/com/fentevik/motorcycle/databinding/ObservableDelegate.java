package com.fentevik.motorcycle.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * The callbacks of an {@link Observable} for a class that cannot extend BaseObservable: the class
 * implements Observable by delegating to this object and sets itself as {@link #getSender()}, so
 * the callbacks see it, not the delegate, as the changed object.
 */
public class ObservableDelegate implements Observable {
    private final PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();
    private Observable mSender = this;

    public Observable getSender() {
        return mSender;
    }

    public void setSender(Observable sender) {
        mSender = sender;
    }

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Tells the callbacks that every property of the sender changed (BR id 0).
     */
    public void notifyChange() {
        mCallbacks.notifyCallbacks(mSender, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        mCallbacks.notifyCallbacks(mSender, fieldId, null);
    }
}
