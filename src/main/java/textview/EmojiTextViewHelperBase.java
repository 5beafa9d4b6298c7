package textview;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Emoji support of a text view: its transformation method and input filters.
 */
public abstract class EmojiTextViewHelperBase {
    public abstract boolean isEnabled();

    public abstract void refreshTransformationMethod(boolean z);

    public abstract void setEnabled(boolean z);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);

    public abstract InputFilter[] updateFilters(InputFilter[] inputFilterArr);
}
