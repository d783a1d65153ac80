/*
 * Loads the alarm types from the server and lets the user check or uncheck each one, with a
 * bindable count of checked items. In select mode the checks are preset from the default type
 * list, and Done publishes the checked type values as an event for the caller. Otherwise Done
 * uploads the whole list and, on each emitted reply, asks the push manager to update its tags.
 * uploadState uses the same numbering as loadState. onDestroy closes both calls and disposes the
 * upload subscription.
 */
package com.fentevik.motorcycle.viewmodel;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.selrora.common.util.Stream;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.BR;
import com.fentevik.motorcycle.data.api.ApiCallback;
import com.fentevik.motorcycle.data.api.model.AlarmType;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.AlarmFilterAddParams;
import com.fentevik.motorcycle.util.Event;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.Utils;
import com.fentevik.motorcycle.view.other.LoadState;

import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AlarmFilterViewModel extends BaseObservable implements LoadState {

    public  ObservableList<AlarmType>            list;
    /*0 空闲, 1 加载中, 2 失败, 3 成功*/
    public  ObservableInt                        loadState;
    /**
     * Set only by the upload chain: 1 on subscribe, 3 on complete, 2 on error.
     */
    public  ObservableInt                        uploadState;
    private Call<RowsWrapper<AlarmType>>         mAlarmFilterListCall;
    private Call<RowsWrapper<AlarmType>>         mAlarmFilterUploadCall;
    private Disposable                           mAlarmFilterUploadDisposable;
    private MutableLiveData<Event<List<Integer>>> selectAlarmTypeDoneEvent;
    /**
     * Type values to preset as checked. They are used only in select mode, and null means the
     * server's own flags are kept.
     */
    private List<Integer> mDefaultAlarmTypes;
    /*是否选择用作首页筛选的 启动*/
    private boolean  mSelectMode;

    public AlarmFilterViewModel(boolean selectMode, List<Integer> defaultAlarmTypes) {
        list = new ObservableArrayList<>();
        loadState = new ObservableInt(0);
        uploadState = new ObservableInt(0);
        selectAlarmTypeDoneEvent = new MutableLiveData<>();
        mSelectMode = selectMode;
        mDefaultAlarmTypes = defaultAlarmTypes;
        load();
    }

    public LiveData<Event<List<Integer>>> getSelectAlarmTypeDoneEvent() {
        return selectAlarmTypeDoneEvent;
    }


    public void load() {
        // Any earlier list call is closed before a new one replaces it, so only one list request
        // is tracked.
        Utils.close(mAlarmFilterListCall);
        loadState.set(1);
        mAlarmFilterListCall = App.app().getTgService().alarmFilterList(Utils.getLanguageFlag());
        mAlarmFilterListCall.enqueue(new ApiCallback<RowsWrapper<AlarmType>>() {
            @Override
            public void onSuccess(Call<RowsWrapper<AlarmType>> call, Response<RowsWrapper
                    <AlarmType>> response) {
                List<AlarmType> newList = response.body().getRows();
                // Every loaded type is set checked exactly when its type value is in the defaults.
                // Example: defaults [2,5] with types 1,2,3 leaves only 2 checked. Outside select
                // mode the flags from the server stand.
                if (mSelectMode && mDefaultAlarmTypes != null) {
                    for (AlarmType alarmType : newList) {
                        alarmType.setPushNotice(mDefaultAlarmTypes.indexOf(alarmType.getType()) != -1);
                    }
                }
                list.clear();
                list.addAll(newList);
                // checkedCount is computed from the list rather than stored, so every change to
                // the list or its flags must notify BR.checkedCount.
                notifyPropertyChanged(BR.checkedCount);
                loadState.set(3);
            }

            @Override
            public void onError(Call<RowsWrapper<AlarmType>> call, Throwable t) {
                loadState.set(2);
            }
        });
    }

    @Override
    public void onLoadStateLayoutClick(View v) {
        // A click on the load-state layout retries only after a failure, state 2, and is ignored
        // while loading or after success.
        if (loadState.get() == 2) {
            load();
        }
    }

    public void onDestroy() {
        Utils.close(mAlarmFilterListCall, mAlarmFilterUploadCall);
        RxUtil.dispose(mAlarmFilterUploadDisposable);
    }

    @Bindable
    public int getCheckedCount() {
        int count = 0;
        for (AlarmType alarmType : list) {
            if (alarmType.isPushNotice()) {
                count++;
            }
        }
        return count;
    }

    public void toggleCheckedState(int position) {
        AlarmType alarmType = list.get(position);
        alarmType.setPushNotice(!alarmType.isPushNotice());
        notifyPropertyChanged(BR.checkedCount);
    }

    public void selectAllOrClear() {
        // If anything is unchecked, everything is checked. The list is cleared only when all are
        // already checked. Example: 3 of 5 checked gives 3<5, so all are checked; 5 of 5 clears
        // them all. An empty list does nothing.
        boolean allSelect = getCheckedCount() < list.size();
        for (AlarmType type : list) {
            type.setPushNotice(allSelect);
        }
        notifyPropertyChanged(BR.checkedCount);
    }

    public void onDoneClick(View view) {

        if (mSelectMode) {
            // Emits the type values of the checked items in list order. Nothing is uploaded in
            // this mode.
            selectAlarmTypeDoneEvent.setValue(new Event<>(Stream.from(list).filter(AlarmType
                    ::isPushNotice).map(AlarmType::getType).toList()));
        } else {
            uploadFilterList();
        }
    }

    public void uploadFilterList() {
        // Disposes any upload still running before starting a new one, so two uploads never
        // overlap from this model.
        RxUtil.dispose(mAlarmFilterUploadDisposable);
        mAlarmFilterUploadDisposable = App.app().getTgService().alarmFilterUploadRx(new
                AlarmFilterAddParams(list)).compose(RxUtil.io2main()).doOnSubscribe(t -> uploadState
                .set(1)).doOnComplete(() -> uploadState.set(3)).doOnError(t -> uploadState.set(2))
                .subscribe(s -> App.app().getJPushManager().tryUpdateTags(), RxUtil::throwOrPrintException);
    }
}
