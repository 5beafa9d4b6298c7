/*
 * Deletion helper for an input connection. It always declines, so the connection does its own
 * deletion.
 */
package inputs;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

/**
 * Emoji-aware deletion for an input connection.
 */
public final class InputConnectionHelper {
    /**
     * Kept only as given to the constructor. Nothing in this class reads it.
     */
    public final int tag;

    public InputConnectionHelper(int tag) {
        this.tag = tag;
    }

    /**
     * Returns true when it handled the deletion itself; false leaves it to the connection. Without
     * emoji spans to remove as a whole, every deletion is left to the connection.
     */
    public static boolean handleDeleteSurroundingText(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // Always false whatever the arguments, so callers fall back to the connection's normal
        // deletion.
        return false;
    }
}
