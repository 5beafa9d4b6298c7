// Stand-in for Material Components' ShapeAppearanceModel: only the members shape/clip uses (compile-only).
package com.google.android.material.shape;

import android.graphics.RectF;

public class ShapeAppearanceModel {
    // Corner treatments: top left, top right, bottom right, bottom left.
    public CornerTreatment a;
    public CornerTreatment b;
    public CornerTreatment c;
    public CornerTreatment d;
    // Corner sizes: top left, top right, bottom right, bottom left.
    public CornerSize e;
    public CornerSize f;
    public CornerSize g;
    public CornerSize h;

    // Round rect check.
    public boolean f(RectF bounds) {
        return false;
    }
}
