/*
 * Input filter tied to one text view. filter accepts every edit whatever its start and end range,
 * without looking at dest.
 */
package text.emojicompat;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Input filter that EmojiTransformationHelper adds to a text view; it lets every edit through as
 * typed.
 */
public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // null keeps the source unchanged.
        return null;
    }
}
