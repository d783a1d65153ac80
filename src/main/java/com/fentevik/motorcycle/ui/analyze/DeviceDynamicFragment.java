/*
 * Shows a pull-to-refresh list of device dynamics, parking reports or over-speed reports, chosen
 * by the type argument, with a date header above the first item of each day. onCreateView picks
 * the list model and sets a matching activity title. Report models hand over their filter
 * condition, so a filter change calls refresh(), which reloads the list. The list model is
 * destroyed together with the view.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.selrora.common.util.BundleBuilder;
import cn.selrora.common.util.BundleUtil;
import cn.selrora.common.util.Primitives;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.LayoutPtrListBinding;
import com.fentevik.motorcycle.ui.base.PtrListAdapter;
import com.fentevik.motorcycle.ui.base.PtrListBindingUtil;
import com.fentevik.motorcycle.ui.base.PtrListViewModel;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerGrayActivity;
import com.fentevik.motorcycle.widget.recycle.BindingViewHolder;
import com.fentevik.motorcycle.widget.recycle.PinnedHeadScrollListener;

import java.util.Date;

public class DeviceDynamicFragment extends FilterConditionFragment
    implements FilterConditionViewModel.Refreshable {
  public static final String ARG_PARKING_REPORT_MODE = "parkingReportMode";
  private PtrListViewModel<DeviceDynamicItemViewModel> mVm;
  private LayoutPtrListBinding mBinding;

  /**
   * Type 1000 or 1001 selects parking or over-speed reports. Any other value, including
   * REPORT_TYPE_DEVICE_DYNAMIC, shows device dynamics.
   */
  public static void start(Context context, Device device, int type) {
    SimpleFragmentContainerGrayActivity.start(context, -1,
        DeviceDynamicFragment.class, new BundleBuilder()
            .put(AChartFragment.ARG_DEVICE, device)
            .put(ARG_PARKING_REPORT_MODE, type)
            .build());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Device device = DeviceArguments.getDevice(getArguments());
    // A missing type reads as -1 and falls to the default branch.
    int type = BundleUtil.get(getArguments(), ARG_PARKING_REPORT_MODE, -1);

    PtrListViewModel<DeviceDynamicItemViewModel> vm;
    int titleText = 0;
    switch (type) {
    case DeviceDynamicItemViewModel.REPORT_TYPE_PARING:
      vm = new ParkingReportViewModel_(device);
      titleText = R.string.title_parking_report;
      break;
    case DeviceDynamicItemViewModel.REPORT_TYPE_OVER_SPEED:
      vm = new OverSpeedReportViewModel_(device);
      titleText = R.string.title_over_speed_report;
      break;
    default:
      vm = new DeviceDynamicViewModel(device);
      titleText = R.string.device_dynamic;
      break;
    }
    mVm = vm;
    getActivity().setTitle(titleText);
    PtrListAdapter<DeviceDynamicItemViewModel> adapter =
        new PtrListAdapter<DeviceDynamicItemViewModel>(R.layout.item_device_dynmaic) {

          @Override public void onBindViewHolderImpl(
              BindingViewHolder holder, int position) {
            DeviceDynamicItemViewModel item = getItems().get(position);
            // Headers compare the calendar days of start times. With items at 09:00 and 18:00 on
            // one day followed by one the next morning, positions 0 and 2 get a header and
            // position 1 does not.
            boolean showHead = true;
            if (position != 0) {
              Date itemDate = item.getStartTime();
              DeviceDynamicItemViewModel prevItem = getItems().get(position - 1);
              Date prevDate = prevItem.getStartTime();
              showHead =
                  TimeEnum.DAY.long2longStart(itemDate.getTime()) != TimeEnum.DAY
                      .long2longStart(prevDate.getTime());
            }

            // The computed flag is stored on the item view under R.id.show_head, so code that
            // holds only the view can read it.
            holder.itemView.setTag(R.id.show_head, showHead);
            // only_show_head is a tag that this adapter reads but does not set;
            // Primitives.safeUnbox turns it into a plain boolean.
            boolean onlyShowHead =
                Primitives.safeUnbox((Boolean) holder.itemView.getTag(R.id.only_show_head));

            // generated binding variable ids: 26 = date text, 38 = show head, 11 = only show head
            holder.binding.setVariable(26, item.getDateText());
            holder.binding.setVariable(38, showHead);
            holder.binding.setVariable(11, onlyShowHead);

            // In header-only mode, only the three variables above are applied, and the base
            // adapter's full item binding is skipped.
            if (onlyShowHead) {
              holder.binding.executePendingBindings();
            } else {
              super.onBindViewHolderImpl(holder, position);
            }
          }
        };
    mBinding =
        PtrListBindingUtil.inflater(inflater, container, false, false, adapter, mVm);

    adapter.setRebindOptimize(false);
    mBinding.recyclerView.addOnScrollListener(
        new PinnedHeadScrollListener(mBinding.ptrContent, 0));

    // Only report models carry a filter condition; for the plain dynamics list the inherited field
    // is left unchanged.
    if (vm instanceof ReportViewModel) {
      mFilterConditionViewModel = ((ReportViewModel) vm).condition;
      mFilterConditionViewModel.setRefreshable(this);
    }

    return mBinding.getRoot();
  }

  @Override public void refresh() {
    // Called by the filter condition after it changes, and reloads through the binding's
    // pull-to-refresh list.
    PtrListBindingUtil.refresh(mBinding);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the list model chosen in onCreateView, after the base teardown.
    mVm.onDestroy();
  }
}
