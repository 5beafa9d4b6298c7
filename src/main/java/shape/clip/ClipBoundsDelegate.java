package shape.clip;

import android.graphics.RectF;
import android.view.View;

import outline.OutlineProvider;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeableDelegate;

public final class ClipBoundsDelegate extends ShapeableDelegate {
    public boolean canUseViewOutline = false;
    public float cornerRadius = 0.0F;

     public ClipBoundsDelegate(View view) {
        setupOutlineProvider(view);
    }

    private void setupOutlineProvider(View view) {
        view.setOutlineProvider(new OutlineProvider(1, this));
    }

    @Override
    public final boolean b() {
        // True when the view outline cannot be used, or when a is set. A true result turns outline
        // clipping off in a(View).
        return !canUseViewOutline || a;
    }

    @Override
    public final void a(View view) {
        float cornerRadius;
        ShapeAppearanceModel model = this.c;
        // This is this.d itself, so the set() calls below change the stored bounds in place.
        RectF bounds = this.d;
        if (model != null && bounds != null) {
            // Without a model or bounds the radius falls back to 0.
            cornerRadius = model.f.a(bounds);
        } else {
            cornerRadius = 0.0F;
        }
        this.cornerRadius = cornerRadius;
        // If model.f(bounds) holds for non-empty bounds, canUseViewOutline becomes true directly
        // and no edge is extended.
        boolean canUseViewOutline;
        if (bounds.isEmpty() || (model = this.c) == null || !model.f(bounds)) {
            boolean edgeExtended;
            canUseViewOutline = false;
            if (bounds.isEmpty() || (model = this.c) == null || !b || model.f(bounds)) {
                edgeExtended = false;
            } else {
                edgeExtended = false;
                model = this.c;
                // Only tried when all four corners use RoundedCornerTreatment.
                if (model.a instanceof RoundedCornerTreatment && model.b instanceof RoundedCornerTreatment && model.d instanceof RoundedCornerTreatment && model.c instanceof RoundedCornerTreatment) {
                    float topLeft = model.e.a(bounds);
                    float topRight = this.c.f.a(bounds);
                    float bottomLeft = this.c.h.a(bounds);
                    float bottomRight = this.c.g.a(bounds);
                    // Two square corners on one edge and equal radii on the other: grow the bounds
                    // past the square edge so the outline becomes a plain round rect.
                    if (topLeft == 0.0F && bottomLeft == 0.0F && topRight == bottomRight) {
                        // Example: with bounds = (0,0,100,50), topLeft = bottomLeft = 0 and
                        // topRight = bottomRight = 8, left becomes -8 and cornerRadius is 8.
                        bounds.set(bounds.left - topRight, bounds.top, bounds.right, bounds.bottom);
                        this.cornerRadius = topRight;
                        edgeExtended = true;
                    } else if (topLeft == 0.0F && topRight == 0.0F && bottomLeft == bottomRight) {
                        bounds.set(bounds.left, bounds.top - bottomLeft, bounds.right, bounds.bottom);
                        this.cornerRadius = bottomLeft;
                        edgeExtended = true;
                    } else if (topRight != 0.0F || bottomRight != 0.0F || topLeft != bottomLeft) {
                        if (bottomLeft == 0.0F && bottomRight == 0.0F && topLeft == topRight) {
                            bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + topLeft);
                            this.cornerRadius = topLeft;
                            edgeExtended = true;
                        }
                    } else {
                        bounds.set(bounds.left, bounds.top, bounds.right + topLeft, bounds.bottom);
                        this.cornerRadius = topLeft;
                        edgeExtended = true;
                    }
                }
            }
            if (edgeExtended) {
                canUseViewOutline = true;
            }
        } else {
            canUseViewOutline = true;
        }
        // True only if model.f(bounds) held or one edge was extended.
        this.canUseViewOutline = canUseViewOutline;
        // canUseViewOutline must be assigned before this line, because b() reads it.
        view.setClipToOutline(!b());
        if (b()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }
}
