/*
 * Sends a command to one device and polls for its reply, as the model behind CmdDownActivity. The
 * public send methods pick a request id and a command string by protocol, then go through
 * sendCmd(int, String), which asks the activity for confirmation. The positive button calls
 * performSendCmd, which stores the arguments and starts sendCmdVm. sendCmdVm builds its request
 * from those stored fields and reports the reply, or an error text, through showResult. The
 * activity is held through a WeakReference, and callbacks that arrive after it is collected are
 * dropped.
 */
package com.fentevik.motorcycle.ui.cmddown;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.ApiException;
import com.fentevik.motorcycle.data.api.model.CmdReply;
import com.fentevik.motorcycle.data.api.model.Device;
import com.fentevik.motorcycle.ui.base.LoadViewModel;
import com.fentevik.motorcycle.util.RxUtil;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 命令下发 ViewModel 层
 */
public class CmdDownModel {

    private WeakReference<CmdDownActivity> mActivityRef;
    private Device mDevice;

    /**
     * Page index chosen in the grid menu; starts at 0.
     */
    public final ObservableInt tabPosition;
    /**
     * Whether the grid menu is shown; starts hidden.
     */
    public final ObservableBoolean showMenu;

    public final LoadViewModel<String> sendCmdVm;
    /**
     * 命令下发请求结果查询间隔
     */
    public static final int REQUEST_REPLY_INTERVAL = 1000;
    /**
     * 命令下发请求结果查询上限
     */
    public static final int REQUEST_REPLY_TIMEOUT = 15000;

    /**
     * 构造
     *
     * @param activity 当前Activity
     * @param device   对应的设备
     */
    public CmdDownModel(CmdDownActivity activity, Device device) {
        mActivityRef = new WeakReference<>(activity);
        mDevice = device;
        tabPosition = new ObservableInt(0);
        showMenu = new ObservableBoolean(false);
        sendCmdVm = new LoadViewModel<String>() {
            @Override
            protected Observable<String> createLoadDataObservable() {
                // Reads mRequestIdArg and mCmdArg at load time, so performSendCmd must set them
                // before it calls loadData.
                return sendCmd(mDevice.getDeviceId(), mRequestIdArg, mDevice.getProtocol(), mCmdArg);
            }

            @Override
            protected void onSuccess(String reply) {
                CmdDownActivity activity = mActivityRef.get();
                if (activity != null) {
                    activity.showResult(reply);
                }
            }

            @Override
            protected void onError(Throwable error) {
                // A TimeoutException from the reply poll shows the timeout text; every other error
                // shows the generic unknown-reply text.
                super.onError(error);
                CmdDownActivity activity = mActivityRef.get();
                if (activity != null) {
                    activity.showResult(activity.getString(
                            error instanceof TimeoutException
                                    ? R.string.request_timout
                                    : R.string.get_cmd_down_unknow));
                }
            }
        };
    }

    /**
     * 通过指定的命令参数发送命令，不同的协议拼接命令和生成RequestId的方式不一样：
     * TG-M1以#结尾，TG-MEI/TG-FIFO按第一个参数生成RequestId
     *
     * @param cmdArgs 命令参数
     * @see #sendCmd(String)
     * @see CmdDownUtils#concatCmdArgs(String...)
     */
    @SuppressWarnings({"UnusedReturnValue", "SpellCheckingInspection"})
    public void sendCmdArgs(String... cmdArgs) {
        // For example, TG-MEI args ("A01","1") give request id 654849 and the command "A01,1".
        // TG-M1 args ("X","Y") give "X,Y#" with a time-based id. Only TG-M1 gets the trailing #,
        // and a protocol not listed sends nothing.
        switch (mDevice.getProtocol()) {
            case "TG-MEI":
            case "TG-FIFO": {
                // cmdArgs needs at least one element here, or the index access throws.
                int requestId = CmdDownUtils.generateRequestIdByCmd(cmdArgs[0]);
                sendCmd(requestId, CmdDownUtils.concatCmdArgs(false, cmdArgs));
            }
            break;
            case "TG-M1": {
                int requestId = CmdDownUtils.generateRequestIdByNow();
                sendCmd(requestId, CmdDownUtils.concatCmdArgs(cmdArgs));
            }
            break;
            case "TG-BSJ808": {
                String cmd = CmdDownUtils.concatCmdArgs(false, cmdArgs);
                int requestId = CmdDownUtils.generateRequestIdByNow();
                sendCmd(requestId, cmd);
            }
            break;
        }
    }

    /**
     * 通过指定的命令发送，TG-M1/TG-BSJ808按当前时间生成RequestId，TG-MEI/TG-FIFO按,分割后的第一段生成RequestId
     *
     * @param cmd 命令
     * @see #sendCmdArgs(String...)
     * @see #sendCmdLegacy
     */
    public void sendCmd(String cmd) {
        // Unlike sendCmdArgs, no # is added for TG-M1, so the text goes out as typed. Protocols
        // not listed send nothing.
        switch (mDevice.getProtocol()) {
            case "TG-M1":
            case "TG-BSJ808": {
                sendCmd(CmdDownUtils.generateRequestIdByNow(), cmd);
            }
            break;
            case "TG-MEI":
            case "TG-FIFO": {
                // For example, "A01,5" splits to "A01", whose char codes 65, 48 and 49 form the id
                // 654849.
                String[] split = cmd.split(",");
                int requestId = CmdDownUtils.generateRequestIdByCmd(split[0]);
                sendCmd(requestId, cmd);
            }
            break;
        }
    }

    /**
     * 通过指定的命令发送，RequestId按当前时间生成
     *
     * @param cmd 命令
     * @see #sendCmd(String)
     */
    @Deprecated
    public void sendCmdLegacy(String cmd) {
        int requestId = CmdDownUtils.generateRequestIdByNow();
        sendCmd(requestId, cmd);
    }

    /**
     * 通过指定的RequestId和命令发送，发送前先让用户确认
     *
     * @param requestId RequestId 请求ID
     * @param cmd       命令
     * @see #sendCmdArgs(String...)
     * @see #sendCmdLegacy(String)
     */
    public void sendCmd(int requestId, final String cmd) {
        final CmdDownActivity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }
        // Nothing is sent until the user confirms. If the activity is already gone, the call does
        // nothing.
        activity.showRemindDialog((dialog, which) -> performSendCmd(requestId, cmd));
    }

    /**
     * Arguments passed from performSendCmd to sendCmdVm's observable; each new send overwrites
     * them.
     */
    private int mRequestIdArg;
    private String mCmdArg;
    /**
     * 具体的执行发送命令
     *
     * @param requestId RequestId 请求ID
     * @param cmd       命令
     */
    public void performSendCmd(int requestId, final String cmd) {
        mRequestIdArg = requestId;
        mCmdArg = cmd;
        sendCmdVm.loadData();
    }

    /**
     * 请命令下发接口，并采用轮询的方式，查询回报结果
     *
     * @param deviceID  设备ID
     * @param requestID 请求ID
     * @param ptcl      设备协议
     * @param cmd       发送的命令
     * @return Rx Observable
     */
    private Observable<String> sendCmd(String deviceID, int requestID, String ptcl, String cmd) {

        // The reply request starts only after the command post emits. Errors that pass the
        // ApiException code 1101 filter re-run the reply request after REQUEST_REPLY_INTERVAL. The
        // whole poll ends with a TimeoutException if no reply arrives within
        // REQUEST_REPLY_TIMEOUT.
        return App.app().getTgService()
                .railCmdRx(deviceID, requestID, ptcl, cmd)
                .flatMap(post -> {
                    return App.app().getTgService()
                            .railCmdReplyRx(deviceID, requestID)
                            .retryWhen(t -> t.compose(RxUtil.filterError(error -> error instanceof ApiException && ((ApiException) error).getCode() == 1101))
                                    .delay(REQUEST_REPLY_INTERVAL, TimeUnit.MILLISECONDS))
                            .timeout(REQUEST_REPLY_TIMEOUT,TimeUnit.MILLISECONDS)
                            .map(CmdReply::getReply);
                });
    }

    /**
     * Activity销毁的时候调用
     */
    public void onDestroy() {
        sendCmdVm.dispose();
    }
}
