/*
 * Base fragment for a time-range chart screen. It inflates a shared outer layout bound to a
 * ChartViewModel. It then inflates a subclass-chosen chart layout into the chart container and
 * binds a subclass-built view model to it. ChartViewModel.setChartLayoutVm links the two models,
 * so period changes in the outer model can reach the chart model. The chart model is disposed when
 * the view is torn down.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.selrora.common.ui.base.BaseFragment;
import cn.selrora.common.util.BundleUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.FragmentChartBinding;
import com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel;
import com.fentevik.motorcycle.widget.ActionBarPlus;

public abstract class AChartFragment<VM extends HoldDataLoadViewModel, BINDING extends ViewDataBinding> extends BaseFragment {
  public static final String ARG_DEVICE = "arg_device";
  protected BINDING mChartBinding;
  protected FragmentChartBinding mRootBinding;

  /**
   * Builds the argument bundle that onCreateView reads back under ARG_DEVICE.
   */
  public static Bundle newArgs(Device device) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_DEVICE, device);
    return args;
  }

  protected VM mChartLayoutVm;

  protected ChartViewModel mVm;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mRootBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chart, container, false);
    // The device comes from the bundle built by newArgs and is handed to createViewModel, which
    // subclasses may override to return a different ChartViewModel.
    mVm = createViewModel(BundleUtil.<Device>get(getArguments(), ARG_DEVICE, null));
    mRootBinding.setVm(mVm);
    // The chart layout is attached straight into chartContainer (attachToParent is true), so only
    // the root binding's view is returned below.
    mChartBinding = DataBindingUtil.inflate(inflater, getChartLayoutId(),
        mRootBinding.chartContainer, true);

    mChartLayoutVm = createChartLayoutViewModel(mVm);
    // generated binding variable ids: 3 = chart layout view model, 2 = this fragment
    mChartBinding.setVariable(3, mChartLayoutVm);
    mChartBinding.setVariable(2, this);
    // This must follow creation of the chart model, because ChartViewModel.getPerformLoadData and
    // onDestroyView both call through chartLayoutVm.
    mVm.setChartLayoutVm(mChartLayoutVm);

    ActionBarPlus.clearSystemActionBarShadow((AppCompatActivity) getActivity());
    ActionBarPlus.setDefaultShadow(mRootBinding.tabLayout,
        mRootBinding.getRoot().findViewById(R.id.appbar_shadow), true);
    return mRootBinding.getRoot();
  }

  protected abstract VM createChartLayoutViewModel(ChartViewModel chartViewModel);

  protected ChartViewModel createViewModel(Device device) {
    return new ChartViewModel(device);
  }

  protected abstract int getChartLayoutId();

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Disposes the chart model registered in onCreateView, reached through mVm.
    mVm.chartLayoutVm.dispose();
  }
}
