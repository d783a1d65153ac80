/*
 * Shows a device's alarm report as a pull-to-refresh list and opens an alarm's detail when a row
 * is tapped. A new report view model is made with each view. Its filter condition is handed to the
 * FilterConditionFragment base, and this fragment registers on that condition as its Refreshable,
 * so the condition can ask for a reload through refresh(). Row clicks travel from each row to the
 * fragment as events on a LiveData.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.AlarmReportParams;
import com.fentevik.motorcycle.data.api.tg.ReportParams;
import com.fentevik.motorcycle.databinding.LayoutPtrListBinding;
import com.fentevik.motorcycle.ui.alarm.AlarmItemViewModel;
import com.fentevik.motorcycle.ui.base.PtrListAdapter;
import com.fentevik.motorcycle.ui.base.PtrListBindingUtil;
import com.fentevik.motorcycle.ui.base.SimpleFragmentContainerGrayActivity;
import com.fentevik.motorcycle.util.Dividers;
import com.fentevik.motorcycle.util.Event;
import com.fentevik.motorcycle.util.EventObserver;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.view.activity.AlarmDetailActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The device's alarms over the filter's time range (default today), narrowed to the filter's alarm
 * types (none = all). A row opens the alarm's detail.
 */
public class AlarmReportFragment extends FilterConditionFragment implements FilterConditionViewModel.Refreshable {
    private AlarmReportViewModel mVm;
    private LayoutPtrListBinding mBinding;

    public static void start(Context context, Device device) {
        SimpleFragmentContainerGrayActivity.start(context, R.string.title_alarm_report,
                AlarmReportFragment.class, DeviceArguments.newArgs(device));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built directly rather than through ViewModelProviders, so each new view gets a new one,
        // and onDestroyView releases it with onDestroy.
        mVm = new AlarmReportViewModel(DeviceArguments.getDevice(getArguments()));
        mBinding = PtrListBindingUtil.inflater(inflater, container, false, false,
                new PtrListAdapter<>(R.layout.item_alarm), mVm);
        mBinding.recyclerView.addItemDecoration(Dividers.create(getContext()));

        // The condition lives in the report view model, and the base fragment's field points at
        // that same object.
        mFilterConditionViewModel = mVm.condition;
        mFilterConditionViewModel.setRefreshable(this);

        // Observed with the view's lifecycle owner, so the observer goes away with the view. The
        // lambda returns Unit.INSTANCE because the Kotlin function type it implements needs a
        // return value.
        mVm.itemClickEvent.observe(getViewLifecycleOwner(), new EventObserver<>(report -> {
            AlarmDetailActivity.start(getContext(), report.toAlarm(), false);
            return Unit.INSTANCE;
        }));
        return mBinding.getRoot();
    }

    @Override
    public void refresh() {
        PtrListBindingUtil.refresh(mBinding);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mVm.onDestroy();
    }

    /**
     * Loads the report rows and wraps each in an AlarmReport that gets itemClickEvent to post its
     * clicks on.
     */
    static class AlarmReportViewModel extends ReportViewModel<AlarmItemViewModel.AlarmReport> {
        final MutableLiveData<Event<AlarmItemViewModel.AlarmReport>> itemClickEvent = new MutableLiveData<>();

        AlarmReportViewModel(Device device) {
            super(device);
            // An (empty) list makes the filter offer the alarm types; empty means all types.
            condition.setAlarmTypes(new ArrayList<>());
        }

        @Override
        protected Observable<List<AlarmItemViewModel.AlarmReport>> createLoadDataObservable(Device device, ReportParams params) {
            // Null and an empty list both send null as the types, so an empty selection puts no
            // type narrowing into the request.
            List<Integer> types = condition.alarmTypes.get();
            return App.app().getTgService()
                    .alarmReport(new AlarmReportParams(params, types == null || types.isEmpty() ? null : types))
                    .map(RowsWrapper::getRows)
                    .compose(RxUtil.mapList(data -> new AlarmItemViewModel.AlarmReport(device, data, itemClickEvent)));
        }
    }
}
