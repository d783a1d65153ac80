/*
 * Shows one device's snapshot list inside a container activity opened by start. onCreateView
 * builds a SnapshotListViewModel for the device taken from the arguments and binds it with
 * PtrListBindingUtil to rows of item_snapshot. onDestroyView releases the view model.
 */
package com.fentevik.motorcycle.ui.snapshot;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.selrora.common.ui.base.BaseFragment;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.LayoutPtrListBinding;
import com.fentevik.motorcycle.ui.analyze.DeviceArguments;
import com.fentevik.motorcycle.ui.base.PtrListAdapter;
import com.fentevik.motorcycle.ui.base.PtrListBindingUtil;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerGrayActivity;
import com.fentevik.motorcycle.util.Dividers;
import com.fentevik.motorcycle.widget.recycle.PicassoScrollListener;

/**
 * 抓拍列表
 */
public class SnapshotListFragment extends BaseFragment {
    private SnapshotListViewModel mVm;
    private LayoutPtrListBinding mBinding;

    public static void start(Context context, Device device) {
        // The arguments come from DeviceArguments.newArgs, so onCreateView can read the device
        // back with DeviceArguments.getDevice.
        SimpleFragmentContainerGrayActivity.start(context,
                R.string.title_snapshot_list,
                SnapshotListFragment.class,
                DeviceArguments.newArgs(device)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Device device = DeviceArguments.getDevice(getArguments());
        mVm = new SnapshotListViewModel(device);
        mBinding = PtrListBindingUtil.inflater(
                inflater, container, false, false,
                new PtrListAdapter(R.layout.item_snapshot), mVm
        );
        mBinding.recyclerView.addItemDecoration(Dividers.create4HasMore(getContext()));
        // The scroll listener is given SnapshotItemViewModel, the item type that
        // SnapshotListViewModel produces.
        mBinding.recyclerView.addOnScrollListener(new PicassoScrollListener(SnapshotItemViewModel.class));
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model is released with the view because onCreateView creates a new one each
        // time.
        mVm.onDestroy();
    }
}
