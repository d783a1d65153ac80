package com.fentevik.motorcycle.data.pref;

import android.content.Context;

import com.fentevik.motorcycle.App;
import com.fentevik.motorcycle.di.AppScope;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Settings of each user, in "user_pref". Every key is prefixed with the uid of the user logged in
 * at the moment of the call ("&lt;uid&gt;.key"), so each user keeps their own values.
 */
@AppScope
public class UserPrefManager extends BasePrefManager {
    private static final String KEY_RECEIVE_ALARM = "isReceiveAlarm";
    private static final String KEY_LATEST_LANG = "latestLang";
    private static final String KEY_JPUSH_ALIAS_SET_SUCCESS = "jpushAliasSetSuccess";

    @Inject
    public UserPrefManager(Context context) {
        super(context, context.getSharedPreferences("user_pref", Context.MODE_PRIVATE), new Gson());
    }

    private static String userKey(String key) {
        return App.app().getLoginUser().getUid() + "." + key;
    }

    /**
     * Whether alarms are pushed to this user; true until changed.
     */
    public boolean isReceiveAlarm() {
        return mPref.getBoolean(userKey(KEY_RECEIVE_ALARM), true);
    }

    /**
     * The language the push tags were last uploaded for; "" before the first upload.
     */
    public String getLatestLang() {
        return mPref.getString(userKey(KEY_LATEST_LANG), "");
    }

    public void setLatestLang(String latestLang) {
        mPref.edit().putString(userKey(KEY_LATEST_LANG), latestLang).apply();
    }

    public boolean isJpushAliasSetSuccess() {
        return mPref.getBoolean(userKey(KEY_JPUSH_ALIAS_SET_SUCCESS), false);
    }

    public void setJpushAliasSetSuccess(boolean success) {
        mPref.edit().putBoolean(userKey(KEY_JPUSH_ALIAS_SET_SUCCESS), success).apply();
    }
}
