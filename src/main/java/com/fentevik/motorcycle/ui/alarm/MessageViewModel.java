/*
 * Loads expiry and maintenance messages in one request and keeps them in two observable lists that
 * MessagePageFragment binds to. init runs once and builds a LoadViewModel. Its observable maps the
 * TgService response into a Pair of Expire and Maintain row lists, and its onSuccess replaces the
 * contents of both lists. The two empty flags are computed from the list sizes, so they follow
 * every change that onSuccess makes.
 */
package com.fentevik.motorcycle.ui.alarm;

import androidx.core.util.Pair;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import cn.selrora.common.util.ListUtil;

import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.databinding.BindableDependHelper;
import com.fentevik.motorcycle.ui.base.BaseViewModel;
import com.fentevik.motorcycle.ui.base.LoadViewModel;

import java.util.List;

import javax.inject.Inject;

public class MessageViewModel extends BaseViewModel {
    public final ObservableList<AlarmItemViewModel.Expire> expireList;
    public final ObservableList<AlarmItemViewModel.Maintain> maintainList;

    public final ObservableBoolean expireNoData;
    public final ObservableBoolean maintainNoData;

    /**
     * Only init assigns this, so it stays null until init runs; callers must call init before
     * reading it.
     */
    public LoadViewModel<Pair<List<AlarmItemViewModel.Expire>, List<AlarmItemViewModel.Maintain>>> loadVm;

    private TgService mTgService;

    @Inject
    public MessageViewModel(TgService tgService) {
        mTgService = tgService;

        expireList = new ObservableArrayList<>();
        maintainList = new ObservableArrayList<>();
        // No value is stored here: get() is overridden to read the list size, so an empty list
        // gives true. The wrapped list is passed as the field's dependency so that bindings can be
        // notified when the list changes.
        expireNoData = new ObservableBoolean(BindableDependHelper.wrap(expireList)) {
            @Override
            public boolean get() {
                return expireList.size() == 0;
            }
        };
        maintainNoData = new ObservableBoolean(BindableDependHelper.wrap(maintainList)) {
            @Override
            public boolean get() {
                return maintainList.size() == 0;
            }
        };

    }

    public MessageViewModel init() {
        if (mInitiated) return this;
        mInitiated = true;

        loadVm = new LoadViewModel<Pair<List<AlarmItemViewModel.Expire>, List<AlarmItemViewModel.Maintain>>>() {
            @Override
            protected io.reactivex.Observable<Pair<List<AlarmItemViewModel.Expire>, List<AlarmItemViewModel.Maintain>>> createLoadDataObservable() {
                // The expire rows and maintain rows from the same response become the first and
                // second halves of the Pair, each mapped row by row into its view model type.
                return mTgService.getMessages().map(data ->
                        Pair.create(ListUtil.map(data.getExpire().getRows(), AlarmItemViewModel.Expire::new), ListUtil.map(data.getMaintain().getRows(), AlarmItemViewModel.Maintain::new)));
            }

            @Override
            protected void onSuccess(Pair<List<AlarmItemViewModel.Expire>, List<AlarmItemViewModel.Maintain>> listListPair) {
                // Clearing before adding makes each load replace the lists rather than append to
                // them, so repeated loads do not duplicate rows.
                expireList.clear();
                maintainList.clear();

                expireList.addAll(listListPair.first);
                maintainList.addAll(listListPair.second);
            }
        };

        // Starts the first load right away; any later load goes through this same loadVm.
        loadVm.loadData();
        return this;
    }
}
