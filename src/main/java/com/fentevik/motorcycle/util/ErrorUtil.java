package com.fentevik.motorcycle.util;

import android.content.Context;
import android.text.TextUtils;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.data.api.ApiException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 把请求错误转换成给用户看的文本
 */
public class ErrorUtil {

    /**
     * An ApiException shows the server's message, any other IOException the no-network text, and
     * anything else its own message; without a message the text is "unknown".
     */
    public static String getMessage(Context context, Throwable e) {
        String message = e.getMessage();
        if (!(e instanceof ApiException) && e instanceof IOException) {
            return context.getString(R.string.no_net_error);
        }
        return TextUtils.isEmpty(message) ? context.getString(R.string.unkown) : message;
    }

    /**
     * Shows getMessage(e) in a short toast.
     */
    public static void toast(Throwable e) {
        Context context = App.app().getContext();
        L.t(context, getMessage(context, e));
    }

    /**
     * Errors the user can act on (server answers and network failures) are shown as a toast;
     * any other error is a bug and goes to RxUtil.throwOrPrintException.
     */
    public static void toastOrError(Throwable e) {
        if (e instanceof ApiException || e instanceof IOException || e instanceof HttpException) {
            toast(e);
        } else {
            RxUtil.throwOrPrintException(e);
        }
    }
}
