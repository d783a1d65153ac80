package com.fentevik.motorcycle.databinding;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A read-only {@link ObservableList} whose content is replaced as a whole: the difference between
 * the old and the new items is worked out with {@link DiffUtil} and reported to the listeners as
 * inserts, removes, moves and changes, so a RecyclerView bound to it animates only what changed.
 * The diff may be calculated on a background thread ({@link #calculateDiff}) and applied on the
 * main thread ({@link #update}).
 */
public class DiffObservableList<T> extends AbstractList<T> implements ObservableList<T> {
    private final Object mLock = new Object();
    private final Callback<T> mCallback;
    private final boolean mDetectMoves;
    private final ListChangeRegistry mListeners = new ListChangeRegistry();
    private final ListUpdateCallback mUpdateCallback = new ObservableListUpdateCallback();
    private List<T> mList = Collections.emptyList();

    public DiffObservableList(Callback<T> callback) {
        this(callback, true);
    }

    /**
     * @param detectMoves whether the diff looks for moved items; passed on to
     *                    {@link DiffUtil#calculateDiff(DiffUtil.Callback, boolean)}.
     */
    public DiffObservableList(Callback<T> callback, boolean detectMoves) {
        mCallback = callback;
        mDetectMoves = detectMoves;
    }

    /**
     * Works out how the current items become {@code newItems}. Safe on any thread; the result is
     * meant for {@link #update} as long as the list has not changed in between.
     */
    @NonNull
    public DiffUtil.DiffResult calculateDiff(@NonNull List<T> newItems) {
        final List<T> oldItems;
        synchronized (mLock) {
            oldItems = mList;
        }
        return doCalculateDiff(oldItems, new ArrayList<>(newItems));
    }

    /**
     * Replaces the items with {@code newItems} and tells the listeners what {@code diffResult}
     * says changed. {@code diffResult} must come from {@link #calculateDiff} with the same items.
     */
    @MainThread
    public void update(@NonNull List<T> newItems, @NonNull DiffUtil.DiffResult diffResult) {
        synchronized (mLock) {
            mList = new ArrayList<>(newItems);
        }
        diffResult.dispatchUpdatesTo(mUpdateCallback);
    }

    /**
     * Calculates the diff on the calling thread and applies it at once.
     */
    @MainThread
    public void replaceAll(@NonNull List<T> newItems) {
        update(newItems, calculateDiff(newItems));
    }

    private DiffUtil.DiffResult doCalculateDiff(final List<T> oldItems, final List<T> newItems) {
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return mCallback.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return mCallback.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }
        }, mDetectMoves);
    }

    @Override
    public T get(int index) {
        return mList.get(index);
    }

    @Override
    public int size() {
        return mList.size();
    }

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        mListeners.remove(listener);
    }

    /**
     * Tells whether two items stand for the same thing, and whether such a pair shows the same.
     */
    public interface Callback<T> {
        boolean areItemsTheSame(T oldItem, T newItem);

        boolean areContentsTheSame(T oldItem, T newItem);
    }

    private class ObservableListUpdateCallback implements ListUpdateCallback {
        @Override
        public void onInserted(int position, int count) {
            modCount += 1;
            mListeners.notifyInserted(DiffObservableList.this, position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            modCount += 1;
            mListeners.notifyRemoved(DiffObservableList.this, position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            // Reported as a remove and an insert, which ListChangeRegistry can tell.
            modCount += 1;
            mListeners.notifyRemoved(DiffObservableList.this, fromPosition, 1);
            mListeners.notifyInserted(DiffObservableList.this, toPosition, 1);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            mListeners.notifyChanged(DiffObservableList.this, position, count);
        }
    }
}
