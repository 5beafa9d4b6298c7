// Stand-in for Material Components' AppBarLayout: only the members TaggedAdapter uses (compile-only).
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import view.WindowInsetsWrapper;

public class AppBarLayout extends LinearLayout {
    // Last insets and status bar foreground.
    public WindowInsetsWrapper s;
    public Drawable H;

    public AppBarLayout(Context context) {
        super(context);
    }

    public final int getTopInset() {
        return 0;
    }
}
