package com.fentevik.motorcycle.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.AlarmActivityBinding;
import com.fentevik.motorcycle.databinding.ItemAlarmBinding;
import com.fentevik.motorcycle.ui.alarm.AlarmItemViewModel;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.ui.base.ProgressDialogBindingHelper;
import com.fentevik.motorcycle.ui.base.PtrListBindingUtil;
import com.fentevik.motorcycle.util.Dividers;
import com.fentevik.motorcycle.viewmodel.AlarmViewModel;
import com.fentevik.motorcycle.widget.recycle.BindingViewHolder;
import com.fentevik.motorcycle.widget.recycle.ChoiceModeManager;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The user's unread alarms, newest first: pull down for newer ones, scroll to the end for older
 * ones, tap one to see it on the map. In editing mode the checked alarms are marked read, which
 * takes them off the list. Opening the list clears the unread count of the main screen's alarm
 * icon and the alarm notifications.
 */
public class AlarmActivity extends BaseActivity {

    private AlarmActivityBinding mBinding;
    private AlarmViewModel mVm;
    private SimpleBindingAdapter<AlarmItemViewModel.Alarm> mAdapter;
    /**
     * Set on the adapter only while editing, so that a tap outside editing opens the alarm.
     */
    private final ChoiceModeManager mChoiceModeManager = new ChoiceModeManager(AbsListView.CHOICE_MODE_MULTIPLE);

    private final Observable.OnPropertyChangedCallback mEditingCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            onEditingChanged();
        }
    };

    private final Observable.OnPropertyChangedCallback mLoadingNewCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (!mVm.isLoadingNew.get()) {
                mBinding.ptrLayout.refreshComplete();
            }
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, AlarmActivity.class);
        // A push receiver starts it without an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_alarm);

        mVm = new AlarmViewModel();
        mBinding = DataBindingUtil.setContentView(this, R.layout.alarm_activity);
        mBinding.setVm(mVm);
        mBinding.setView(this);

        mAdapter = new SimpleBindingAdapter<AlarmItemViewModel.Alarm>(R.layout.item_alarm) {
            @Override
            public void onBindViewHolderImpl(BindingViewHolder holder, int position) {
                super.onBindViewHolderImpl(holder, position);
                bindCheckState(holder, position);
                // Reaching the last row asks for the next older page, until an empty page says
                // there is none.
                if (position == getItemCountImpl() - 1 && mVm.hasOld.get() && !mVm.isLoadingOld.get()) {
                    mVm.loadOld();
                }
            }
        };
        mAdapter.setItems(mVm.list);
        // The choice mode manager, when set, has already toggled the row.
        mAdapter.setOnItemClickListener((adapter, holder, position, id) -> {
            if (mVm.isEditing.get()) {
                bindCheckState((BindingViewHolder) holder, position);
            } else {
                AlarmDetailActivity.start(getContext(), mVm.list.get(position).getAlarm(), false);
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(Dividers.create(this));
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.ptrLayout.setLastUpdateTimeKey("ptr:" + AlarmActivity.class.getName());
        PtrListBindingUtil.setupPtrFactor(mBinding.ptrLayout);
        mBinding.ptrLayout.setPtrHandler(new PtrListBindingUtil.ContentPtrHandler(mBinding.recyclerView) {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (mVm.isLoadingNew.get()) {
                    return;
                }
                mVm.loadNew();
            }
        });
        mVm.isLoadingNew.addOnPropertyChangedCallback(mLoadingNewCallback);
        mVm.isEditing.addOnPropertyChangedCallback(mEditingCallback);

        new ProgressDialogBindingHelper(getContext(), mVm.isDeleting)
                .setLifecycleOwner(getViewLifecycleOwner())
                .setMessage(R.string.process_delete_tip)
                .setCancelable(false);

        mVm.loadNew();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mVm.onStart();
        // The user is looking at the alarms now.
        App.app().getAlarmManager().clearUnreadAlarm();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mVm.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVm.isLoadingNew.removeOnPropertyChangedCallback(mLoadingNewCallback);
        mVm.isEditing.removeOnPropertyChangedCallback(mEditingCallback);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alarm, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_editing_del) {
            onDeleteClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The first tap starts editing; the next marks the checked alarms read. With none checked it
     * only ends editing.
     */
    private void onDeleteClick() {
        if (!mVm.isEditing.get()) {
            mVm.isEditing.set(true);
        } else {
            mVm.delete(mChoiceModeManager.getCheckedItemPositionList());
        }
    }

    @Override
    public void onBackPressed() {
        if (mVm.isEditing.get()) {
            mVm.isEditing.set(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * The select-all and invert-selection buttons of the editing bar.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_all_selection:
                for (int i = 0; i < mVm.list.size(); i++) {
                    mChoiceModeManager.setItemChecked(i, true);
                }
                break;
            case R.id.btn_invert_selection:
                for (int i = 0; i < mVm.list.size(); i++) {
                    mChoiceModeManager.setItemChecked(i, !mChoiceModeManager.isItemChecked(i));
                }
                break;
        }
    }

    /**
     * Leaving editing, by Back or after the alarms were marked read, drops the checks.
     */
    private void onEditingChanged() {
        if (mVm.isEditing.get()) {
            mAdapter.setChoiceModeManager(mChoiceModeManager);
        } else {
            mChoiceModeManager.clearChoices();
            mAdapter.setChoiceModeManager(null);
        }
    }

    private void bindCheckState(BindingViewHolder holder, int position) {
        ((ItemAlarmBinding) holder.binding).checkBtn.setActivated(
                mAdapter.getChoiceModeManager() != null && mChoiceModeManager.isItemChecked(position));
    }
}
