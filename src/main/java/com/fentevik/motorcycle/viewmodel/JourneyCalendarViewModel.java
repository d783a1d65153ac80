/*
 * Fetches calendar dates for one device, sending its device id and the local time-zone offset, and
 * appends the rows to an observable list on the main thread. Construction does not start the
 * request: init must be called, and it returns this so it can be chained after the constructor.
 */
package com.fentevik.motorcycle.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.selrora.common.util.TimeUtil;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.api.model.CalendarDate;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.RowsWrapper;
import com.fentevik.motorcycle.data.api.tg.CalendarDateParams;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class JourneyCalendarViewModel {

    public  ObservableList<CalendarDate> list;
    private final Device mDevice;

    public JourneyCalendarViewModel(Device mDevice) {
        list = new ObservableArrayList<>();
        this.mDevice = mDevice;
    }

    /**
     * Each call appends the reply to the list without clearing it first, so a second call adds the
     * rows again.
     */
    public JourneyCalendarViewModel init() {
        App.app().getTgService().calendarDate(new CalendarDateParams(mDevice.getDeviceId(),
                TimeUtil.timeZoneOffset())).compose(RxUtil.io2main()).subscribe(new Observer<RowsWrapper<CalendarDate>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RowsWrapper<CalendarDate> calendarDateRowsWrapper) {
                // The rows are added once the response arrives, switched to the main thread by
                // io2main.
                list.addAll(calendarDateRowsWrapper.getRows());
            }

            @Override
            public void onError(Throwable e) {
                // A failure is only logged and leaves the list as it was.
                L.p(e);

            }

            @Override
            public void onComplete() {

            }
        });
        return this;
    }
}
