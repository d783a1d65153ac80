// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime),
// written for this project because the registry does not serve it.
package androidx.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The callbacks of an {@link ObservableMap}. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MapChangeRegistry extends CallbackRegistry<ObservableMap.OnMapChangedCallback, ObservableMap, Object> {
    private static final NotifierCallback<ObservableMap.OnMapChangedCallback, ObservableMap, Object> NOTIFIER_CALLBACK =
            new NotifierCallback<ObservableMap.OnMapChangedCallback, ObservableMap, Object>() {
        @Override
        public void onNotifyCallback(ObservableMap.OnMapChangedCallback callback, ObservableMap sender, int unused, Object key) {
            callback.onMapChanged(sender, key);
        }
    };

    public MapChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }

    public void notifyChange(@NonNull ObservableMap sender, @Nullable Object key) {
        notifyCallbacks(sender, 0, key);
    }
}
