package com.fentevik.motorcycle.widget

import android.os.Build
import android.webkit.WebView

/**
 * Runs JavaScript in the page of this WebView; the result, if any, is not returned.
 */
fun WebView.eval(js: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        evaluateJavascript(js, null)
    } else {
        loadUrl("javascript:$js")
    }
}
