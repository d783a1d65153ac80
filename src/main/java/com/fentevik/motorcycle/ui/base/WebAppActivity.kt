/*
 * Opens a bundled single-page web app in a WebView screen. The companion builds hash-route URLs
 * into the packaged asset and launches the activity through WebAppStarter. onCreate wires a
 * WebAppController to the layout's WebView and to a JavaScript interface, then loads the URL with
 * a language parameter. Page scripts can show or hide a toolbar action through that interface, and
 * taps on the action are passed back to the controller.
 */
package com.fentevik.motorcycle.ui.base

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import cn.selrora.common.ui.web.WebAppController
import cn.selrora.common.ui.web.WebAppInterface
import cn.selrora.common.ui.web.WebAppStarter
import com.fentevik.motorcycle.App
import com.fentevik.motorcycle.R
import com.fentevik.motorcycle.data.api.Api
import com.fentevik.motorcycle.data.api.model.Device
import com.fentevik.motorcycle.databinding.WebViewHtmlBinding

class WebAppActivity : BaseActivity() {
    companion object : WebAppStarter(WebAppActivity::class.java) {
        private const val PUBLIC_BASE_URL = "file:///android_asset/vue/index.html"
        private var BASE_URL = PUBLIC_BASE_URL

        /**
         * Opens the command route for this device's id, passes its display name as a query value
         * and uses title_cmd_down as the title.
         */
        fun gotoCmd1078(context: Context, device: Device) {
            start(context, "/cmd/1078/${device.deviceId}", mapOf(
                    "deviceName" to device.nameText.toString()
            ), R.string.title_cmd_down)
        }

        // Opens the bundled web app at the given route, with the map appended as an encoded query string
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, path: String, queryMap: Map<String, String> = emptyMap(), titleId: Int = -1) {
            // Each key and value is percent-encoded, so {"deviceName" to "A B"} becomes
            // deviceName=A%20B.
            val query = queryMap.map { "${Uri.encode(it.key)}=${Uri.encode(it.value)}" }.joinToString("&")
            val url = "$BASE_URL#$path"
            // The query goes inside the hash fragment after the route. An empty map adds no '?'.
            start(context, url = if (query.isNotEmpty()) "$url?$query" else url, titleId = titleId)
        }
    }

    private lateinit var webAppController: WebAppController
    private lateinit var rightMenuItem: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity rejects launches that ask to go back to the main screen.
        require(!isBackToMainArg()) { "$this 未实现后退到Main的逻辑" }

        // Runs before super.onCreate and before the WebView is inflated.
        App.app().languageManager.preventBreakByWebView(this)
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<WebViewHtmlBinding>(this, R.layout.web_view_html).apply {
            webAppController = WebAppController(webviewHtml, this@WebAppActivity, App.app().okHttp,
                    getWebAppInterface())
            setTitle(this@WebAppActivity.titleArg ?: getText(R.string.title_web))

            // Falls back to Api.BASE_URL when no URL was passed. appendQueryParameter writes to
            // the URI's real query, so __lang lands before '#' and not in the route's own query.
            webAppController.loadUrl(with(Uri.parse(this@WebAppActivity.urlArg ?: Api.BASE_URL).buildUpon()) {
                appendQueryParameter("__lang", getString(R.string.lang))
                build().toString()
            })

            // Binds the layout's progress to the controller's page-load progress.
            progress = webAppController.progress
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item starts hidden. rightMenuItem is only assigned here, so setRightText needs the
        // options menu to exist first.
        rightMenuItem = menu.add("Right").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setVisible(false)
                .setOnMenuItemClickListener {
                    webAppController.onClickRight()
                    true
                }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun getWebAppInterface() = object : WebAppInterface(context) {
        @get:JavascriptInterface override val baseUrl: String get() = Api.BASE_URL
        @get:JavascriptInterface override val buildConfigCompany: String get() = "distar"

        @JavascriptInterface
        override fun setRightText(text: String?) {
            // JavascriptInterface methods run off the main thread, so menu changes are posted to
            // the UI thread.
            runOnUiThread {
                // Null or empty text hides the item and leaves its old title. Any other text shows
                // the item with that title.
                with(text?.isNotEmpty() == true) {
                    rightMenuItem.isVisible = this
                    if (this) rightMenuItem.title = text
                }
            }
        }
    }
}
