/*
 * A day can be picked in two ways: on the calendar widget, capped at the current time, or, when a
 * device was passed, from a list of that device's trip days filled by a view model. Either way
 * finishWithDate sets the result and closes. The fragment entry passes no device, so its screen
 * shows only the calendar.
 */
package com.fentevik.motorcycle.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CalendarView;
import android.widget.ListView;

import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import cn.selrora.common.util.TimeUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.model.CalendarDate;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.databinding.SimpleOnListChangedCallback;
import com.fentevik.motorcycle.ui.base.BaseActivity;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.viewmodel.JourneyCalendarViewModel;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a day, up to today, and returns its 00:00 (local time) as the extra {@link #EXTRA_DATE}.
 * Opened for a device, it also lists the days on which the device made trips.
 */
public class CalendarActivity extends BaseActivity {
    public static final String EXTRA_DATE = "date";
    private static final String EXTRA_DEVICE = "device";

    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), CalendarActivity.class), requestCode);
    }

    public static void startForResult(Activity activity, Device device, int requestCode) {
        Intent intent = new Intent(activity, CalendarActivity.class);
        intent.putExtra(EXTRA_DEVICE, device);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_calendar);
        setContentView(R.layout.activity_calendar);

        CalendarView calendarView = findViewById(R.id.calendar_view);
        // Days after the current moment cannot be picked.
        calendarView.setMaxDate(TimeUtil.nowLong());
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar day = Calendar.getInstance();
            // clear() drops the current time fields, so only year, month and day remain. For
            // example, picking 5 March gives month 2 (0-based, as CalendarView reports it), day 5,
            // and time 00:00:00.000 local.
            day.clear();
            day.set(year, month, dayOfMonth);
            finishWithDate(day.getTime());
        });

        Device device = getIntent().getParcelableExtra(EXTRA_DEVICE);
        View tripDaysTitle = findViewById(R.id.trip_days_title);
        ListView tripDays = findViewById(R.id.trip_days);
        // Without a device there is no trip list and no view model; the calendar alone returns the
        // date.
        if (device == null) {
            tripDaysTitle.setVisibility(View.GONE);
            tripDays.setVisibility(View.GONE);
            return;
        }

        UnitHelper uh = App.app().getDefaultUnitHelper();
        // The view model is built for this device, and its list reaches the adapter only through
        // the callback below.
        JourneyCalendarViewModel vm = new JourneyCalendarViewModel(device).init();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        tripDays.setAdapter(adapter);
        // Each change rebuilds the whole adapter from the list, formatting every date with the
        // app's unit helper.
        vm.list.addOnListChangedCallback(new SimpleOnListChangedCallback<ObservableList<CalendarDate>>() {
            @Override
            public void onChanged(ObservableList<CalendarDate> list) {
                adapter.clear();
                for (CalendarDate date : list) {
                    adapter.add(uh.toSimpleDate(date.getDate()));
                }
            }
        });
        // The row position indexes vm.list directly; this works because the adapter holds one row
        // per list entry, in the same order.
        tripDays.setOnItemClickListener((parent, view, position, id) -> finishWithDate(vm.list.get(position).getDate()));
    }

    private void finishWithDate(Date date) {
        // The Date goes in as a Serializable extra under EXTRA_DATE.
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_DATE, date));
        finish();
    }
}
