/*
 * Wraps a TextView's InputConnection. At construction, when k_2.k is set and k_2.a().b() is 1, it
 * writes a metadata version and a replace-all flag of false into the editor's extras. Both delete
 * methods offer the request to InputConnectionHelper first and fall back to the wrapped
 * connection.
 */
package text.emojicompat;

import flatbuffer.FlatBufferTable;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.k_2;

import inputs.InputConnectionHelper;
import metadata.EmojiMetadataList;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final InputConnectionHelper helper;
    public final TextView textView;

    public EmojiInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo) {
        // False fixes the wrapped target, so setTarget cannot replace it.
        super(inputConnection, false);
        this.textView = textView;
        this.helper = new InputConnectionHelper(22);
        k_2 emojiCompat;
        if (k_2.k != null && (emojiCompat = k_2.a()).b() == 1) {
            if (editorInfo != null) {
                if (editorInfo.extras == null) {
                    // Extras are created when absent so the puts below have a bundle to write
                    // into.
                    editorInfo.extras = new Bundle();
                }
                androidx.emoji2.text.f emojiCompatHelper = emojiCompat.e;
                emojiCompatHelper.getClass();
                // the metadata version is stored in field slot 4 of the metadata table, 0 when absent
                FlatBufferTable metadataList = (EmojiMetadataList) emojiCompatHelper.c.m;
                int versionOffset = metadataList.fieldOffset(4);
                editorInfo.extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                        versionOffset != 0 ? metadataList.buffer.getInt(versionOffset + metadataList.position) : 0);
                Bundle extras = editorInfo.extras;
                emojiCompatHelper.a.getClass();
                extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The wrapped connection deletes only when the helper returns false; the last argument is
        // false here and true in the code-point variant.
        return InputConnectionHelper.handleDeleteSurroundingText(this, this.textView.getEditableText(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return InputConnectionHelper.handleDeleteSurroundingText(this, this.textView.getEditableText(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
