// Stand-in for tv.danmaku.ijk.media.example.application.Settings of ijkplayer's example module
// (not published as an artifact), written for this project: only the setting the app uses.
package tv.danmaku.ijk.media.example.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Player settings kept in the default shared preferences.
 */
public class Settings {
    private static final String KEY_MIN_FRAMES = "ijk.min_frames";
    /**
     * 0 leaves the player's own minimum.
     */
    private static final int DEFAULT_MIN_FRAMES = 0;

    private final SharedPreferences mSharedPreferences;

    public Settings(Context context) {
        Context appContext = context.getApplicationContext();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext != null ? appContext : context);
    }

    /**
     * Frames the player buffers before it starts rendering.
     */
    public int getMinFrames() {
        return mSharedPreferences.getInt(KEY_MIN_FRAMES, DEFAULT_MIN_FRAMES);
    }

    public void setMinFrames(int minFrames) {
        mSharedPreferences.edit().putInt(KEY_MIN_FRAMES, minFrames).apply();
    }
}
