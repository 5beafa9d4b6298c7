/*
 * Reads typed objects from JSON strings stored by key in private preferences, falling back to a
 * built-in source for absent keys and decoding with Gson.
 */
package es.renlarel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.slidingpanelayout.widget.TaggedAdapter;

import com.google.gson.Gson;

/**
 * JSON documents by key, kept in the SharedPreferences file "json_store". A key with nothing stored
 * falls back to the built-in default document (TaggedAdapter tag 26), and to null when there is
 * none.
 */
public final class JsonStore {

    public final SharedPreferences preferences;

    public JsonStore(final Context context) {
        preferences = context.getSharedPreferences("json_store", Context.MODE_PRIVATE);
    }

    public <T> T get(final Class<T> type, final String key) {
        String json = preferences.getString(key, null);
        if (json == null)
            json = new TaggedAdapter(26).c(key);
        // A new Gson for each call; a malformed document makes fromJson throw to the caller.
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
