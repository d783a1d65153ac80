// Stand-in for the AndroidX data-binding adapters (androidx.databinding:databinding-adapters),
// written for this project because the registry does not serve it.
package androidx.databinding.adapters;

import android.view.View;

/** Keeps the listener a binding adapter set on a view in a tag, so the next call can replace it. */
public class ListenerUtil {

    /** Stores {@code listener} under {@code listenerResourceId} and returns the one stored before. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T oldValue = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return oldValue;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getListener(View view, int listenerResourceId) {
        return (T) view.getTag(listenerResourceId);
    }
}
