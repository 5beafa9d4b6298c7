/*
 * TextView helper that delegates to an EmojiTransformationHelper only while k_2.k is non-null.
 * Otherwise the transformation method and filters pass through untouched and refresh does nothing,
 * while setEnabled still records the flag so isEnabled reports it.
 */
package text.emojicompat;

import textview.EmojiTextViewHelperBase;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.text.k_2;

public final class EmojiTextHelper extends EmojiTextViewHelperBase {
    public final EmojiTransformationHelper transformer;

    public EmojiTextHelper(TextView textView) {
        transformer = new EmojiTransformationHelper(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.transformer.isEnabled();
    }

    @Override
    public final void refreshTransformationMethod(boolean reapply) {
        if (k_2.k != null) {
            this.transformer.refreshTransformationMethod(reapply);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (k_2.k == null) {
            // Only the flag is stored; the view's method and filters stay as they are.
            this.transformer.enabled = enabled;
        } else {
            this.transformer.setEnabled(enabled);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (k_2.k == null) {
            return transformationMethod;
        }
        return this.transformer.wrapTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] updateFilters(InputFilter[] filters) {
        if (k_2.k == null) {
            return filters;
        }
        return this.transformer.updateFilters(filters);
    }
}
