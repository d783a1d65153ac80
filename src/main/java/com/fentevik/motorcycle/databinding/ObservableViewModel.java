package com.fentevik.motorcycle.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

/**
 * A {@link ViewModel} that bindings can observe like a BaseObservable: subclasses mark getters
 * {@code @Bindable} and call {@link #notifyPropertyChanged} with the BR id when one changes.
 */
public class ObservableViewModel extends ViewModel implements Observable {
    private final PropertyChangeRegistry mCallbacks = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Tells the callbacks that every property changed (BR id 0).
     */
    public void notifyChange() {
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int fieldId) {
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
