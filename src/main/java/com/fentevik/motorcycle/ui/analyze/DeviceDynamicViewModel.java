/*
 * Pages a device's dynamic records from the service into item view models for a pull-to-refresh
 * list that can also load more. A refresh loader and a load-more loader are both built on the same
 * list, and both build their requests through createLoadDataObservable: page 1 for a refresh, page
 * + 1 for load more, with 10 rows per page. The page counter changes only in the success
 * callbacks, so a failed request leaves it where it was.
 */
package com.fentevik.motorcycle.ui.analyze;

import androidx.databinding.ObservableInt;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.ui.base.LoadMoreListViewModel;
import com.fentevik.motorcycle.ui.base.PtrListViewModel;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.Utils;

import io.reactivex.Observable;

import java.util.List;

public class DeviceDynamicViewModel extends PtrListViewModel<DeviceDynamicItemViewModel> {
    public static final int FIRST_PAGE = 1;
    /**
     * Last page loaded successfully; it starts at FIRST_PAGE and is reset to it after each
     * successful refresh.
     */
    public final ObservableInt page = new ObservableInt(FIRST_PAGE);
    private Device mDevice;

    public DeviceDynamicViewModel(Device device) {
        mDevice = device;
        refreshVm = new ListLoadViewModel<DeviceDynamicItemViewModel>(list) {
            @Override
            protected Observable<List<DeviceDynamicItemViewModel>> createLoadDataObservable() {
                return DeviceDynamicViewModel.this.createLoadDataObservable(false);
            }

            @Override
            protected void onSuccess(List<DeviceDynamicItemViewModel> data) {
                super.onSuccess(data);
                page.set(FIRST_PAGE);
                // A refresh reopens paging, because an earlier empty page may have set noMore.
                loadMoreVm.noMore.set(false);
            }
        };
        loadMoreVm = new LoadMoreListViewModel<DeviceDynamicItemViewModel>(list) {
            @Override
            protected Observable<List<DeviceDynamicItemViewModel>> createLoadDataObservable() {
                return DeviceDynamicViewModel.this.createLoadDataObservable(true);
            }

            @Override
            protected void onSuccess(List<DeviceDynamicItemViewModel> data) {
                super.onSuccess(data);
                // Counts up even when the page came back empty: with page 2 loaded, an empty page
                // 3 leaves page at 3 and noMore true.
                page.set(page.get() + 1);
                loadMoreVm.noMore.set(data.size() == 0);
            }
        };
    }

    private Observable<List<DeviceDynamicItemViewModel>> createLoadDataObservable(boolean loadMore) {
        // page.get() is read when the observable is built, so load more asks for the page after
        // the last successful one, with rows mapped one to one onto item view models for this
        // device.
        return App.app().getTgService().deviceDynamic(mDevice.getDeviceId(), 10,
                loadMore ? page.get() + 1 : FIRST_PAGE, Utils.getLanguageFlag())
                .map(RowsWrapper::getRows)
                .compose(RxUtil.mapList(dynamic -> new DeviceDynamicItemViewModel(mDevice, dynamic)));
    }
}
