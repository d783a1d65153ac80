package cn.selrora.thirdparty.wechat

import android.content.Context
import android.content.Intent

import cn.selrora.common.util.SystemUtil
import cn.selrora.thirdparty.ThirdpartyApi

import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.IOException

/**
 * WeChat login over the WeChat open SDK. [login] asks the WeChat app to authorize this app;
 * WeChat answers through the app's `wxapi.WXEntryActivity`, which hands its intent to
 * [handleIntent]. The authorization code is then exchanged at WeChat's OAuth service for the
 * account's open id and access token. The app id and secret are the manifest meta-data
 * [META_DATA_APP_ID] and [META_DATA_APP_SECRET].
 */
class WeChatApi(context: Context) : ThirdpartyApi, IWXAPIEventHandler {
    private val appId = SystemUtil.getMetaData(context, META_DATA_APP_ID).orEmpty()
    private val appSecret = SystemUtil.getMetaData(context, META_DATA_APP_SECRET).orEmpty()
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, true).apply { registerApp(appId) }

    /**
     * The login waiting for WeChat's answer; a new login replaces it.
     */
    @Volatile
    private var pending: SingleEmitter<String>? = null

    /**
     * Whether the WeChat app is on the phone; without it there is no WeChat login.
     */
    val isInstalled: Boolean
        get() = api.isWXAppInstalled

    /**
     * Fails with [LoginException] when WeChat refuses (the user cancelled, or the OAuth service
     * turned the code down), and with an IOException when that service cannot be reached.
     */
    fun login(): Single<ThirdpartyApi.LoginResult> =
        Single.create<String> { emitter ->
            pending = emitter
            if (!api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })) {
                pending = null
                emitter.onError(LoginException(-1, "WeChat did not take the request"))
            }
        }
            .observeOn(Schedulers.io())
            .map { code -> exchange(code) }

    fun handleIntent(intent: Intent): Boolean = api.handleIntent(intent, this)

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        val emitter = pending ?: return
        pending = null
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            emitter.onSuccess(resp.code)
        } else {
            emitter.onError(LoginException(resp.errCode, resp.errStr))
        }
    }

    private fun exchange(code: String): ThirdpartyApi.LoginResult {
        val url = HttpUrl.get(OAUTH_URL).newBuilder()
            .addQueryParameter("appid", appId)
            .addQueryParameter("secret", appSecret)
            .addQueryParameter("code", code)
            .addQueryParameter("grant_type", "authorization_code")
            .build()
        val text = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
            .use { it.body()?.string() } ?: throw IOException("No answer from $OAUTH_URL")
        val json = JsonParser.parseString(text).asJsonObject
        if (json.has("errcode") && json["errcode"].asInt != 0) {
            throw LoginException(json["errcode"].asInt, json["errmsg"]?.asString)
        }
        return ThirdpartyApi.LoginResult(json["openid"].asString, json["access_token"].asString)
    }

    class LoginException(val code: Int, message: String?) : Exception(message)

    companion object {
        const val META_DATA_APP_ID = "cn.selrora.thirdparty.wechat.APP_ID"
        const val META_DATA_APP_SECRET = "cn.selrora.thirdparty.wechat.APP_SECRET"
        private const val OAUTH_URL = "https://api.weixin.qq.com/sns/oauth2/access_token"
    }
}
