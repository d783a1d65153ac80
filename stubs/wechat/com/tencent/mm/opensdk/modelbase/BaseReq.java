// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, wechat-sdk-android), written for this
// project because no reachable registry serves that SDK. It is a sign-in service stand-in: WeChat
// is never installed here, so no request goes out and no answer comes back.
package com.tencent.mm.opensdk.modelbase;

/**
 * A request to the WeChat app.
 */
public abstract class BaseReq {
}
