/*
 * Keeps the current User in GlobalPrefManager and mirrors each change into a LiveData and the L
 * logger. Every update copies the persisted user and assigns the result to _user. The setter of
 * _user then posts the value to observers and writes it to preferences.
 */
package com.fentevik.motorcycle.data

import androidx.lifecycle.MutableLiveData

import cn.selrora.thirdparty.ThirdpartyApi

import com.fentevik.motorcycle.data.api.model.LoginResult
import com.fentevik.motorcycle.data.pref.GlobalPrefManager
import com.fentevik.motorcycle.di.AppScope
import com.fentevik.motorcycle.util.L

import javax.inject.Inject

@AppScope
class UserManager @Inject constructor(
    private val pref: GlobalPrefManager
) {
    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: MutableLiveData<User>
        get() = _userLiveData
    /**
     * Read from preferences on each access rather than cached.
     */
    val user: User
        get() = pref.getUser()

    /**
     * Every assignment both notifies observers and persists, so no path can change one without the
     * other.
     */
    private var _user: User
        get() = pref.getUser()
        set(value) {
            postUser(_userLiveData, value)
            pref.setUser(value)
        }

    /**
     * postValue can be called from any thread; observers receive the value later on the main
     * thread.
     */
    private fun postUser(liveData: MutableLiveData<User>, user: User) {
        L.setUserIdentifier(user.uid)
        L.setUserName(user.username)
        liveData.postValue(user)
    }

    fun updateUserInfo(url: String, nickName: String, email: String?) {
        _user = user.copy(url = url, nickName = nickName, email = email)
    }

    fun updateUserPassword(password: String) {
        _user = user.copy(password = password)
    }

    fun saveUser4Login(
        decodedToken: String,
        username: String,
        password: String,
        thirdpartyInfo: ThirdpartyApi.LoginResult?,
        result: LoginResult
    ) {
        // Null server fields become empty strings, except email and phone, which stay nullable.
        _user = User(
            url = result.url ?: "",
            _uid = result.uid,
            _token = decodedToken,
            username = username,
            password = password,
            jpushAlias = result.jpushAlias ?: "",
            nickName = result.name ?: "",
            email = result.email,
            phone = result.phone,
            thirdpartyInfo = thirdpartyInfo
        )
    }

    /**
     * This init runs after _userLiveData is initialized because it is declared later; moving it
     * above that property would post to a null field.
     */
    init {
        postUser(_userLiveData, pref.getUser())
    }

    /**
     * Resets uid and token so isLogin() becomes false. It keeps the username and also keeps the
     * password unless isClearPassword is true.
     */
    fun clearUser(isClearPassword: Boolean) {
        val user = user
        _user = User.EMPTY.copy(
            username = user.username,
            password = if (isClearPassword) "" else user.password
        )
    }
}
