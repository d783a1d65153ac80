/*
 * Shows a web page in a WebView. Its title and URL come either from string resources or from raw
 * intent extras, and resources win when present. JavaScript is enabled and a WebAppInterface is
 * exposed to pages. Load progress flows into an observable that the layout binds, and page titles
 * replace the activity title. Links to another origin are passed to WebAppController instead of
 * loading in place. Back can also start the main activity when the intent asked for that.
 */
package com.fentevik.motorcycle.ui.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import cn.selrora.common.ui.web.WebAppController;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.WebViewHtmlBinding;
import com.fentevik.motorcycle.view.activity.MainActivity;

public class WebActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TITLE_ID = "title_ID";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_URL_ID = "url_id";
    public static final String EXTRA_BACK_TO_MAIN = "back_to_main";

    /**
     * Passes a null title and URL, so the two resource ids are what onCreate uses.
     */
    public static void start(Context context, @StringRes int titleId, @StringRes int urlId) {
        start(context, null, titleId, null, urlId, false);
    }

    /**
     * onCreate prefers titleId and urlId over the raw title and url whenever they are not -1.
     */
    public static void start(Context context, CharSequence title, @StringRes int titleId, String url, int urlId, boolean backToMain) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TITLE_ID, titleId);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_URL_ID, urlId);
        intent.putExtra(EXTRA_BACK_TO_MAIN, backToMain);
        context.startActivity(intent);
    }

    /**
     * Bound to the layout through setProgress and set from onProgressChanged with the WebView's 0
     * to 100 value.
     */
    private ObservableInt progress = new ObservableInt(0);
    private boolean mBackToMain;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout holding the WebView is inflated.
        App.app().getLanguageManager().preventBreakByWebView(this);

        WebViewHtmlBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.web_view_html);
        contentBinding.setProgress(progress);

        mBackToMain = getIntent().getBooleanExtra(EXTRA_BACK_TO_MAIN, false);
        int titleId = getIntent().getIntExtra(EXTRA_TITLE_ID, -1);
        int urlId = getIntent().getIntExtra(EXTRA_URL_ID, -1);
        // For example, start(context, titleId, urlId) stores a null URL extra, but urlId is not
        // -1, so the string resource is loaded instead.
        String url = urlId != -1 ? getString(urlId) : getIntent().getStringExtra(EXTRA_URL);
        CharSequence title = titleId != -1 ? getText(titleId) : getIntent().getCharSequenceExtra(EXTRA_TITLE);
        // Falls back to the title_web string only when neither an id nor a raw title was given.
        setTitle(title == null ? getText(R.string.title_web) : title);

        initWebView(url, contentBinding.webviewHtml);
    }

    private void initWebView(String url, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        // Pages reach the interface object as the JavaScript global "native".
        webView.addJavascriptInterface(new WebAppInterface(this), "native");
        // The origin is taken once from the first URL, and every later link is compared with it.
        String pageOrigin = WebAppController.originOf(Uri.parse(url));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progress.set(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Once a page reports its title, it replaces the title chosen from the intent.
                setTitle(title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(WebActivity.this)
                        .setMessage(message)
                        .setOnCancelListener(dialog -> result.cancel())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                        .create()
                        .show();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // A page of another origin opens outside the app, so it never gets the native
                // object.
                return WebAppController.openIfOtherOrigin(WebActivity.this, Uri.parse(link), pageOrigin);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mBackToMain) {
            // The main activity is started first, and the super call then finishes this activity
            // as usual.
            MainActivity.start(getContext());
        }
        super.onBackPressed();
    }
}
