/*
 * Hosts a chart fragment as a child and exposes the filter condition of that chart's view model to
 * its own layout and to the filter menu inherited from FilterConditionFragment. newArgs packs the
 * device, the child fragment class and the PieChartViewModel subclass into one bundle. That same
 * bundle is handed unchanged to the child. In onActivityCreated the child is added once under a
 * fixed tag. The view model is then fetched with the child as its owner, and its condition becomes
 * mFilterConditionViewModel.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import cn.selrora.common.util.BundleUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.FragmentFilterConditionContainerBinding;

public class FilterConditionContainerFragment extends FilterConditionFragment {
    private static final String ARG_FRAGMENT_CLASS = "fragmentClass";
    private static final String ARG_DEVICE = "device";
    private static final String ARG_VIEW_MODEL_CLASS = "viewModelClass";
    private static final String TAG = ".content-fragment";
    private FragmentFilterConditionContainerBinding mBinding;

    static Bundle newArgs(Class<? extends Fragment> fragmentClass, Class<? extends PieChartViewModel> vmClass, Device device) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DEVICE, device);
        args.putSerializable(ARG_FRAGMENT_CLASS, fragmentClass);
        args.putSerializable(ARG_VIEW_MODEL_CLASS, vmClass);
        return args;
    }

    static Device getDeviceArg(Bundle args) {
        // A null bundle yields a null device, which is passed on to the view model factory as is.
        return args != null ? args.getParcelable(ARG_DEVICE) : null;
    }

    static Class<? extends Fragment> getFragmentClassArg(Bundle args) {
        // SpeedChartFragment is the fallback passed in when the bundle names no fragment class, as
        // SpeedChartLayoutViewModel is for the view model class below.
        return BundleUtil.<Class<? extends Fragment>>get(args, ARG_FRAGMENT_CLASS, SpeedChartFragment.class);
    }

    static Class<? extends PieChartViewModel> getViewModelClassArg(Bundle args) {
        return BundleUtil.<Class<? extends PieChartViewModel>>get(args, ARG_VIEW_MODEL_CLASS, SpeedChartLayoutViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter_condition_container, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        FragmentManager fm = getChildFragmentManager();
        // After recreation the child manager restores the child under TAG, so looking it up first
        // avoids adding a second chart.
        Fragment fragment = fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = Fragment.instantiate(getContext(), getFragmentClassArg(args).getName(), args);
            // commitNow attaches the child synchronously, which ViewModelProviders.of needs, since
            // it refuses a fragment not yet attached.
            fm.beginTransaction().add(R.id.chart_container, fragment, TAG).commitNow();
        }
        Class<? extends PieChartViewModel> vmClass = getViewModelClassArg(args);
        Device device = getDeviceArg(args);
        // The view model is scoped to the child fragment rather than to this container, and its
        // class comes from the arguments.
        PieChartViewModel ViewModel = ViewModelProviders.of(fragment, new PieChartViewModel.Factory(device)).get(vmClass);
        // Only from here on does the inherited menu and result handling act, as they skip a null
        // condition.
        mFilterConditionViewModel = ViewModel.condition;
        mBinding.setVm(mFilterConditionViewModel);
    }
}
