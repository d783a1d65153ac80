package com.fentevik.motorcycle.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fentevik.motorcycle.ui.base.ThirdpartyApiFactory;

/**
 * Where the WeChat app delivers its answers (the SDK looks for &lt;package&gt;.wxapi.WXEntryActivity).
 * It hands them to WeChatApi and closes at once.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdpartyApiFactory.getWechat().handleIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ThirdpartyApiFactory.getWechat().handleIntent(intent);
        finish();
    }
}
