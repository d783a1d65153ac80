// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, wechat-sdk-android), written for this
// project because no reachable registry serves that SDK. It is a sign-in service stand-in: WeChat
// is never installed here, so no request goes out and no answer comes back.
package com.tencent.mm.opensdk.modelbase;

/**
 * The WeChat app's answer to a request.
 */
public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
