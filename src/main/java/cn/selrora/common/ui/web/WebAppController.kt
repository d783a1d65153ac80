/*
 * Sets up a WebView as host for a web app. It enables JavaScript, exposes webAppInterface to
 * pages, routes navigation, and mirrors loading progress and the page title into the activity.
 * loadUrl records the page origin, which both navigation and interception compare against.
 * Same-origin links stay in the view and others go to an outside app. Requests flagged with
 * __okhttp are answered through OkHttp by AsyncOkHttpInputStream, which runs the call on first
 * read and turns failures into code/msg JSON. Construction applies the settings and the back-press
 * handling.
 */
package cn.selrora.common.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt

import cn.selrora.common.ui.base.BaseActivity
import cn.selrora.common.ui.base.OnBackPressedCallback
import cn.selrora.common.util.toByteStream
import cn.selrora.log.L

import com.fentevik.motorcycle.data.api.ApiException
import com.fentevik.motorcycle.widget.eval

import java.io.ByteArrayInputStream
import java.io.InputStream

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

class WebAppController(
    val webView: WebView,
    val activity: BaseActivity,
    val okHttpClient: OkHttpClient = OkHttpClient(),
    val webAppInterface: WebAppInterface
) {

    companion object {
        private val LOGGER = L.withTag("WebAppController")

        private const val DEFAULT_TITLE = "__default_title__"
        private const val MIME_TYPE_JSON = "application/json"
        private const val TG_NATIVE_INTERFACE_NAME = "__TgNativeInterface"
        private const val TG_WEB_INTERFACE_OBJECT = "window.__TgWebInterface"
        /**
         * Links with this scheme become view intents limited to this app's own package.
         */
        const val SCHEME_TG = "tg-tracker"

        /**
         * The origin that a page's requests carry: "null" for a file page.
         */
        @JvmStatic
        fun originOf(url: Uri): String = if (url.scheme == "file") "null" else "${url.scheme}://${url.encodedAuthority}"

        /**
         * Opens a link of another origin than the page's in the browser, so that page never gets
         * the native interface. Returns whether the link was taken away from the web view.
         */
        @JvmStatic
        fun openIfOtherOrigin(activity: Activity, link: Uri, pageOrigin: String?): Boolean {
            // A same-origin link returns false, so the web view loads it itself.
            if (originOf(link) == pageOrigin) {
                return false
            }
            // Even when no app can open the link, true is returned, so the link is dropped rather
            // than loaded here.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, link))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            return true
        }

        @JvmStatic
        @BindingAdapter("webAppProgress")
        fun setProgress(v: ProgressBar, progress: Int) {
            v.progress = progress
            // The bar is hidden once progress reaches 100 or more.
            v.visibility = if (progress < 100) View.VISIBLE else View.GONE
        }
    }

    /**
     * Fed by onProgressChanged after scaling, so web progress 80 already reads 100 here.
     */
    val progress = ObservableInt(0)

    // The origin that the loaded page's requests carry: "null" for a file page.
    @Volatile
    private var pageOrigin: String? = null

    init {
        init(webView)
        // Back presses step back through web history first. With no history, false leaves the
        // press unhandled here.
        activity.addOnBackPressedCallback(object : OnBackPressedCallback() {
            override fun handleOnBackPressed(): Boolean {
                return (if (webView.canGoBack()) {
                    webView.goBack()
                    true
                } else {
                    false
                })
            }
        })
    }

    fun loadUrl(url: String) {
        // The origin is stored before loading starts, so the first page's links and requests are
        // already compared against it.
        pageOrigin = originOf(Uri.parse(url))
        webView.loadUrl(url)
    }

    fun onClickRight() {
        webView.eval("$TG_WEB_INTERFACE_OBJECT.onClickRight()")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun init(webView: WebView) {
        webView.settings.run {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
        }

        // Every page shown in this view can call webAppInterface under this name, which is why
        // links to other origins are sent out of the view.
        webView.addJavascriptInterface(webAppInterface, TG_NATIVE_INTERFACE_NAME)

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // Example: 40 becomes 50, 80 becomes 100 and hides the bar, and 100 becomes 125.
                progress.set(newProgress * 100 / 80)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // The sentinel title leaves the activity title unchanged. A null title is not the
                // sentinel, so it is set.
                if (title != DEFAULT_TITLE) {
                    activity.title = title
                }
            }

            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                AlertDialog.Builder(webView.context)
                    .setMessage(message)
                    .setOnCancelListener { result.cancel() }
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        result.confirm()
                    }
                    .create()
                    .show()
                // Returning true suppresses the web view's own dialog. The page's alert stays
                // blocked until OK confirms the result or cancelling cancels it.
                return true
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Both overloads convert to a Uri and share one check; the String overload serves
                // older platform levels.
                return shouldOverrideUrlLoading(view, request.url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return shouldOverrideUrlLoading(view, Uri.parse(url))
            }

            private fun shouldOverrideUrlLoading(view: WebView, uri: Uri): Boolean {
                val scheme = uri.scheme
                // If no activity in this package accepts the intent, false lets the web view try
                // to load the link itself.
                if (scheme == SCHEME_TG) {
                    return try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW).setData(uri).setPackage(activity.packageName))
                        true
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        false
                    }
                }
                return openIfOtherOrigin(activity, uri, pageOrigin)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                return shouldInterceptRequest(view, request.url, request.requestHeaders)
            }

            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                return shouldInterceptRequest(view, Uri.parse(url))
            }

            private fun shouldInterceptRequest(
                view: WebView,
                url: Uri,
                headers: Map<String, String> = emptyMap()
            ): WebResourceResponse? {
                // Only requests whose __okhttp parameter is present and not "false" or "0" are
                // taken over. All others return null and load normally.
                return if (url.getBooleanQueryParameter("__okhttp", false)) {
                    // The response is always labelled as UTF-8 JSON, and the network call starts
                    // only when the web view first reads the stream.
                    val response = WebResourceResponse(MIME_TYPE_JSON, "utf-8", AsyncOkHttpInputStream(url, okHttpClient))
                    val origin = headers.get("Origin")
                    // CORS headers go only to requests whose Origin equals the loaded page's
                    // origin. The String overload passes no headers, so its responses never get
                    // them.
                    if (Build.VERSION.SDK_INT >= 21 && origin != null && origin == pageOrigin) {
                        response.setResponseHeaders(
                            mapOf(
                                "Access-Control-Allow-Origin" to origin,
                                "Access-Control-Allow-Credentials" to "true"
                            )
                        )
                    }
                    response
                } else {
                    null
                }
            }
        }
    }

    /**
     * 在第一次[read]时才同步执行OkHttp请求的[InputStream]，
     * 请求失败时返回包含code和msg的JSON
     */
    private class AsyncOkHttpInputStream(private val url: Uri, private val okHttpClient: OkHttpClient) : InputStream() {
        /**
         * Null until the first read; after that it holds the response body or a JSON error stream.
         */
        private var inputStream: InputStream? = null
        /**
         * Set in finally, so the request runs once even when it fails.
         */
        private var isInitialized = false
        override fun read(): Int {
            if (!isInitialized) {
                if (LOGGER.isLoggable(Log.DEBUG, null)) {
                    LOGGER.performLog(Log.DEBUG, null, null, "${Thread.currentThread()} AsyncOkHttpInputStream: init")
                }
                try {
                    // If OkHttp cannot parse the URL, the !! throws, and the generic catch below
                    // turns that into code 1000.
                    val builder = HttpUrl.parse(url.toString())!!.newBuilder()
                    // The marker parameter is removed, so the server receives the URL without it.
                    builder.removeAllQueryParameters("__okhttp")

                    val request = Request.Builder()
                        .url(builder.build())
                        .addHeader("__insert_sign__", "1")
                        .get().build()
                    val response = okHttpClient.newCall(request).execute()

                    inputStream = if (response.isSuccessful) {
                        // A successful response with no body reads as an empty JSON object.
                        response.body()?.byteStream() ?: "{}".toByteStream()
                    } else {
                        // On an HTTP error the body is closed and replaced by JSON holding the
                        // status code and reason phrase.
                        response.body()?.close()
                        jsonStream(response.code(), response.message())
                    }

                } catch (e: ApiException) {
                    // An ApiException raised during the call keeps its own code and message.
                    inputStream = jsonStream(e.code, e.message)
                } catch (e: Exception) {
                    inputStream = jsonStream(1000, e.message)
                } finally {
                    isInitialized = true
                }
            }

            // After setup, bytes come from the chosen stream; a null stream reads as end of
            // stream.
            return inputStream?.read() ?: -1
        }

        override fun read(b: ByteArray?, off: Int, len: Int): Int {
            if (LOGGER.isLoggable(Log.DEBUG, null)) {
                LOGGER.performLog(Log.DEBUG, null, null, "${Thread.currentThread()} AsyncOkHttpInputStream: read($len)")
            }
            // The base InputStream fills the buffer by calling read() once per byte, so a first
            // bulk read also triggers the request.
            return super.read(b, off, len)
        }

        override fun close() {
            // Closes the response stream when one exists, which releases the OkHttp body.
            inputStream?.close()
            super.close()
        }

        private fun jsonStream(code: Int, msg: String?): ByteArrayInputStream {
            // Builds an object with "code" and "msg"; JSONObject.put drops the "msg" key when the
            // message is null.
            return JSONObject().apply {
                put("code", code)
                put("msg", msg)
            }.toString().toByteStream()
        }
    }
}
