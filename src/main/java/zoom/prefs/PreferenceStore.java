package zoom.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The second preference store that app.common.PrefDelegate falls back to when its own
 * SharedPreferences cannot take a read or a write. It keeps its values in a file of its own, so a
 * key may live in either store; values are written as PrefDelegate hands them over.
 */
public final class PreferenceStore {
    private static PreferenceStore instance;
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_store", Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context.getApplicationContext());
        }
        return instance;
    }

    public String getString(String name, String defaultValue) {
        return preferences.getString(name, defaultValue);
    }

    public long getLong(String name, long defaultValue) {
        return preferences.getLong(name, defaultValue);
    }

    public int getInt(String name, int defaultValue) {
        return preferences.getInt(name, defaultValue);
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return preferences.getBoolean(name, defaultValue);
    }

    public float getFloat(String name, float defaultValue) {
        return preferences.getFloat(name, defaultValue);
    }

    public void saveString(String name, String value) {
        preferences.edit().putString(name, value).apply();
    }

    public void saveLong(String name, long value) {
        preferences.edit().putLong(name, value).apply();
    }

    public void saveInt(String name, int value) {
        preferences.edit().putInt(name, value).apply();
    }

    public void saveBoolean(String name, boolean value) {
        preferences.edit().putBoolean(name, value).apply();
    }

    public void saveFloat(String name, float value) {
        preferences.edit().putFloat(name, value).apply();
    }
}
