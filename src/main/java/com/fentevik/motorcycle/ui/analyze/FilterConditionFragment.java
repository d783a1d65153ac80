/*
 * Base fragment that offers a filter menu action and applies the dialog's result to the current
 * filter condition. Subclasses must set mFilterConditionViewModel. While it is null the menu is
 * not inflated, the action falls through to the superclass and results are dropped.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import cn.selrora.common.ui.base.BaseFragment;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;

import java.util.Calendar;
import java.util.List;

public class FilterConditionFragment extends BaseFragment implements ReportFilterConditionDialogFragment.OnResultCallback {
    /**
     * Set by subclasses once their view model exists; both the menu and the result handling check
     * it for null.
     */
    protected FilterConditionViewModel mFilterConditionViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (mFilterConditionViewModel != null) {
            inflater.inflate(R.menu.report, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dialog gets the current condition and is shown through the child fragment manager.
        if (item.getItemId() == R.id.action_filter_condition && mFilterConditionViewModel != null) {
            // 弹出筛选视窗
            ReportFilterConditionDialogFragment.newInstance(mFilterConditionViewModel)
                    .show(getChildFragmentManager(), ReportFilterConditionDialogFragment.class.getName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFilterConditionResult(Device device, Calendar startTime, Calendar endTime, List<Integer> alarmTypes) {
        if (mFilterConditionViewModel != null) {
            // These sets change observed fields one after another; the debounce in
            // FilterConditionViewModel folds them into one refresh instead of several.
            mFilterConditionViewModel.setDevice(device);
            mFilterConditionViewModel.setTimeRange(startTime, endTime);
            mFilterConditionViewModel.setAlarmTypes(alarmTypes);
        }
    }

}
