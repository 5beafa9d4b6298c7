/*
 * Holds the EditText whose emoji support it tracks, fixed at construction.
 */
package edit;

import android.widget.EditText;

/**
 * Emoji support state of an EditText.
 */
public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
