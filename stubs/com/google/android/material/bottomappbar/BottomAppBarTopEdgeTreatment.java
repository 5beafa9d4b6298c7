// Stand-in for Material Components' BottomAppBarTopEdgeTreatment: only the members TaggedAdapter uses (compile-only).
package com.google.android.material.bottomappbar;

public class BottomAppBarTopEdgeTreatment {
    // Horizontal offset and cradle vertical offset.
    public float q;
    public float p;

    public void e(float cradleVerticalOffset) {
    }
}
