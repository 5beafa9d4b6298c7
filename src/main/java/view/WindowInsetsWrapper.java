/*
 * Base wrapper holding a mutable InsetsImpl; each side getter in this base returns 0 pixels.
 */
package view;

/**
 * Window insets as handed to an InsetsListener, with the system window sides in pixels.
 */
public class WindowInsetsWrapper {
    public InsetsImpl impl;

    public int getLeft() {
        return 0;
    }

    public int getTop() {
        return 0;
    }

    public int getRight() {
        return 0;
    }

    public int getBottom() {
        return 0;
    }
}
