package shape.clip;

import android.graphics.RectF;
import android.view.View;

import outline.OutlineProvider;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeableDelegate;

public final class ClipBoundsDelegate extends ShapeableDelegate {
    public boolean clipped = false;
    public float clipOffset = 0.0F;

     public ClipBoundsDelegate(View view) {
        setupOutlineProvider(view);
    }

    private void setupOutlineProvider(View view) {
        view.setOutlineProvider(new OutlineProvider(1, this));
    }

    @Override
    public final boolean b() {
        // True when no bounds adjustment is active, or when a is set. A true result turns outline
        // clipping off in a(View).
        return !clipped || a;
    }

    @Override
    public final void a(View view) {
        float f;
        ShapeAppearanceModel c = this.c;
        // This is this.d itself, so the set() calls below change the stored bounds in place.
        RectF d = this.d;
        if (c != null && d != null) {
            // Without a model or bounds the offset falls back to 0.
            f = c.f.a(d);
        } else {
            f = 0.0F;
        }
        this.clipOffset = f;
        // If c.f(d) holds for non-empty bounds, clipped becomes true directly and no edge is
        // extended.
        boolean separateCorners;
        if (d.isEmpty() || (c = this.c) == null || !c.f(d)) {
            boolean isPaddingOffsetRequired;
            separateCorners = false;
            if (d.isEmpty() || (c = this.c) == null || !b || c.f(d)) {
                isPaddingOffsetRequired = false;
            } else {
                isPaddingOffsetRequired = false;
                c = this.c;
                // Only tried when all four corners use RoundedCornerTreatment.
                if (c.a instanceof RoundedCornerTreatment && c.b instanceof RoundedCornerTreatment && c.d instanceof RoundedCornerTreatment && c.c instanceof RoundedCornerTreatment) {
                    float a2 = c.e.a(d);
                    float a3 = this.c.f.a(d);
                    float a4 = this.c.h.a(d);
                    float a5 = this.c.g.a(d);
                    // Two square corners on one edge and equal radii on the other: grow the bounds
                    // past the square edge so the outline becomes a plain round rect.
                    if (a2 == 0.0F && a4 == 0.0F && a3 == a5) {
                        // Example: with d = (0,0,100,50), a2 = a4 = 0 and a3 = a5 = 8, left
                        // becomes -8 and clipOffset is 8.
                        d.set(d.left - a3, d.top, d.right, d.bottom);
                        this.clipOffset = a3;
                        isPaddingOffsetRequired = true;
                    } else if (a2 == 0.0F && a3 == 0.0F && a4 == a5) {
                        d.set(d.left, d.top - a4, d.right, d.bottom);
                        this.clipOffset = a4;
                        isPaddingOffsetRequired = true;
                    } else if (a3 != 0.0F || a5 != 0.0F || a2 != a4) {
                        if (a4 == 0.0F && a5 == 0.0F && a2 == a3) {
                            d.set(d.left, d.top, d.right, d.bottom + a2);
                            this.clipOffset = a2;
                            isPaddingOffsetRequired = true;
                        }
                    } else {
                        d.set(d.left, d.top, d.right + a2, d.bottom);
                        this.clipOffset = a2;
                        isPaddingOffsetRequired = true;
                    }
                }
            }
            if (isPaddingOffsetRequired) {
                separateCorners = true;
            }
        } else {
            separateCorners = true;
        }
        // True only if c.f(d) held or one edge was extended.
        this.clipped = separateCorners;
        // clipped must be assigned before this line, because b() reads it.
        view.setClipToOutline(!b());
        if (b()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }
}
