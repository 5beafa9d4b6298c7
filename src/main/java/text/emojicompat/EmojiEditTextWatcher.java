package text.emojicompat;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.e1_2;
import androidx.emoji2.text.k_2;

/**
 * Watches an EditText and hands changed text to the object from k_2.a(), only while the watcher is
 * enabled, the view isn't in the layout editor and k_2.k is set. Based on the state that object's
 * b() reports, it processes just the inserted range or passes a lazily built e1_2 for the view to
 * g. The static updateEmojis reprocesses a whole attached field and puts its selection back.
 */
public final class EmojiEditTextWatcher implements TextWatcher {
    public final EditText editText;
    public e1_2 compatHelper;
    public boolean enabled;
    public final boolean forceEnabled;

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        // forceEnabled is final and always false, so in onTextChanged the k_2.k check alone
        // decides that part of the test.
        this.forceEnabled = false;
        this.enabled = true;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        EditText editText = this.editText;
        // Only insertions or replacements at least as long as the removed text (before <= count)
        // in a Spannable are processed.
        if (!editText.isInEditMode() && this.enabled && (this.forceEnabled || k_2.k != null) && before <= count && (text instanceof Spannable)) {

            int loadState = k_2.a().b();
            // States 0 and 3 reach the e1_2 step below; 1 is handled inline and any other state
            // returns early.
            if (loadState != 0) {
                if (loadState == 1) {
                    // Only the newly inserted range is processed. For example, start = 5 and
                    // count = 2 covers 5 to 7.
                    k_2.a().f((Spannable) text, start, (start + count));
                    return;
                } else if (loadState != 3) {
                    return;
                }
            }
            k_2 emojiCompat = k_2.a();
            // The e1_2 is built once per watcher and reused for each later g call.
            if (this.compatHelper == null) {
                this.compatHelper = new e1_2(editText);
            }
            emojiCompat.g(this.compatHelper);
        }
    }

    public static void updateEmojis(EditText editText, int loadState) {
        // Runs only for state 1 and a non-null field attached to a window; otherwise it does
        // nothing.
        if (loadState == 1 && editText != null) {
            if (editText.isAttachedToWindow()) {
                Editable editableText = editText.getEditableText();
                // Edges are read before processing; Selection gives -1 for a missing edge, which
                // the checks below skip.
                int selectionStart = Selection.getSelectionStart(editableText);
                int selectionEnd = Selection.getSelectionEnd(editableText);
                k_2 emojiCompat = k_2.a();
                int length;
                if (editableText == null) {
                    length = 0;
                } else {
                    length = editableText.length();
                }
                emojiCompat.f(editableText, 0, length);
                // restore the selection the processing may have moved
                if (selectionStart >= 0 && selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionStart, selectionEnd);
                } else if (selectionStart >= 0) {
                    Selection.setSelection(editableText, selectionStart);
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionEnd);
                }
            }
        }
    }
}
