// Stand-in for Material Components' ShapeableDelegate: only the members shape/clip and outline.OutlineProvider use (compile-only).
package com.google.android.material.shape;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public abstract class ShapeableDelegate {
    // Force compat clipping, offset-zero-corners flag, shape model, mask bounds, shape path.
    public boolean a;
    public boolean b;
    public ShapeAppearanceModel c;
    public final RectF d = new RectF();
    public final Path e = new Path();

    // Whether outline clipping is off.
    public abstract boolean b();

    // Invalidates the clipping method.
    public abstract void a(View view);
}
