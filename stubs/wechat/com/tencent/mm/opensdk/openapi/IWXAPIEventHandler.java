// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, wechat-sdk-android), written for this
// project because no reachable registry serves that SDK. It is a sign-in service stand-in: WeChat
// is never installed here, so no request goes out and no answer comes back.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
