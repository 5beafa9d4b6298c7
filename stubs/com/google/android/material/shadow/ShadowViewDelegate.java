// Stand-in for Material Components' ShadowViewDelegate: the three methods f implements.
package com.google.android.material.shadow;

import android.graphics.drawable.Drawable;

public interface ShadowViewDelegate {
    // Shadow padding.
    void a(int left, int top, int right, int bottom);

    // Background drawable.
    void b(Drawable drawable);

    // Compat padding enabled.
    boolean n();
}
