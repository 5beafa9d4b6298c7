// Stand-in for Material Components' ScrimInsetsFrameLayout: only the members TaggedAdapter uses (compile-only).
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import view.WindowInsetsWrapper;

public class ScrimInsetsFrameLayout extends FrameLayout {
    // Inset foreground and insets.
    public Drawable m;
    public Rect n;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }

    // Insets changed.
    public void e(WindowInsetsWrapper insets) {
    }
}
