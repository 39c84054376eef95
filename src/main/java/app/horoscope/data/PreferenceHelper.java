/*
 * Thin wrapper over one private preferences file; every instance, whatever context opened it,
 * reads and writes the same file.
 */
package app.horoscope.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, one preferences file shared by every screen.
 */
public class PreferenceHelper {
    public SharedPreferences sharedPreferences;

    public PreferenceHelper(Context context) {
        sharedPreferences = context.getSharedPreferences("horoscope_preferences", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply writes to disk later but updates memory at once, so a read right after sees the
        // new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as an empty string, never null.
        return sharedPreferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }
}
