// Stand-in for tv.danmaku.ijk.media.example.widget.media.IjkConstant, an addition to ijkplayer's
// example module (not published as an artifact), written for this project from the app's call.
package tv.danmaku.ijk.media.example.widget.media;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class IjkConstant {
    private IjkConstant() {
    }

    /**
     * The current local time for a file name, e.g. "20240131_235959", or "20240131_235959_123"
     * with milliseconds.
     */
    public static String generateNowTime4File(boolean withMillis) {
        String pattern = withMillis ? "yyyyMMdd_HHmmss_SSS" : "yyyyMMdd_HHmmss";
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
