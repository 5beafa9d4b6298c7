/*
 * Non-instantiable holder of one static delete-key hook, called by a key listener with the text,
 * the event and the direction.
 */
package work;

import android.text.Editable;
import android.view.KeyEvent;

/**
 * Emoji-aware delete keys.
 */
public final class WorkToken {
    private WorkToken() {
    }

    /**
     * Returns true when it deleted a whole emoji itself; false leaves the key to the wrapped
     * listener. Without emoji spans, every key is left to it.
     */
    public static boolean handleDeleteKey(Editable editable, KeyEvent event, boolean forward) {
        return false;
    }
}
