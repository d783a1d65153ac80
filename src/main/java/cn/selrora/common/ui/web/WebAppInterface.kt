/*
 * Exposes values and actions to page JavaScript: each getter or method marked JavascriptInterface
 * can be called from a web view, while subclasses supply the company and base URL and may replace
 * setRightText, which otherwise throws.
 */
package cn.selrora.common.ui.web

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface

import cn.selrora.common.R

abstract class WebAppInterface(val context: Context) {
    @get:JavascriptInterface
    val apiVersionCode: Int
        get() = 5

    @get:JavascriptInterface
    abstract val buildConfigCompany: String

    @get:JavascriptInterface
    val appName: String
        get() = context.getString(R.string.app_name)

    @get:JavascriptInterface
    abstract val baseUrl: String

    @JavascriptInterface
    fun finish() {
        // Only an Activity can be finished; any other context throws rather than doing nothing.
        val activity = context as? Activity ?: throw UnsupportedOperationException("$context 不能被finish()")
        activity.finish()
    }

    @JavascriptInterface
    fun setTitle(title: String?) {
    }

    @JavascriptInterface
    open fun setRightText(text: String?) {
        throw UnsupportedOperationException()
    }

    companion object {
        const val QUERY_PARAM_OKHTTP = "__okhttp"

        const val QUERY_PARAM_LANG = "__lang"
    }
}
