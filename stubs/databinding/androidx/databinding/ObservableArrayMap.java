// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime),
// written for this project because the registry does not serve it.
package androidx.databinding;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/** An {@link ArrayMap} that tells its callbacks which key was put, replaced or removed. */
public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {
    private transient MapChangeRegistry mListeners;

    @Override
    public void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> listener) {
        if (mListeners == null) {
            mListeners = new MapChangeRegistry();
        }
        mListeners.add(listener);
    }

    @Override
    public void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    @Override
    public void clear() {
        boolean wasEmpty = isEmpty();
        super.clear();
        if (!wasEmpty) {
            notifyChange(null);
        }
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        notifyChange(key);
        return old;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
        // SimpleArrayMap copies into an empty map without put(), so each entry goes through put here.
        for (int i = 0; i < array.size(); i++) {
            put(array.keyAt(i), array.valueAt(i));
        }
    }

    @Override
    public V removeAt(int index) {
        K key = keyAt(index);
        V value = super.removeAt(index);
        notifyChange(key);
        return value;
    }

    @Override
    public V setValueAt(int index, V value) {
        K key = keyAt(index);
        V old = super.setValueAt(index, value);
        notifyChange(key);
        return old;
    }

    private void notifyChange(Object key) {
        if (mListeners != null) {
            mListeners.notifyChange(this, key);
        }
    }
}
