// Stand-in for Material Components' MaterialShapeDrawable: only the member TaggedAdapter calls (compile-only).
package com.google.android.material.shape;

import android.graphics.drawable.Drawable;

public abstract class MaterialShapeDrawable extends Drawable {
    // Interpolation.
    public void p(float interpolation) {
    }
}
