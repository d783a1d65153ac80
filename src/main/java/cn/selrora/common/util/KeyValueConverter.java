package cn.selrora.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java8.util.Objects;

/**
 * 一一对应的键值表, 可以由键查值, 也可以由值查键<br/>
 */
public class KeyValueConverter<K, V> {

    /**
     * keys[i] pairs with values[i]; both arrays must have the same length.
     */
    public static <K, V> KeyValueConverter<K, V> fromArray(K[] keys, V[] values) {
        if (keys.length != values.length) {
            throw new IllegalArgumentException("keys.length != values.length");
        }
        return new KeyValueConverter<>(Arrays.asList(keys), Arrays.asList(values));
    }

    private final List<K> mKeys;
    private final List<V> mValues;

    private KeyValueConverter(List<K> keys, List<V> values) {
        mKeys = new ArrayList<>(keys);
        mValues = new ArrayList<>(values);
    }

    /**
     * The value paired with the first equal key, or null.
     */
    public V toValue(K key) {
        for (int i = 0; i < mKeys.size(); i++) {
            if (Objects.equals(mKeys.get(i), key)) {
                return mValues.get(i);
            }
        }
        return null;
    }

    /**
     * The key paired with the first equal value, or null.
     */
    public K toKey(V value) {
        for (int i = 0; i < mValues.size(); i++) {
            if (Objects.equals(mValues.get(i), value)) {
                return mKeys.get(i);
            }
        }
        return null;
    }
}
