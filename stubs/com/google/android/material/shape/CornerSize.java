// Stand-in for Material Components' CornerSize: the size accessor shape/clip calls (compile-only).
package com.google.android.material.shape;

import android.graphics.RectF;

public interface CornerSize {
    float a(RectF bounds);
}
