/*
 * Lists alarm types from AlarmFilterViewModel in a recycler view, with a load-state overlay and a
 * progress dialog bound to the view model's state fields. Tapping a row toggles its type through
 * the view model. The menu selects all or clears, and it saves only once loading has finished.
 * After the view exists, the upload state is watched: 1 shows the dialog, 2 shows a failure
 * message and 3 confirms and closes the activity. The view model is built in onCreate, so it
 * outlives view recreations, and it is released in onDestroy.
 */
package com.fentevik.motorcycle.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.selrora.common.ui.base.BaseFragment;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.AlarmType;
import com.fentevik.motorcycle.databinding.LayoutLoadStateBinding;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;
import com.fentevik.motorcycle.ui.base.container.ContainerActivity;
import com.fentevik.motorcycle.util.Dividers;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.viewmodel.AlarmFilterViewModel;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

/**
 * Which alarm types are pushed to the user: tap a type to switch it, save to send the choice to
 * the server, which then also updates the push tags.
 */
public class AlarmSettingFragment extends BaseFragment {

    private AlarmFilterViewModel mVm;
    private LayoutLoadStateBinding mLoadStateBinding;

    public static void start(Context context) {
        ContainerActivity.Companion.start(context, R.string.title_alarm_setting, AlarmSettingFragment.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the select-all and save menu items are never inflated.
        setHasOptionsMenu(true);
        // Loads the types with the server's push choice at once.
        mVm = new AlarmFilterViewModel(false, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_alarm_setting, container, false);

        SimpleBindingAdapter<AlarmType> adapter = new SimpleBindingAdapter<>(R.layout.item_alarm_filter);
        adapter.setItems(mVm.list);
        // The position is the adapter position, which indexes the same list the adapter was given.
        adapter.setOnItemClickListener((a, holder, position, id) -> mVm.toggleCheckedState(position));
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(Dividers.create(getContext()));
        recyclerView.setAdapter(adapter);

        // Loading, and a failed load that retries on tap.
        mLoadStateBinding = LayoutLoadStateBinding.inflate(inflater, root, false);
        // The view model acts as the overlay's listener.
        mLoadStateBinding.setListener(mVm);
        // Added as the last child, so it is drawn over the list.
        root.addView(mLoadStateBinding.getRoot());
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both subscriptions are disposed when the view is destroyed, so a rebuilt view subscribes
        // afresh to the same view model.
        RxUtil.wrap(mVm.loadState, true)
                .as(RxUtil.<Integer>autoDispose(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY))
                .subscribe(mLoadStateBinding::setState);
        // Passing uploadState as the dependency makes this boolean notify on each upload state
        // change; get reports true only for state 1.
        ObservableBoolean uploading = new ObservableBoolean(mVm.uploadState) {
            @Override
            public boolean get() {
                return mVm.uploadState.get() == 1;
            }
        };
        new ProgressDialogBindingHelper(getContext(), uploading)
                .setLifecycleOwner(getViewLifecycleOwner())
                .setCancelable(false);
        RxUtil.wrap(mVm.uploadState)
                .as(RxUtil.<Integer>autoDispose(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY))
                .subscribe(state -> {
                    // The messages mark 2 as a failure and 3 as a success; other values are
                    // ignored here.
                    if (state == 2) {
                        L.t(getContext(), R.string.alarm_setting_save_failed);
                    } else if (state == 3) {
                        L.t(getContext(), R.string.change_success);
                        // Closes the whole container activity, not only this fragment.
                        requireActivity().finish();
                    }
                });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.alarm_setting, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_select_all:
                mVm.selectAllOrClear();
                return true;
            case R.id.action_save:
                // Saving before the types loaded would send an empty choice.
                if (mVm.loadState.get() == 3) {
                    mVm.onDoneClick(getView());
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view model when the fragment itself is destroyed, not just its view.
        mVm.onDestroy();
    }
}
