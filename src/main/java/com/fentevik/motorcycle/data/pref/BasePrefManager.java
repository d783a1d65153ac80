package com.fentevik.motorcycle.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Base of the SharedPreferences managers. Besides the plain values that subclasses keep in
 * mPref, any object can be stored as JSON through mGson.
 */
public abstract class BasePrefManager {
    protected final Context mContext;
    protected final SharedPreferences mPref;
    protected final Gson mGson;

    public BasePrefManager(Context context, SharedPreferences pref, Gson gson) {
        mContext = context;
        mPref = pref;
        mGson = gson;
    }

    /**
     * The object stored under key, or null when there is none.
     */
    public <T> T getObject(Class<T> clazz, String key) {
        String json = mPref.getString(key, null);
        return json == null ? null : mGson.fromJson(json, clazz);
    }

    /**
     * Stores value as JSON under key; null removes the entry.
     */
    public <T> void setObject(Class<T> clazz, String key, T value) {
        if (value == null) {
            mPref.edit().remove(key).apply();
        } else {
            mPref.edit().putString(key, mGson.toJson(value, clazz)).apply();
        }
    }
}
