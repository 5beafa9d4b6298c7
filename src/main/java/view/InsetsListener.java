/*
 * Single-method callback, usable as a lambda, that maps a view and its insets to new insets.
 */
package view;

import android.view.View;

/**
 * Receives a view's window insets and returns the insets left for its children.
 */
public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
