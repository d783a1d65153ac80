// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, wechat-sdk-android), written for this
// project because no reachable registry serves that SDK. It is a sign-in service stand-in: WeChat
// is never installed here, so no request goes out and no answer comes back.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Authorization of the app by the user's WeChat account.
 */
public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
    }

    /** code is the authorization code to exchange for an access token. */
    public static class Resp extends BaseResp {
        public String code;
    }
}
