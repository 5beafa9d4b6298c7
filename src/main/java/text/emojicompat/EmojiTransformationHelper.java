package text.emojicompat;

import textview.EmojiTextViewHelperBase;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * enabled starts true. Both the transformation method and the filter list follow this flag.
 */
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
    public final void refreshTransformationMethod(boolean z) {
        // Nothing is reapplied when z is false.
        if (z) {
            TextView textView = this.textView;
            textView.setTransformationMethod(this.wrapTransformationMethod(textView.getTransformationMethod()));
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
        TextView textView = this.textView;
        // Reapplies the transformation method and the filters so the view reflects the new flag
        // immediately.
        textView.setTransformationMethod(this.wrapTransformationMethod(textView.getTransformationMethod()));
        textView.setFilters(this.updateFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod instance) {
        if (this.enabled) {
            // Already-wrapped methods are not wrapped again. Password transformations are left
            // unwrapped, so masking is never replaced.
            return !(instance instanceof EmojiTransformationMethod) && !(instance instanceof PasswordTransformationMethod) ? new EmojiTransformationMethod(instance) : instance;
        } else if ((instance instanceof EmojiTransformationMethod)) {
            // Disabling removes only one level of wrapping.
            return ((EmojiTransformationMethod) instance).wrappedMethod;
        } else {
            return instance;
        }
    }

    @Override
    public final InputFilter[] updateFilters(InputFilter[] inputFilterArr) {
        // When disabled, every EmojiInputFilter instance is removed, not only this.filter. For
        // example, [A, E, B] becomes [A, B]. The same array is returned when there are none.
        if (!this.enabled) {
            SparseArray array = new SparseArray(1);
            for (int i = 0; i < inputFilterArr.length; i++) {
                InputFilter inputFilter = inputFilterArr[i];
                if ((inputFilter instanceof EmojiInputFilter)) {
                    array.put(i, inputFilter);
                }
            }
            if (array.size() != 0) {
                int length = inputFilterArr.length;
                InputFilter[] inputFilterArr2 = new InputFilter[(inputFilterArr.length - array.size())];
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    if (array.indexOfKey(i3) < 0) {
                        inputFilterArr2[i2] = inputFilterArr[i3];
                        i2++;
                    }
                }
                return inputFilterArr2;
            }
            return inputFilterArr;
        }
        int length2 = inputFilterArr.length;
        for (int i = 0; i < length2; i++) {
            // The identity check keeps this.filter from being appended twice.
            if (inputFilterArr[i] == this.filter) {
                return inputFilterArr;
            }
        }
        InputFilter[] inputFilterArr3 = new InputFilter[(inputFilterArr.length + 1)];
        System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
        // For example, [A] becomes [A, filter].
        inputFilterArr3[length2] = this.filter;
        return inputFilterArr3;
    }
}
