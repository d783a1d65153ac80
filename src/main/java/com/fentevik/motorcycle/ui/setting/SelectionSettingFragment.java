package com.fentevik.motorcycle.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.selrora.common.ui.base.BaseFragment;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.util.Dividers;
import com.fentevik.motorcycle.view.adapter.LanguageAdapter;

import java.util.List;

/**
 * A settings page that picks one of a list: a tap on a row selects it alone, the save item of the
 * menu calls {@link #onSaveClick()}. Subclasses give the rows and store the chosen value.
 */
public abstract class SelectionSettingFragment<T> extends BaseFragment {

    private final ObservableArrayList<SelectionItemModel<T>> mList = new ObservableArrayList<>();

    /**
     * The rows, with the stored choice selected.
     */
    protected abstract List<SelectionItemModel<T>> createList();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mList.addAll(createList());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_selection_setting, container, false);

        LanguageAdapter adapter = new LanguageAdapter(R.layout.item_setting_language);
        adapter.setItems((List) mList);
        adapter.setOnItemClickListener((a, holder, position, id) -> {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).select.set(i == position);
            }
        });
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(Dividers.create(getContext()));
        recyclerView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.selection_setting, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            onSaveClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Subclasses store the choice first; this closes the page.
     */
    protected void onSaveClick() {
        requireActivity().finish();
    }

    public List<SelectionItemModel<T>> getList() {
        return mList;
    }

    /**
     * The first selected row, or null when none is.
     */
    @Nullable
    protected SelectionItemModel<T> getSelectedItem() {
        for (SelectionItemModel<T> item : mList) {
            if (item.select.get()) {
                return item;
            }
        }
        return null;
    }
}
