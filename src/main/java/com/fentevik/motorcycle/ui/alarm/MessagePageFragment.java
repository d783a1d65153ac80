/*
 * Shows one message list, either expiry or maintenance, as a page inside MessageFragment's pager.
 * The type comes from the arguments set by newInstance. onCreateView inflates the view, and
 * onActivityCreated wires it to the activity-scoped MessageViewModel, choosing the list and empty
 * flag that match the type. Because both pages share that view model, they show data from the same
 * load and share its loadVm.
 */
package com.fentevik.motorcycle.ui.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;

import cn.selrora.common.util.BundleUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.LayoutPtrListBinding;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment;
import com.fentevik.motorcycle.ui.base.PtrListAdapter;
import com.fentevik.motorcycle.ui.base.PtrListBindingUtil;
import com.fentevik.motorcycle.util.Dividers;

public class MessagePageFragment extends AutoInjectFragment {

    public static final String ARG_MESSAGE_TYPE = "type";
    /**
     * MessageFragment also uses these values as page keys, and callers of its start method use
     * them to choose the first tab.
     */
    public static final int TYPE_EXPIRE = 1;
    public static final int TYPE_MAINTAIN = 2;
    private int mMessageType;
    private LayoutPtrListBinding mBinding;

    public static MessagePageFragment newInstance(int messageType) {
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_TYPE, messageType);
        MessagePageFragment fragment = new MessagePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to the maintenance page when no type is given, whereas MessageFragment defaults
        // to expiry.
        mMessageType = BundleUtil.get(getArguments(), ARG_MESSAGE_TYPE, TYPE_MAINTAIN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = PtrListBindingUtil.inflater(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the activity gives both pages the same instance, and the guard in init lets
        // only the first page to reach this point start a load.
        MessageViewModel viewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(MessageViewModel.class).init();
        ObservableList<?> list;
        ObservableBoolean noData;
        // Any value other than TYPE_EXPIRE shows the maintenance list.
        if (mMessageType == TYPE_EXPIRE) {
            list = viewModel.expireList;
            noData = viewModel.expireNoData;
        } else {
            list = viewModel.maintainList;
            noData = viewModel.maintainNoData;
        }
        // Both pages pass the same loadVm, so a load started from either page refills both lists.
        PtrListBindingUtil.init(mBinding, true,
                new PtrListAdapter(R.layout.item_alarm),
                list, noData,
                viewModel.loadVm,
                null);
        mBinding.recyclerView.addItemDecoration(Dividers.create(getContext()));
    }
}
