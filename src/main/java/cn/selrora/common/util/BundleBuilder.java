/*
 * Builds one Bundle through chained put calls, each picking the Bundle setter from the value's
 * runtime type, and build hands back that same Bundle.
 */
package cn.selrora.common.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 链式构建{@link Bundle}<br/>
 */
public class BundleBuilder {
    private final Bundle mBundle = new Bundle();

    /**
     * The value goes in by its runtime type. A type the Bundle cannot hold throws
     * IllegalArgumentException.
     */
    public BundleBuilder put(String key, Object value) {
        // A null value has no type to test, so it is stored as a null String under key.
        if (value == null) {
            mBundle.putString(key, null);
        } else if (value instanceof Integer) {
            mBundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            mBundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            mBundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            mBundle.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            mBundle.putDouble(key, (Double) value);
        } else if (value instanceof String) {
            // String is tested before CharSequence, so a String goes in through putString and only
            // other CharSequence types, such as spanned text, reach putCharSequence.
            mBundle.putString(key, (String) value);
        } else if (value instanceof CharSequence) {
            mBundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            // Bundle is tested before Parcelable because a Bundle is itself Parcelable, and
            // Parcelable comes before Serializable, so a value that is both goes in as Parcelable.
            mBundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            mBundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            mBundle.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Unsupported value type: " + value.getClass());
        }
        return this;
    }

    public Bundle build() {
        // The builder's own Bundle is returned, not a copy, so a put after build still changes it.
        return mBundle;
    }
}
