package com.fentevik.motorcycle.util;

import java.util.Locale;

import retrofit2.Call;

public class Utils {

    /**
     * The language sent to the server as "lang": the language code of the current default locale
     * (e.g. "en", "zh", "th"), which follows the language chosen in the app.
     */
    public static String getLanguageFlag() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Cancels each call; null calls are skipped.
     */
    public static void close(Call<?>... calls) {
        for (Call<?> call : calls) {
            if (call != null) {
                call.cancel();
            }
        }
    }
}
