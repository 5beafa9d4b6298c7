/*
 * Each call to open or get constructs a new wrapper object, so two calls with one name give
 * distinct instances over the store for that id.
 */
package prefs;

import com.tencent.mmkv.MMKV;

/**
 * A named MMKV store. open and get both return a store on MMKV.mmkvWithID(name).
 */
public class PrefsStore extends PrefsStoreBase {
    public final String name;

    public PrefsStore(String name) {
        super(MMKV.mmkvWithID(name));
        this.name = name;
    }

    public static PrefsStore open(String name) {
        return new PrefsStore(name);
    }

    public static PrefsStore get(String name) {
        return open(name);
    }
}
