/*
 * Base inset behaviour that subclasses override. Here getInsets gives InsetValues.EMPTY.
 */
package view;

import graphics.InsetValues;

/**
 * The version-specific part of a WindowInsetsWrapper.
 */
public class InsetsImpl {
    // The insets with the system window part consumed.
    public WindowInsetsWrapper consume() {
        return null;
    }

    public InsetValues getInsets() {
        return InsetValues.EMPTY;
    }
}
