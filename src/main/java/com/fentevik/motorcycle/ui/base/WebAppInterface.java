/*
 * Object exposed to page JavaScript in WebActivity; only methods marked with @JavascriptInterface
 * are callable, and getAppName returns the app_name string from the held context.
 */
package com.fentevik.motorcycle.ui.base;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.fentevik.motorcycle.R;

public class WebAppInterface {
    private Context mContext;

    public WebAppInterface(Context context) {
        this.mContext = context;
    }

    /** Returns the app name to JavaScript. */
    @JavascriptInterface
    public String getAppName() {
        return mContext.getString(R.string.app_name);
    }
}
