/*
 * Drives the main screen's device list. It reloads the devices periodically, drops expired ones
 * and those hidden by the tree state, and keeps the selection on the same device across reloads.
 * Nothing loads until setTreeState supplies a TreeState. After that, loadDeviceList starts a load,
 * a successful load restarts the countdown, and each finished countdown starts another load with a
 * mode picked from how many countdowns have completed. onStop cancels the load and countdown, and
 * onStart resumes the countdown from its remaining seconds. Messages and the maintenance flag are
 * fetched separately.
 */
package com.fentevik.motorcycle.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.data.DevicesRepository;
import com.fentevik.motorcycle.data.TreeState;
import com.fentevik.motorcycle.data.api.TgService;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.data.api.model.MessagesData;
import com.fentevik.motorcycle.data.rx.SingleDisposableContainer;
import com.fentevik.motorcycle.databinding.DeviceBindingAdapter;
import com.fentevik.motorcycle.util.L;
import com.fentevik.motorcycle.util.RxUtil;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.view.activity.BindingCarActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainViewModel {
    private static final String TAG = "MainViewModel";
    public static final int LOAD_MODE_LATEST = 0;
    public static final int LOAD_MODE_NEW_STATE = 1;
    public static final int LOAD_MODE_NORMAL = 2;
    /**
     * Every fourth finished countdown reloads in LOAD_MODE_LATEST.
     */
    public static final int LOOP_LOAD_PERIOD = 4;

    public static final int COUNT_DOWN_INTERVAL = 1000;
    public static final int COUNT_DOWN_MAX = 15;
    /**
     * Countdown length in seconds used to retry after a failed load.
     */
    public static final int COUNT_DOWN_MAX_FOR_ERROR = 5;

    public final ObservableList<Device> list;
    public final ObservableInt index;
    public final MutableLiveData<Boolean> hasMaintain;

    public final MutableLiveData<MessagesData> messages;
    public final ObservableBoolean showClusterEnabledTooltip;
    public final ObservableBoolean isRefreshing;
    public final ObservableBoolean switchMapCameraBtnStatus;

    public ObservableInt countDown = new ObservableInt(0);
    /**
     * Count of finished countdowns, which chooses the next load mode.
     */
    private int mCountDownCompletedCount = 0;
    /**
     * Makes the bind-device check run only on the first loadDeviceList call.
     */
    private boolean mNeedJudgeNeedBindDevice = true;

    private Disposable mCountDownDisposable;
    private Disposable mLoadDisposable;
    private final SingleDisposableContainer mRefreshMaintainSerialDisposable;
    private final SingleDisposableContainer mRefreshMessageSerialDisposable;

    /**
     * Stays null until setTreeState. Until then both countDown and loadDeviceList return without
     * doing anything.
     */
    private volatile TreeState mTreeState;
    /**
     * A requested device not yet in the list. It is applied after the next load and cleared by any
     * setIndexEnsureValid call.
     */
    private Device mTempTargetDevice;

    private final TgService mTgService;

    private final WeakReference<Activity> mActivityRef;

    public MainViewModel(Activity activity) {
        mTreeState = null;
        mTempTargetDevice = null;

        index = new ObservableInt(0);
        list = new ObservableArrayList<>();
        hasMaintain = new MutableLiveData<>();
        messages = new MutableLiveData<>();
        showClusterEnabledTooltip = new ObservableBoolean(false);
        isRefreshing = new ObservableBoolean(false);
        switchMapCameraBtnStatus = new ObservableBoolean(false);

        mActivityRef = new WeakReference<>(activity);

        mTgService = App.app().getTgService();
        mRefreshMaintainSerialDisposable = new SingleDisposableContainer();
        mRefreshMessageSerialDisposable = new SingleDisposableContainer();

        init();
    }

    private void init() {
        hasMaintain.setValue(false);
        messages.setValue(MessagesData.EMPTY);
        refreshMessage();
    }

    public void onStart() {
        // Resumes from the seconds left, capped at the configured maximum. For example, 12 seconds
        // left under a 10-second setting resumes at 10, and 0 completes at once and triggers a
        // load.
        countDown(Math.min(countDown.get(), getCountDownMax()));
    }

    public void onStop() {
        // The countdown value itself is kept, so onStart can resume from it.
        RxUtil.dispose(mLoadDisposable, mCountDownDisposable);
    }

    public void setTreeState(TreeState treeState) {
        mTreeState = treeState;
        loadDeviceList(LOAD_MODE_NEW_STATE);
    }

    private void countDown(int seconds) {
        if (mTreeState == null) {
            L.w(TAG, "mTreeState is null, waiting for init");
            return;
        }
        RxUtil.dispose(mCountDownDisposable);
        // Emits seconds+1 values from seconds down to 0, the first immediately and then one per
        // second. With 3 it shows 3, 2, 1, 0 over 3 s and then completes.
        mCountDownDisposable = Observable
                .intervalRange(0, seconds + 1, 0, COUNT_DOWN_INTERVAL, TimeUnit.MILLISECONDS)
                .map(i -> seconds - i)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(i -> countDown.set(i.intValue()))
                .doOnComplete(() -> {
                    ++mCountDownCompletedCount;
                    // The first completion uses NORMAL, completions 4, 8, 12 and so on use LATEST,
                    // and all others use NEW_STATE.
                    loadDeviceList(
                            mCountDownCompletedCount % LOOP_LOAD_PERIOD == 0 ? LOAD_MODE_LATEST :
                                    mCountDownCompletedCount == 1 ? LOAD_MODE_NORMAL : LOAD_MODE_NEW_STATE
                    );
                })
                .subscribe();
    }

    public void loadDeviceList(int mode) {
        if (mTreeState == null) {
            L.w(TAG, "mTreeState is null, waiting for init");
            return;
        }
        // Stops the running countdown so a manual load does not overlap a timed one. Both the
        // success and the error path start a new countdown.
        RxUtil.dispose(mLoadDisposable, mCountDownDisposable);
        DevicesRepository devicesRepository = App.app().getDevicesRepository();

        L.i(TAG, "loadDeviceList, mode=%s", mode);

        Observable<List<Device>> devicesObservable;
        switch (mode) {
            // An unknown mode falls through to LOAD_MODE_LATEST.
            default:
            case LOAD_MODE_LATEST:
                devicesObservable = devicesRepository.getDevicesLatest()
                        .compose(RxUtil.minDelay());
                break;
            case LOAD_MODE_NEW_STATE:
                devicesObservable = devicesRepository.getDevicesWithNewState()
                        .compose(RxUtil.minDelay());
                break;
            case LOAD_MODE_NORMAL:
                devicesObservable = devicesRepository.getDevices(true);
                break;
        }
        // isRefreshing is true while loading. On failure a 5-second countdown is started, and its
        // completion triggers another load.
        mLoadDisposable = devicesObservable.compose(RxUtil.filterList(device -> !device.isExpired()))
                .compose(RxUtil.filterList(device -> !mTreeState.isHidden(device.getNodeId())))
                .compose(RxUtil.io2main())
                .doOnSubscribe(disposable -> isRefreshing.set(true))
                .doFinally(() -> isRefreshing.set(false))
                .doOnError(throwable -> countDown(COUNT_DOWN_MAX_FOR_ERROR))
                .subscribe(data -> {
                    // The current device is read before clearing, because the index refers to the
                    // old list.
                    Device currentDevice = getCurrentDevice();
                    list.clear();
                    list.addAll(data);
                    int targetIndex = index.get();
                    // A pending target device takes precedence over the previously shown device.
                    currentDevice = mTempTargetDevice != null ? mTempTargetDevice : currentDevice;
                    if (currentDevice != null) {
                        // The search starts at the old index, so a device still in place is found
                        // on the first check. If it is gone, the old index is kept and clamped.
                        int temp = findDeviceIndex(currentDevice, targetIndex);
                        if (temp != -1) {
                            targetIndex = temp;
                        }
                    }
                    setIndexEnsureValid(targetIndex);
                    // Starts the next countdown using the configured interval.
                    countDown(getCountDownMax());
                }, RxUtil::throwOrPrintException);

        if (mNeedJudgeNeedBindDevice) {
            mNeedJudgeNeedBindDevice = false;
            judgeNeedBindDevice();
        }
    }

    private void updateHasMaintain(List<Device> devices) throws Exception {
        // True when the given list has at least one entry.
        boolean hasMaintain = devices.size() > 0;
        this.hasMaintain.setValue(hasMaintain);
    }

    public void refreshMessage() {
        mTgService.getMessages()
                .compose(RxUtil.io2main())
                .compose(RxUtil.disposePrev(mRefreshMaintainSerialDisposable))
                .subscribe(data -> {
                    messages.setValue(data);
                    // The maintenance menu item shows while there are maintenance reminders.
                    hasMaintain.setValue(data.getMaintainCount() > 0);
                }, RxUtil::throwOrPrintException);
    }

    public void judgeNeedBindDevice() {
        App.app().getDevicesRepository().getDevices(true)
                .compose(RxUtil.io2main())
                .subscribe(data -> {
                    Activity activity = mActivityRef.get();
                    // Opens the binding screen when the account has no devices and the activity
                    // still exists.
                    if (data.size() == 0 && activity != null) {
                        BindingCarActivity.start(activity);
                    }
                }, RxUtil::throwOrPrintException);
    }

    public int getCountDownMax() {
        // Converts the configured interval in seconds into countdown ticks. With 30 s it gives
        // 30000 / 1000 = 30 ticks.
        return App.app().getGlobalPrefManager().getDeviceStateRefreshIntervalSecond() * 1000 / COUNT_DOWN_INTERVAL;
    }

    public void setIndexEnsureValid(int value) {
        // Any explicit selection cancels a pending target device.
        mTempTargetDevice = null;
        if (list.size() > 0) {
            index.set(Math.min(Math.max(0, value), list.size() - 1));
        }
    }

    public void setIndexEnsureValidByDelta(int shift) {
        setIndexEnsureValid(index.get() + shift);
    }

    public Device getCurrentDevice() {
        // This relies on index staying in range, which setIndexEnsureValid ensures after each list
        // replacement.
        return list.size() == 0 ? null : list.get(index.get());
    }

    public void setTargetDevice(Device device) {
        // Selects the device if it is already listed, otherwise remembers it until the next load.
        int index = findDeviceIndex(device, 0);
        if (index != -1) {
            setIndexEnsureValid(index);
        } else {
            mTempTargetDevice = device;
        }
    }

    public int findDeviceIndex(Device target, int currentIndex) {
        if (list.size() == 0) {
            return -1;
        }
        // 从当前设备开始往下遍历
        for (int i = 0; i < list.size(); i++) {
            // Wraps around the list. With 5 devices and currentIndex 3, it checks 3, 4, 0, 1, 2.
            int index = (currentIndex + i) % list.size();
            if (list.get(index).getDeviceId().equals(target.getDeviceId())) {
                return index;
            }
        }
        return -1;
    }

    public String getLastTime(Device device) {
        return UnitHelper.getLastTime(device);
    }

    public Drawable getDrawableUrl(Context context, Device device) {
        // The marker icon depends on the device's type prefix, and a null device passes a null
        // prefix.
        int resId = DeviceBindingAdapter.getMainDeviceMarkerIconId(context, device != null ? device.getDeviceTypePrefix() : null);
        return ActivityCompat.getDrawable(context, resId);
    }
}
