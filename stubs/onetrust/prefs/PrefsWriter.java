/* Stand-in: the consent SDK's (OneTrust's) preference writer. */
package prefs;

import android.content.SharedPreferences;

public final class PrefsWriter {
    private PrefsWriter() {
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void put(SharedPreferences preferences, String key, String value) {
        putString(preferences, key, value);
    }
}
