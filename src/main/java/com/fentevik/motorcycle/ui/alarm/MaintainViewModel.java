/*
 * Loads the maintenance notice list for MaintainFragment. init runs once per instance. It installs
 * a ListLoadViewModel that fetches from TgService, unwraps the rows and maps each one to an
 * AlarmItemViewModel.Maintain. It then starts the first load.
 */
package com.fentevik.motorcycle.ui.alarm;

import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.ui.base.PtrListViewModel;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MaintainViewModel extends PtrListViewModel<AlarmItemViewModel.Maintain> {
    private TgService mTgService;

    @Inject
    public MaintainViewModel(TgService tgService) {
        mTgService = tgService;
    }

    public MaintainViewModel init() {
        if (mInitiated) return this;
        mInitiated = true;

        refreshVm = new ListLoadViewModel<AlarmItemViewModel.Maintain>(list) {
            @Override
            protected Observable<List<AlarmItemViewModel.Maintain>> createLoadDataObservable() {
                return mTgService.getMaintainList()
                        .map(RowsWrapper::getRows)
                        .compose(RxUtil.mapList(AlarmItemViewModel.Maintain::new));
            }
        };

        // With a null load-more model, only the refresh model ever loads data here.
        loadMoreVm = null;

        refreshVm.loadData();    // 刷新第一页

        return this;
    }
}
