package com.fentevik.motorcycle.data.pref;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.selrora.maplib.map.CameraPosition;

import com.fentevik.motorcycle.di.AppScope;
import com.fentevik.motorcycle.ui.base.MapFactory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The app's default SharedPreferences (the same file the car-assist module reads "maptype"
 * from).
 */
@AppScope
@SuppressWarnings("deprecation")
public class DefaultPrefManager extends BasePrefManager {
    private static final String KEY_USER_JSON = "userJson";
    private static final String KEY_MAP_TYPE = "maptype";
    private static final String KEY_LAST_CAMERA = "lastCamera";
    private static final String KEY_LANGUAGE = "language";

    private static final int MAP_TYPE_BAIDU = 1;
    private static final int MAP_TYPE_GOOGLE = 2;

    @Inject
    public DefaultPrefManager(Context context) {
        super(context, PreferenceManager.getDefaultSharedPreferences(context), new Gson());
    }

    /**
     * The user JSON of old versions (now kept by GlobalPrefManager); "" when there is none.
     * Left without nullness annotations, so Kotlin sees one read-write property userJson.
     */
    public String getUserJson() {
        return mPref.getString(KEY_USER_JSON, "");
    }

    /**
     * null removes it.
     */
    public void setUserJson(String userJson) {
        if (userJson == null) {
            mPref.edit().remove(KEY_USER_JSON).apply();
        } else {
            mPref.edit().putString(KEY_USER_JSON, userJson).apply();
        }
    }

    /**
     * The map the user chose. Until a choice is saved it is detected (and not saved): Baidu in a
     * Chinese locale or without Google Play services, Google otherwise.
     */
    @NonNull
    public MapFactory.MapType getMapType() {
        switch (mPref.getInt(KEY_MAP_TYPE, 0)) {
            case MAP_TYPE_BAIDU:
                return MapFactory.MapType.BAIDU;
            case MAP_TYPE_GOOGLE:
                return MapFactory.MapType.GOOGLE;
            default:
                boolean isGoogle = !Locale.CHINA.getCountry().equals(Locale.getDefault().getCountry())
                        && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext)
                        == ConnectionResult.SUCCESS;
                return isGoogle ? MapFactory.MapType.GOOGLE : MapFactory.MapType.BAIDU;
        }
    }

    public void setMapType(@NonNull MapFactory.MapType mapType) {
        mPref.edit().putInt(KEY_MAP_TYPE, mapType == MapFactory.MapType.GOOGLE ? MAP_TYPE_GOOGLE : MAP_TYPE_BAIDU).apply();
    }

    /**
     * The camera the main map had when last left, or null.
     */
    @Nullable
    public CameraPosition getLastCamera() {
        return getObject(CameraPosition.class, KEY_LAST_CAMERA);
    }

    public void setLastCamera(@Nullable CameraPosition position) {
        setObject(CameraPosition.class, KEY_LAST_CAMERA, position);
    }

    /**
     * The language the user chose, as LocaleCompat.toLanguageName gives it (e.g. "th_TH"), or
     * null to follow the system.
     */
    @Nullable
    public String getLanguage() {
        return mPref.getString(KEY_LANGUAGE, null);
    }

    public void setLanguage(@Nullable String language) {
        mPref.edit().putString(KEY_LANGUAGE, language).apply();
    }
}
