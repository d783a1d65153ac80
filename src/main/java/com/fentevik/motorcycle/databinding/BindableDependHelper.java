/*
 * Forwards change events from data-binding observables (Observable, ObservableList, ObservableMap)
 * to notifyPropertyChanged calls on one owning BaseObservable, so a bindable property can depend
 * on other observables. Each observed object gets a single ObjectListener, which is kept in
 * mListenerMap and registered on that object once. The listener holds the set of property ids to
 * notify, and several ids can share it. remove and removeAll only drop ids from those sets, so
 * callbacks stay attached until unregisterEmptyListener unhooks and drops every listener whose set
 * is empty. The static wrap methods turn a list or map into an ObservableField that fires when the
 * collection reports a change.
 */
package com.fentevik.motorcycle.databinding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 观察指定Observable的辅助类
 * 调用{@link #add(int, Object...)}观察一个或多个fieldId关联的Observable对象;
 * 调用{@link #remove(int, Object)}或{@link #removeAll(int)}停止观察一个或多个fieldId关联的Observable对象;
 * 调用{@link #set(int, Object...)}相当于先调用{@link #removeAll(int)}再调用{@link #add(int, Object...)}
 * 被观察的Observable对象改变时，会对与其关联的每个fieldId调用{@link BaseObservable#notifyPropertyChanged(int)}
 */
public class BindableDependHelper {
    /**
     * 将{@link ObservableList}包装成{@link ObservableField}，集合改变时通知该ObservableField改变，
     * 使其可以通过{@link #add(int, Object...)}进行观察
     *
     * @param list 集合
     * @param <T> 项目类型
     * @return 包装后的ObservableField
     */
    public static <T> ObservableField<List<T>> wrap(ObservableList<T> list) {
        // The field holds the list that was passed in; only a notification path is added, so
        // reading the field gives the live list.
        final ObservableField<List<T>> field = new ObservableField<>(list);
        list.addOnListChangedCallback(new SimpleOnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                // notifyChange on the field reaches every callback registered on it, including an
                // ObservableListener created through add.
                field.notifyChange();
            }
        });
        return field;
    }

    /**
     * @see #wrap(ObservableList)
     */
    public static <K, V> ObservableField<Map<K, V>> wrap(ObservableMap<K, V> map) {
        final ObservableField<Map<K, V>> field = new ObservableField<>(map);
        map.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<K, V>, K, V>() {
            @Override
            public void onMapChanged(ObservableMap<K, V> sender, K key) {
                // A change to any key is reported as a change of the whole field.
                field.notifyChange();
            }
        });
        return field;
    }

    /**
     * Keyed by the observed object itself, so a second add for the same object reuses its listener
     * and only adds a property id. HashMap lookup uses the object's equals and hashCode.
     */
    private Map<Object, ObjectListener> mListenerMap = new HashMap<>();
    /**
     * Owner whose notifyPropertyChanged every listener calls; addInternal passes it into each
     * listener it creates.
     */
    private BaseObservable mBaseObservable;

    public BindableDependHelper(BaseObservable baseObservable) {
        mBaseObservable = baseObservable;
    }

    /**
     * This overload is chosen at compile time when the argument is statically an Observable, such
     * as an ObservableField, and it skips the runtime type check of the varargs version.
     */
    public BindableDependHelper add(int propertyId, Observable observable) {
        addInternal(propertyId, observable, CREATE_OBSERVABLE_LISTENER);
        return this;
    }

    public <T> BindableDependHelper add(int propertyId, ObservableList<T> list) {
        addInternal(propertyId, list, CREATE_LIST_LISTENER);
        return this;
    }

    public <K, V> BindableDependHelper add(int propertyId, ObservableMap<K, V> map) {
        addInternal(propertyId, map, CREATE_MAP_LISTENER);
        return this;
    }

    /**
     * Picks the listener factory for each element from its runtime type. ObservableList and
     * ObservableMap extend List and Map rather than Observable, so the three branches do not
     * overlap. Elements before a rejected one are already registered when the exception is thrown.
     */
    public BindableDependHelper add(int propertyId, Object... objects) {
        for (Object object : objects) {
            CreateObjectListener creator;
            if (object instanceof Observable) {
                creator = CREATE_OBSERVABLE_LISTENER;
            } else if (object instanceof ObservableList) {
                creator = CREATE_LIST_LISTENER;
            } else if (object instanceof ObservableMap) {
                creator = CREATE_MAP_LISTENER;
            } else {
                // A null element also lands here, and its toString call throws
                // NullPointerException instead.
                throw new IllegalArgumentException(object.toString() + "必须是ObservableXxx.");
            }
            addInternal(propertyId, object, creator);
        }

        return this;
    }

    /**
     * Example: after add(5, a, b), set(5, b, c) leaves id 5 on b and c only. a keeps its
     * registered listener with an empty id set until unregisterEmptyListener runs.
     */
    public BindableDependHelper set(int propertyId, Object... objects) {
        removeAll(propertyId);
        add(propertyId, objects);
        return this;
    }

    /**
     * Returns true only when target has a listener and propertyId was in its set. The callback
     * stays registered even when the set becomes empty.
     */
    public boolean remove(int propertyId, Object target) {
        ObjectListener listener = mListenerMap.get(target);
        if (listener != null) {
            return listener.getFieldIds().remove(propertyId);
        }
        return false;
    }

    /**
     * Clears propertyId from every listener. Objects whose sets become empty still receive
     * callbacks, which then notify nobody.
     */
    public void removeAll(int propertyId) {
        for (ObjectListener listener : mListenerMap.values()) {
            listener.getFieldIds().remove(propertyId);
        }
    }

    /**
     * 将{@link #mListenerMap}中fieldIds为空的ObjectListener从关联的Observable对象中注销掉，
     * 并将其从{@link #mListenerMap}中删除
     */
    public void unregisterEmptyListener() {
        // Keys are collected first and removed afterwards, because removing from mListenerMap
        // while a for-each loop walks its entrySet would throw ConcurrentModificationException.
        List<Object> emptyKeys = new ArrayList<>();
        for (Map.Entry<Object, ObjectListener> entry : mListenerMap.entrySet()) {
            ObjectListener value = entry.getValue();
            if (value.getFieldIds().size() == 0) {
                // unregister removes the same callback instance that register added, since each
                // listener keeps it in mCallback.
                value.unregister();
                emptyKeys.add(entry.getKey());
            }
        }
        for (Object key : emptyKeys) {
            mListenerMap.remove(key);
        }
    }

    /**
     * Creates, registers and stores a listener only on the first add for target. Later calls just
     * add propertyId, and the set ignores a duplicate id.
     */
    private void addInternal(int propertyId, Object target,
                         CreateObjectListener creator) {
        ObjectListener listener = mListenerMap.get(target);
        if (listener == null) {
            listener = creator.create(mBaseObservable, target);
            listener.register();
            mListenerMap.put(target, listener);
        }
        listener.getFieldIds().add(propertyId);
    }

    /**
     * Lets addInternal build the right listener subtype without knowing the target's type. The
     * cast inside each factory relies on the caller having matched the type.
     */
    private interface CreateObjectListener {
        ObjectListener create(BaseObservable baseObservable, Object observable);
    }

    private static CreateObjectListener CREATE_OBSERVABLE_LISTENER = (baseObservable, observable) -> {
        return new ObservableListener(baseObservable, (Observable) observable);
    };

    private static CreateObjectListener CREATE_LIST_LISTENER = (baseObservable, observableList) -> {
        return new ObservableListListener(baseObservable, (ObservableList) observableList);
    };

    private static CreateObjectListener CREATE_MAP_LISTENER = (baseObservable, observableMap) -> {
        return new ObservableMapListener(baseObservable, (ObservableMap) observableMap);
    };

    /**
     * register adds the listener's callback to its observed object and unregister removes it.
     * addInternal calls register once and unregisterEmptyListener calls unregister.
     */
    interface Listener {
        void register();

        void unregister();
    }

    /**
     * Shared base that holds the observed object, the callback built by the subclass, and the
     * ordered set of property ids to notify.
     */
    private abstract static class ObjectListener<OB extends Object, CALLBACK extends Object>
            implements Listener {
        private BaseObservable mBaseObservable;
        protected OB mObservable;
        protected CALLBACK mCallback;
        private Set<Integer> mFieldIds;

        public ObjectListener(BaseObservable baseObservable, OB observable) {
            mBaseObservable = baseObservable;
            mObservable = observable;
            // createCallback runs in this base constructor, before the subclass constructor body,
            // and the callbacks reach back to this object only through notifyChanged.
            mCallback = createCallback();
            // LinkedHashSet stores each id once and notifies in the order the ids were first
            // added.
            mFieldIds = new LinkedHashSet<>();
        }

        /**
         * Called from every subtype's callback. With an empty id set it does nothing.
         */
        protected void notifyChanged() {
            for (Integer propertyId : mFieldIds) {
                mBaseObservable.notifyPropertyChanged(propertyId);
            }
        }

        protected abstract CALLBACK createCallback();

        public OB getObservable() {
            return mObservable;
        }

        public Set<Integer> getFieldIds() {
            return mFieldIds;
        }
    }

    /**
     * The property id passed by the source is ignored: any property change on the observed object
     * notifies all of this listener's ids.
     */
    private static class ObservableListener extends ObjectListener<Observable, Observable.OnPropertyChangedCallback> {

        public ObservableListener(BaseObservable baseObservable, Observable observable) {
            super(baseObservable, observable);
        }

        @Override
        protected Observable.OnPropertyChangedCallback createCallback() {
            return new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    notifyChanged();
                }
            };
        }

        @Override
        public void register() {
            mObservable.addOnPropertyChangedCallback(mCallback);
        }

        @Override
        public void unregister() {
            mObservable.removeOnPropertyChangedCallback(mCallback);
        }
    }

    private static class ObservableListListener
            extends ObjectListener<ObservableList, ObservableList.OnListChangedCallback> {

        public ObservableListListener(BaseObservable baseObservable, ObservableList observableList) {
            super(baseObservable, observableList);
        }

        @Override
        protected ObservableList.OnListChangedCallback createCallback() {
            // Only onChanged is overridden; which list events reach it depends on
            // SimpleOnListChangedCallback.
            return new SimpleOnListChangedCallback() {
                @Override
                public void onChanged(ObservableList sender) {
                    notifyChanged();
                }
            };
        }

        @Override
        public void register() {
            mObservable.addOnListChangedCallback(mCallback);
        }

        @Override
        public void unregister() {
            mObservable.removeOnListChangedCallback(mCallback);
        }
    }

    private static class ObservableMapListener extends ObjectListener<ObservableMap, ObservableMap.OnMapChangedCallback> {

        public ObservableMapListener(BaseObservable baseObservable, ObservableMap observableMap) {
            super(baseObservable, observableMap);
        }

        @Override
        protected ObservableMap.OnMapChangedCallback createCallback() {
            // The changed key is ignored; any map change notifies all ids.
            return new ObservableMap.OnMapChangedCallback() {
                @Override
                public void onMapChanged(ObservableMap sender, Object key) {
                    notifyChanged();
                }
            };
        }

        @Override
        public void register() {
            mObservable.addOnMapChangedCallback(mCallback);
        }

        @Override
        public void unregister() {
            mObservable.removeOnMapChangedCallback(mCallback);
        }
    }

}
