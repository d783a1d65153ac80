/*
 * Evaluates JavaScript expressions in a hidden WebView and reports each result to a callback on
 * the main thread. compute wraps the expression so that its value or error text goes to the
 * JsObject bridge registered as jsObject. The bridge then posts it to the callback stored by the
 * latest compute call. Only one callback is kept, so a later compute replaces it before an earlier
 * result arrives.
 */
package com.fentevik.motorcycle.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView

import cn.selrora.log.L
import cn.selrora.log.Logger

class JsEngine {
    val webView: WebView
    private val handler: Handler
    private var callback: JsCallback? = null

    constructor(context: Context) {
        webView = WebView(context)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.addJavascriptInterface(JsObject(), JS_OBJECT)
        handler = Handler(Looper.getMainLooper())
    }

    /**
     * Errors are only logged, so the ValueCallback receives successful results only.
     */
    fun compute(expr: String, callback: ValueCallback<String>) {
        compute(expr, object : JsCallback {
            override fun onResult(result: String) {
                callback.onReceiveValue(result)
            }

            override fun onError(error: String) {
                if (log.isLoggable(Log.INFO, null)) {
                    log.performLog(Log.INFO, null, null, "onError(error = [$error])")
                }
            }
        })
    }

    fun compute(expr: String, callback: JsCallback) {
        this.callback = callback
        // For expr 1+2 the script becomes try{jsObject.onResult(1+2);}catch(e){
        // jsObject.onError(e.toString());}, so a thrown error also reaches the bridge instead of
        // being lost.
        val wrapJs = "try{" + JS_OBJECT + ".onResult(" + expr + ");}" +
            "catch(e){ " + JS_OBJECT + ".onError(e.toString());}"
        if (log.isLoggable(Log.INFO, null)) {
            log.performLog(Log.INFO, null, null, "compute: $expr")
        }
        webView.eval(wrapJs)
    }

    /**
     * 此类的方法名被JS调用，因此开发者不应修改其方法名
     */
    interface JsCallback {
        fun onResult(result: String)
        fun onError(error: String)
    }

    /**
     * 此类的方法被JS调用，因此开发者不应修改其方法签名，添加`@JavascriptInterface`注解
     */
    inner class JsObject : JsCallback {
        @JavascriptInterface
        override fun onResult(result: String) {
            if (log.isLoggable(Log.INFO, null)) {
                log.performLog(Log.INFO, null, null, "onResult: $result")
            }
            // WebView calls bridge methods off the main thread, so the callback is posted to the
            // main looper; if no callback is set, the value is dropped.
            handler.post { callback?.onResult(result) }
        }

        @JavascriptInterface
        override fun onError(error: String) {
            if (log.isLoggable(Log.INFO, null)) {
                log.performLog(Log.INFO, null, null, "onError: $error")
            }
            handler.post { callback?.onError(error) }
        }
    }

    companion object {
        private const val JS_OBJECT = "jsObject"

        private val log: Logger = L.withTag("JsEngine")
    }
}
