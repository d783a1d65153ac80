/*
 * Keeps app-wide settings in the private "global_pref" preferences as delegated properties with
 * defaults, plus one stored User. getUser reads the User object under "key_user". If nothing is
 * there, a non-empty JSON string from the default pref manager is parsed, written here through
 * setUser, and then cleared there. With nothing in either place, User.EMPTY is returned.
 */
package com.fentevik.motorcycle.data.pref

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentevik.motorcycle.App
import com.fentevik.motorcycle.data.User
import com.fentevik.motorcycle.di.AppScope
import com.fentevik.motorcycle.util.FlavorUtil
import com.fentevik.motorcycle.util.boolean
import com.fentevik.motorcycle.util.int
import com.fentevik.motorcycle.util.long
import com.fentevik.motorcycle.util.string
import javax.inject.Inject

@AppScope
class GlobalPrefManager @Inject constructor(context: Context, gson: Gson) :
    BasePrefManager(
        context,
        context.getSharedPreferences("global_pref", Context.MODE_PRIVATE), gson
    ) {

    var autoCheckUpdateTime by mPref.long()

    var isRememberPassword by mPref.boolean()

    var isShowPanorama by mPref.boolean()
    var deviceStateRefreshIntervalSecond by mPref.int(15)

    var videoAutoCloseDelayMinute by mPref.int(5)

    // 是否尝试更新极光标签成功
    var isJpushTryUpdateTagsSuccess by mPref.boolean(true)

    var isClusterEnable by mPref.boolean(true)

    //Apk
    var apkDownloadInfoKey by mPref.string()
    /**
     * -1 is returned while no id has been saved.
     */
    var apkDownloadId by mPref.long(-1)

    // 是否允许启动leakcanary
    var isLeakCanaryEnabled by mPref.boolean()

    var isTreeMode by mPref.boolean()
    var isShowVideoInfo4Debug by mPref.boolean()
    /**
     * The default is true unless either flavor check holds.
     */
    var isFirstUse by mPref.boolean(!FlavorUtil.isBlaupunkt() && !FlavorUtil.isDistar())

    fun getUser(): User {
        var user = getObject(User::class.java, "key_user")
        if (user == null) {
            val defPref = App.app().defPrefManager
            // 兼容老版本
            val userJson = defPref.userJson

            if (userJson.isNotEmpty()) {
                val type = object : TypeToken<User>() {}.type
                user = mGson.fromJson<User>(userJson, type)
                // Saving before the old string is cleared lets later calls find the user under
                // key_user.
                setUser(user)

                App.app().defPrefManager.userJson = null
            }
        }

        return user ?: User.EMPTY
    }

    /**
     * This writes under the same key that getUser reads.
     */
    fun setUser(value: User) =
        setObject(User::class.java, "key_user", value)
}
