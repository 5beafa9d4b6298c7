/*
 * Reads and writes typed values through the SharedPreferences a subclass passes in. Each getter
 * returns the caller's default when the key is absent.
 */
package prefs;

import android.content.SharedPreferences;

/**
 * Typed reads and writes on one key-value store. Each write is applied at once.
 */
public abstract class PrefsStoreBase {
    public final SharedPreferences preferences;

    public PrefsStoreBase(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Each put starts its own editor and ends with apply. Consecutive puts are separate edits
     * rather than one batch, and the call returns without waiting for the write.
     */
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
