/*
 * Keeps a TextView's transformation method and input filters in step with one enabled flag.
 * Enabled, the method is wrapped in EmojiTransformationMethod and this helper's own
 * EmojiInputFilter is appended; disabled, the wrapper is peeled off and every EmojiInputFilter is
 * removed. setEnabled applies both to the view at once, while refreshTransformationMethod
 * reapplies only the method.
 */
package text.emojicompat;

import textview.EmojiTextViewHelperBase;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTransformationHelper extends EmojiTextViewHelperBase {
    public boolean enabled;
    public final EmojiInputFilter filter;
    public final TextView textView;

    public EmojiTransformationHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.filter = new EmojiInputFilter(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void refreshTransformationMethod(boolean reapply) {
        // Nothing is reapplied when reapply is false.
        if (reapply) {
            TextView textView = this.textView;
            textView.setTransformationMethod(this.wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        TextView textView = this.textView;
        textView.setTransformationMethod(this.wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(this.updateFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod instance) {
        if (this.enabled) {
            // Password methods are left unwrapped, and an existing EmojiTransformationMethod is
            // returned as is, so wrapping never nests.
            return !(instance instanceof EmojiTransformationMethod) && !(instance instanceof PasswordTransformationMethod) ? new EmojiTransformationMethod(instance) : instance;
        } else if ((instance instanceof EmojiTransformationMethod)) {
            // Disabling unwraps one layer, back to the method the wrapper was built around.
            return ((EmojiTransformationMethod) instance).wrappedMethod;
        } else {
            return instance;
        }
    }

    @Override
    public final InputFilter[] updateFilters(InputFilter[] filters) {
        if (!this.enabled) {
            // Positions of every EmojiInputFilter, this helper's or any other, are collected; the
            // SparseArray serves as a set of indexes.
            SparseArray emojiFilters = new SparseArray(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                if ((inputFilter instanceof EmojiInputFilter)) {
                    emojiFilters.put(i, inputFilter);
                }
            }
            if (emojiFilters.size() != 0) {
                int length = filters.length;
                // For example [A, E, B] with E at index 1 gives the two-slot array [A, B], keeping
                // the other filters' order.
                InputFilter[] remaining = new InputFilter[(filters.length - emojiFilters.size())];
                int count = 0;
                for (int i = 0; i < length; i++) {
                    if (emojiFilters.indexOfKey(i) < 0) {
                        remaining[count] = filters[i];
                        count++;
                    }
                }
                return remaining;
            }
            // With no EmojiInputFilter present, the same array comes back, not a copy.
            return filters;
        }
        int length = filters.length;
        for (int i = 0; i < length; i++) {
            // Only this helper's own instance counts; if it is already there the array is returned
            // unchanged, so enabling twice doesn't add it twice.
            if (filters[i] == this.filter) {
                return filters;
            }
        }
        // For example [A, B] becomes [A, B, F], with this helper's filter last.
        InputFilter[] withFilter = new InputFilter[(filters.length + 1)];
        System.arraycopy(filters, 0, withFilter, 0, length);
        withFilter[length] = this.filter;
        return withFilter;
    }
}
