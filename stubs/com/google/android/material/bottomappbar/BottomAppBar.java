// Stand-in for Material Components' BottomAppBar: only the members TaggedAdapter uses (compile-only).
package com.google.android.material.bottomappbar;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomAppBar {
    // FAB alignment mode and background drawable.
    public int o0;
    public MaterialShapeDrawable j0;

    // Top edge treatment.
    public static BottomAppBarTopEdgeTreatment z(BottomAppBar bar) {
        return null;
    }
}
