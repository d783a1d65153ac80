/*
 * Loads mileage statistics for the chart's device and time range from the TG service and exposes
 * the first returned row for data binding. getTimeIntervalType turns the chart's selected TimeEnum
 * into the server's interval code used in the request. onSuccess stores the row in data, and
 * getTotalText formats it as a kilometre string. Until a load succeeds, or when it returns no
 * rows, the text falls back to placeholder text.
 */
package com.fentevik.motorcycle.ui.analyze;

import android.content.Context;
import android.text.style.AbsoluteSizeSpan;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import cn.selrora.common.util.SsbBuilder;
import cn.selrora.common.util.TimeUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.IMileageData;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MileageChartLayoutViewModel extends AListChartLayoutViewModel<IMileageData> {
    // 里程统计的timeInterval类型
    public static final int TIME_INTERVAL_TYPE_HOUR = 1;
    public static final int TIME_INTERVAL_TYPE_DAY = 2;
    public static final int TIME_INTERVAL_TYPE_MONTH = 3;

    /**
     * DAY maps to hourly buckets (1) and YEAR_1 to monthly buckets (3); every other TimeEnum value
     * falls through to daily buckets (2).
     */
    public static int getTimeIntervalType(TimeEnum timeEnum) {
        switch (timeEnum) {
            case DAY:
                return TIME_INTERVAL_TYPE_HOUR;
            case YEAR_1:
                return TIME_INTERVAL_TYPE_MONTH;
            default:
                return TIME_INTERVAL_TYPE_DAY;
        }
    }

    /**
     * Holds only the first row of the latest result, or null when the result was empty.
     */
    public final ObservableField<IMileageData> data = new ObservableField<>();

    private Context mContext;

    public MileageChartLayoutViewModel(ChartViewModel vm) {
        super(vm);
        // Strings and dimensions are read from the application-wide context rather than from a
        // screen.
        mContext = App.app().getContext();
    }


    @Override
    protected Observable<List<IMileageData>> createLoadDataObservable() {
        // The rows are copied into a new ArrayList typed as IMileageData so the result matches the
        // generic list type the base class expects.
        return App.app().getTgService()
                .mileageAnalyzeWeb(vm.mDevice.getDeviceId(),vm.getStartTimeDate(), vm.getEndTimeDate(),
                        TimeUtil.timeZoneOffset(), getTimeIntervalType(vm.timeEnum.get()), Utils.getLanguageFlag())
                .map(rows -> new ArrayList<IMileageData>(rows.getRows()));
    }

    @Override
    protected void onSuccess(List<IMileageData> data) {
        super.onSuccess(data);
        // Setting data re-evaluates getTotalText through its @Bindable("data") dependency, and an
        // empty list clears it to null.
        this.data.set(data.size() > 0 ? data.get(0) : null);
    }

    @SuppressWarnings("unused")
    @Bindable("data")
    public CharSequence getTotalText() {
        // Example: a total of 12.34f becomes "12.3", or "12,3" in locales with a comma separator.
        // The km unit is then appended in the smaller sp_normal size.
        final Context context = mContext;

        String value;
        if (data.get() != null) {
            final float total = data.get().getTotal();
            value = String.format(Locale.getDefault(),"%.1f", total);
        } else {
            value = context.getString(R.string.default_text);
        }
        return new SsbBuilder()
                .append(value)
                .append(context.getString(R.string.unit_km),
                        new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.sp_normal)))
                .build();
    }

}
