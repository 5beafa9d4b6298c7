/*
 * Holds one shared instance in EMPTY, whose sides all keep the default value of zero.
 */
package graphics;

/**
 * Four inset sides in pixels.
 */
public final class InsetValues {
    public static final InsetValues EMPTY = new InsetValues();
}
