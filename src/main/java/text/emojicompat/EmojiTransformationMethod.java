/*
 * Decorator that passes both getTransformation and focus changes to the wrapped method when there
 * is one. With none, it returns the source itself and ignores focus.
 */
package text.emojicompat;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps a text view's transformation method; with none, the text shows as it is.
 */
public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod wrappedMethod;

    public EmojiTransformationMethod(TransformationMethod wrappedMethod) {
        this.wrappedMethod = wrappedMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // Example: wrapping a password method masks the text just as that method would on its own.
        return wrappedMethod != null ? wrappedMethod.getTransformation(source, view) : source;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (wrappedMethod != null) {
            wrappedMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
