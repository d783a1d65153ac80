/*
 * Shows every image of one snapshot as a paged list inside a container activity opened by start.
 * onCreateView reads the snapshot and the device from the arguments and titles the activity with
 * the device name and the snapshot date. It then binds a SnapshotDetailViewModel through
 * PtrListBindingUtil. The nested view model requests details for the snapshot's device, six at a
 * time, from the snapshot time up to 24 hours later.
 */
package com.fentevik.motorcycle.ui.snapshot;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.selrora.common.ui.base.BaseFragment;
import cn.selrora.common.util.BundleUtil;
import cn.selrora.common.util.DimenUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.model.SnapShotData;
import com.fentevik.motorcycle.databinding.LayoutPtrListBinding;
import com.fentevik.motorcycle.ui.analyze.DeviceArguments;
import com.fentevik.motorcycle.ui.base.PtrListAdapter;
import com.fentevik.motorcycle.ui.base.PtrListBindingUtil;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerGrayActivity;
import com.fentevik.motorcycle.util.Dividers;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.widget.recycle.DividerItemDecoration;
import com.fentevik.motorcycle.widget.recycle.PicassoScrollListener;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

/**
 * 抓拍详情（某一次抓拍中的所有图片）
 */
public class SnapshotDetailListFragment extends BaseFragment {
    public static final String ARG_SNAPSHOT = "snapshot";

    private SnapshotDetailViewModel mVm;

    public static void start(Context context, Device device, SnapShotData snapshot) {
        SimpleFragmentContainerGrayActivity.start(context,
                R.string.title_snapshot_list,
                SnapshotDetailListFragment.class,
                newArgs(device, snapshot)
        );
    }

    private static Bundle newArgs(Device device, SnapShotData snapshot) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SNAPSHOT, snapshot);
        // The device is stored under a literal key rather than through DeviceArguments.newArgs.
        // onCreateView reads it back with DeviceArguments.getDevice, so the two must agree.
        args.putParcelable("arg_device", device);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SnapShotData snapshot = BundleUtil.get(getArguments(), ARG_SNAPSHOT, null);
        Device device = DeviceArguments.getDevice(getArguments());
        // This item view model is built only to reuse its date formatting for the title, which
        // reads as the device name followed by the date in parentheses.
        SnapshotItemViewModel snapshotItemVm = new SnapshotItemViewModel(device, snapshot);
        getActivity().setTitle(device.getName() + '(' + snapshotItemVm.getTimeText() + ')');

        mVm = new SnapshotDetailViewModel(snapshot);
        LayoutPtrListBinding binding = PtrListBindingUtil.inflater(
                inflater,
                container,
                false,
                false,
                new PtrListAdapter(R.layout.item_snapshot_detail),
                mVm
        );
        // Items are separated by a transparent 12dp gap rather than a visible line.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.color.transparent)
                .setHeight(DimenUtil.dp2px(getContext(), 12.0F))
                .setShowDivider(Dividers.DIVIDER_SHOW_FLAGS_FOR_HAS_MORE));
        binding.recyclerView.addOnScrollListener(new PicassoScrollListener(SnapshotDetailItemViewModel.class));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model is released with the view, matching its creation in onCreateView.
        mVm.onDestroy();
    }

    public static class SnapshotDetailViewModel extends BySizePtrListViewModel<SnapshotDetailItemViewModel> {
        private SnapShotData mSnapshot;
        private final Date mEndTime;

        public SnapshotDetailViewModel(SnapShotData snapshot) {
            super(6);
            mSnapshot = snapshot;
            // The query window ends one day after the snapshot: 24 * 3600_000 is 86,400,000 ms,
            // which fits in an int before it is added to the long timestamp.
            mEndTime = new Date(mSnapshot.getTime().getTime() + 24 * 3600_000);
        }

        @Override
        protected Observable<List<SnapshotDetailItemViewModel>> createLoadDataObservable(boolean loadMore) {
            // On load-more the window starts at the time of the last loaded detail. On a refresh,
            // or when the list is empty, it starts at the snapshot time.
            return App.app().getTgService()
                    .snapshotDetail(
                            mSnapshot.getDeviceId(),
                            loadMore && list.size() != 0
                                    ? list.get(list.size() - 1).getSnapshotDetail().getTime()
                                    : mSnapshot.getTime(),
                            mEndTime,
                            mMaxSize
                    )
                    .map(RowsWrapper::getRows)
                    .compose(RxUtil.mapList(SnapshotDetailItemViewModel::new));
        }
    }
}
