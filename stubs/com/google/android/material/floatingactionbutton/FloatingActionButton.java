// Stand-in for Material Components' FloatingActionButton: only the members TaggedAdapter uses (compile-only).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    // Shadow padding, image padding and compat-padding flag.
    public final Rect x = new Rect();
    public int u;
    public boolean w;

    public FloatingActionButton(Context context) {
        super(context);
    }

    // Sets the background drawable.
    public static void c(FloatingActionButton button, Drawable drawable) {
    }
}
