// Stand-in for Material Components' CollapsingToolbarLayout: only the member TaggedAdapter uses (compile-only).
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.FrameLayout;

import view.WindowInsetsWrapper;

public class CollapsingToolbarLayout extends FrameLayout {
    // Last insets.
    public WindowInsetsWrapper M;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
