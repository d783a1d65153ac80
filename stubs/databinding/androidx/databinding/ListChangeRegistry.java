// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime),
// written for this project because the registry does not serve it.
package androidx.databinding;

import androidx.annotation.NonNull;

/** The callbacks of an {@link ObservableList}. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ListChangeRegistry
        extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, ListChangeRegistry.ListChanges> {
    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int REMOVED = 3;

    private static final NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, ListChanges> NOTIFIER_CALLBACK =
            new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, ListChanges>() {
        @Override
        public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender, int kind, ListChanges changes) {
            // Only three kinds are dispatched; the library also has notifyCallbacks(list) and
            // notifyMoved, reaching onChanged and onItemRangeMoved, and pools its ListChanges
            // objects rather than allocating one per call.
            switch (kind) {
                case CHANGED:
                    callback.onItemRangeChanged(sender, changes.start, changes.count);
                    break;
                case INSERTED:
                    callback.onItemRangeInserted(sender, changes.start, changes.count);
                    break;
                case REMOVED:
                    callback.onItemRangeRemoved(sender, changes.start, changes.count);
                    break;
            }
        }
    };

    public ListChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }

    public void notifyChanged(@NonNull ObservableList list, int start, int count) {
        notifyCallbacks(list, CHANGED, new ListChanges(start, count));
    }

    public void notifyInserted(@NonNull ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new ListChanges(start, count));
    }

    public void notifyRemoved(@NonNull ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new ListChanges(start, count));
    }

    public static final class ListChanges {
        final int start;
        final int count;

        ListChanges(int start, int count) {
            this.start = start;
            this.count = count;
        }
    }
}
