/*
 * Keeps a paged alarm list whose rows share the isEditing flag. loadNew asks for 10 alarms when
 * the list is empty, otherwise for everything newer than the first item's id, and puts them at the
 * front. loadOld asks for 10 older than the last item's id and appends them, clearing hasOld when
 * none come back. delete sends the selected alarm ids to the alarmRead call and removes those rows
 * on success. Each kind of request keeps its own Call field, which is closed before a new request
 * of that kind starts.
 */
package com.fentevik.motorcycle.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import cn.selrora.common.util.ListUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.ApiCallback;
import com.fentevik.motorcycle.data.api.DelayApiCallback;
import com.fentevik.motorcycle.data.api.model.Alarm;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.AlarmNewlyParams;
import com.fentevik.motorcycle.data.api.tg.AlarmReadParams;
import com.fentevik.motorcycle.ui.alarm.AlarmItemViewModel;
import com.fentevik.motorcycle.util.Utils;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AlarmViewModel {
    public  ObservableList<AlarmItemViewModel.Alarm> list;
    public  ObservableBoolean                        isLoadingNew;/*刷新最新数据*/
    public  ObservableBoolean                        isLoadingOld;/*刷新最旧数据*/
    /**
     * Starts true and is only ever set false, once an older page comes back empty.
     */
    public  ObservableBoolean                        hasOld;
    public  ObservableBoolean                        isEditing;/*选择要删除的项目*/
    public  ObservableBoolean                        isDeleting;
    private Call<RowsWrapper<Alarm>>                 alarmNewCall;
    private Call<RowsWrapper<Alarm>>                 alarmOldCall;
    private Call<String>                             mDeleteCall;

    public AlarmViewModel() {
        list = new ObservableArrayList<>();
        isLoadingNew = new ObservableBoolean(false);
        isLoadingOld = new ObservableBoolean(false);
        hasOld = new ObservableBoolean(true);
        isEditing = new ObservableBoolean(false);
        isDeleting = new ObservableBoolean(false);

    }

    public void onStart(){

    }

    public void onStop() {
        Utils.close(alarmNewCall, alarmOldCall);
    }

    public void loadOld() {
        // With an empty list there is no last id to page from, so nothing is requested. loadNew
        // has to fill the list first.
        if (list.size() == 0) return;
        Utils.close(alarmOldCall);
        isLoadingOld.set(true);
        // The first argument is 2 here and 1 in loadNew. The anchor is the last row's alarm id and
        // the count is 10.
        alarmOldCall = App.app().getTgService().alarmNewly(new AlarmNewlyParams(2, list.get(list
                .size() - 1).getAlarm().getId(), 10));
        alarmOldCall.enqueue(new DelayApiCallback<RowsWrapper<Alarm>>() {
            @Override
            public void onSuccess(Call<RowsWrapper<Alarm>> call,
                                  Response<RowsWrapper<Alarm>> response) {
                // Each alarm is wrapped with the shared isEditing field, so every row follows edit
                // mode without any per-row setup.
                List<AlarmItemViewModel.Alarm> newList = ListUtil.map(response.body().getRows(),
                        alarm -> new AlarmItemViewModel.Alarm(isEditing, alarm));
                if (newList.size() == 0) {
                    hasOld.set(false);
                } else {
                    list.addAll(newList);
                }
                isLoadingOld.set(false);
            }

            @Override
            public void onError(Call<RowsWrapper<Alarm>> call, Throwable t) {
                isLoadingOld.set(false);
            }
        });
    }

    public void loadNew() {
        Utils.close(alarmNewCall);
        isLoadingNew.set(true);
        // Captured once, this flag decides both the request and how the reply is merged. Example:
        // an empty list sends (1, 0, 10) and the reply replaces the list. A first id of 57 sends
        // (1, 57, 10000) and the reply is inserted at index 0.
        boolean obtainLatest = list.size() == 0;
        alarmNewCall = App.app().getTgService().alarmNewly(new AlarmNewlyParams(1, obtainLatest ? 0 :
                list.get(0).getAlarm().getId(), obtainLatest ? 10 : 10000));/*10000 不然，因为没有翻页，一页就是全部*/ alarmNewCall.enqueue(new DelayApiCallback<RowsWrapper<Alarm>>() {
            @Override
            public void onSuccess(Call<RowsWrapper<Alarm>> call,
                                  Response<RowsWrapper<Alarm>> response) {
                List<AlarmItemViewModel.Alarm> newList = ListUtil.map(response.body().getRows(),
                        alarm -> new AlarmItemViewModel.Alarm(isEditing, alarm));
                if (obtainLatest) { /*如果是获取最新（第一次进入页面），清空原有数据*/
                    list.clear();
                    list.addAll(newList);
                } else {
                    list.addAll(0, newList);
                }
                isLoadingNew.set(false);
            }

            @Override
            public void onError(Call<RowsWrapper<Alarm>> call, Throwable t) {
                isLoadingNew.set(false);
            }
        });
    }

    public void delete(List<Integer> checkedItemPositionList) {
        // An empty selection only leaves edit mode and sends no request.
        if (checkedItemPositionList.size() == 0) {
            isEditing.set(false);
        } else {
            // The positions index the current list. Sorting them ascending makes the id array and
            // the later removal follow position order.
            Collections.sort(checkedItemPositionList);
            int[] alarmIdList = new int[checkedItemPositionList.size()];
            for (int i = 0; i < checkedItemPositionList.size(); i++) {
                alarmIdList[i] = list.get(checkedItemPositionList.get(i)).getAlarm().getId();
            }
            Utils.close(mDeleteCall);
            isDeleting.set(true);
            mDeleteCall = App.app().getTgService().alarmRead(new AlarmReadParams(alarmIdList));
            mDeleteCall.enqueue(new ApiCallback<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    isEditing.set(false);/*隐藏删除按钮*/
                    // Removing from the highest position down keeps the lower positions valid.
                    // Example: for [1,3], 3 is removed before 1, whereas removing 1 first would
                    // shift old 3 to 2. The positions must still match the list when the reply
                    // arrives.
                    for (int i = checkedItemPositionList.size() - 1; i >= 0; i--) {
                        list.remove((int) checkedItemPositionList.get(i));/*删除已经选择的项目*/
                    }
                    isDeleting.set(false);
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    isDeleting.set(false);
                }
            });
        }
    }

}
