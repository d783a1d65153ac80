// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, wechat-sdk-android), written for this
// project because no reachable registry serves that SDK. It is a sign-in service stand-in: WeChat
// is never installed here, so no request goes out and no answer comes back.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * The app's line to the WeChat app.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Hands a request to the WeChat app; false when it could not be handed over. */
    boolean sendReq(BaseReq req);

    /** Passes WeChat's answer in the intent to the handler; false when the intent holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
