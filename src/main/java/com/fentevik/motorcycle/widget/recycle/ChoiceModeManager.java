/*
 * Keeps the checked rows of a ComplexAdapter in single- or multiple-choice mode and shows them on
 * row views. The adapter links itself through setAdapter and forwards each row click to
 * onItemClick with a position that excludes the header. On every bind the adapter calls
 * bindItemCheckState with the result of isItemChecked. setItemChecked and clearChoices change the
 * state from code and ask the adapter to rebind. Positions stored here are data positions, so each
 * call that notifies the adapter adds the header offset back.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChoiceModeManager implements ComplexAdapter.OnItemClickListener {
    private final int mChoiceMode;
    /**
     * Only checked positions are stored, each mapped to true; unchecking deletes the key, so
     * size() equals the number of checked rows.
     */
    private SparseBooleanArray mCheckStates = new SparseBooleanArray();
    private ComplexAdapter mAdapter;

    public ChoiceModeManager(int choiceMode) {
        // Any other mode value, such as AbsListView.CHOICE_MODE_NONE, is rejected.
        if (choiceMode != AbsListView.CHOICE_MODE_SINGLE && choiceMode != AbsListView.CHOICE_MODE_MULTIPLE) {
            throw new RuntimeException("choiceMode must is AbsListView.CHOICE_MODE_SINGLE or AbsListView.CHOICE_MODE_SINGLE");
        }

        mChoiceMode = choiceMode;
    }

    void setAdapter(ComplexAdapter adapter) {
        mAdapter = adapter;
    }

    public void clearChoices() {
        mCheckStates.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setItemChecked(int position, boolean value) {
        boolean wasChecked = isItemChecked(position);

        putChecked(position, value);

        // Rebinds only when the state really changed; the header count turns the data position
        // into an adapter position, e.g. data position 2 with a header is adapter row 3.
        if (wasChecked != value && mAdapter != null) {
            mAdapter.notifyItemChanged(position + mAdapter.getHeaderCount());
        }
    }

    @Override
    public void onItemClick(ComplexAdapter adapter, RecyclerView.ViewHolder holder, int position, long id) {
        // Read before putChecked, because in single mode putChecked clears the old entry.
        int oldPosition = getCheckedItemPosition();
        boolean value = !mCheckStates.get(position, false);
        putChecked(position, value);

        // The clicked holder is rebound here; in single mode the previously checked row is
        // refreshed too, and other rows pick up their state on their next bind.
        bindItemCheckState(holder.itemView, value);

        if (mChoiceMode == AbsListView.CHOICE_MODE_SINGLE && oldPosition != ListView.INVALID_POSITION
                && oldPosition != position) {
            // The holder's adapter position minus its data position is the header offset: adapter
            // 3 minus data 2 gives 1, so an old data position of 0 refreshes adapter row 1.
            int offset = holder.getAdapterPosition() - position;
            adapter.notifyItemChanged(oldPosition + offset);
        }
    }

    // 存储item选中状态
    private void putChecked(int position, boolean value) {
        // 单选模式下先清除旧状态
        if (mChoiceMode == AbsListView.CHOICE_MODE_SINGLE) {
            mCheckStates.clear();
        }

        if (value) {
            mCheckStates.put(position, true);
        } else {
            mCheckStates.delete(position);
        }
    }

    // 改变item选中状态
    static void bindItemCheckState(View itemView, boolean value) {
        // Static so the adapter can call it on every bind even without a manager, passing false to
        // clear a recycled row.
        if (itemView instanceof Checkable) {
            ((Checkable) itemView).setChecked(value);
        } else {
            // 不是Checkable就用activated状态表示选中
            itemView.setActivated(value);
        }
    }

    public int getChoiceMode() {
        return mChoiceMode;
    }

    public boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for positions that were never stored.
        return mCheckStates.get(position);
    }

    public int getCheckedItemCount() {
        return mCheckStates.size();
    }

    public int getCheckedItemPosition() {
        // In multiple mode this returns INVALID_POSITION even when exactly one row is checked.
        if (mChoiceMode == AbsListView.CHOICE_MODE_SINGLE && mCheckStates.size() == 1) {
            return mCheckStates.keyAt(0);
        }

        return ListView.INVALID_POSITION;
    }

    public SparseBooleanArray getCheckedItemPositions() {
        // Returns the live array held in the field, so changes made by the caller alter the
        // checked state here.
        return mCheckStates;
    }

    public List<Integer> getCheckedItemPositionList() {
        List<Integer> positions = new ArrayList<>(mCheckStates.size());
        for (int i = 0; i < mCheckStates.size(); i++) {
            int key = mCheckStates.keyAt(i);
            // SparseBooleanArray keeps keys in ascending order, so the list is sorted; the value
            // check skips any key that holds false.
            if (mCheckStates.get(key)) {
                positions.add(key);
            }
        }
        return positions;
    }
}
