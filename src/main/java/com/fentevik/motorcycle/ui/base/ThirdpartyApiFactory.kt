/*
 * Lazily creates one shared WeChat API from the app's context on first access.
 */
package com.fentevik.motorcycle.ui.base

import cn.selrora.thirdparty.wechat.WeChatApi
import com.fentevik.motorcycle.App

object ThirdpartyApiFactory {
    @JvmStatic
    val wechat: WeChatApi by lazy { WeChatApi(App.app().context) }
}
