/*
 * Abstract contract for a text view's emoji support. Subclasses switch it on or off, wrap a
 * transformation method, rewrite the view's input filter array and reapply the transformation.
 */
package textview;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Emoji support of a text view: its transformation method and input filters.
 */
public abstract class EmojiTextViewHelperBase {
    public abstract boolean isEnabled();

    public abstract void refreshTransformationMethod(boolean reapply);

    public abstract void setEnabled(boolean enabled);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);

    public abstract InputFilter[] updateFilters(InputFilter[] filters);
}
