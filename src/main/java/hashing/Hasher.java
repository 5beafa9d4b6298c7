/*
 * Static helpers with a private constructor, so the class is never instantiated.
 */
package hashing;

import android.view.View;

/**
 * Joins the pieces of hidden strings. It decodes nothing: hash only appends what it is given.
 */
public final class Hasher {
    private Hasher() {
    }

    /**
     * Appends first and second to builder and returns the whole text.
     */
    public static String hash(StringBuilder builder, String first, String second) {
        // The builder is changed in place, so text it already held stays in front. Example:
        // builder "ab" with "c" and "d" returns "abcd".
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Throws NullPointerException for a null object.
     */
    public static void check(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Applies a fragment operation state to its view. No job reaches it (TaskDispatcher), so it
     * does nothing here.
     */
    public static void apply(Object state, View view) {
    }
}
