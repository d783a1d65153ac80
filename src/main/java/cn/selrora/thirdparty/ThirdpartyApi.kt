package cn.selrora.thirdparty

/**
 * A third-party account the user can log in with (WeChat).
 */
interface ThirdpartyApi {

    /**
     * What a third-party login hands back: the account's open id and its access token, which
     * the server's login takes as openid and wxtoken. It is kept in the saved User.
     */
    data class LoginResult(val openId: String, val token: String)
}
