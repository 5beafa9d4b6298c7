/*
 * Static helper that appends one element to a StringBuilder. Without a transform, a null element
 * appends the text null.
 */
package text;

import java.util.function.Function;

/**
 * Appends one element of a joined text.
 */
public final class TextJoin {
    // Appends transform(element), or the element's text when transform is null.
    public static void appendElement(StringBuilder builder, Object element, Function<Object, CharSequence> transform) {
        builder.append(transform != null ? transform.apply(element) : String.valueOf(element));
    }
}
