/*
 * Content provider that stores the user's recent search queries for suggestions, registered under
 * AUTHORITY and keeping queries only.
 */
package com.fentevik.motorcycle.compo;

import android.content.SearchRecentSuggestionsProvider;

public class DeviceSearchRecentSuggestionsProvider
        extends SearchRecentSuggestionsProvider
{
    public static final String AUTHORITY =
            "com.fentevik.motorcycle.DeviceSearchRecentSuggestionsProvider";
    public static final int MODE = DATABASE_MODE_QUERIES;

    public DeviceSearchRecentSuggestionsProvider() {
        // Called in the constructor so the authority and mode are set before the provider serves
        // any request.
        setupSuggestions(AUTHORITY, MODE);
    }
}
