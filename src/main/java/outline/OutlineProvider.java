/*
 * Supplies a view's outline from a delegate picked by kind: kind 1 makes a round rect from a
 * ClipBoundsDelegate and its cornerRadius, and every other kind hands over a ShapeableDelegate's
 * path. The delegate is held as Object and cast inside getOutline. A kind that does not match its
 * delegate therefore fails only when the system first asks for the outline.
 */
package outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.shape.ShapeableDelegate;

import shape.clip.ClipBoundsDelegate;

/**
 * Outline of a shaped view. Kind 1 is a round rect over a ClipBoundsDelegate's bounds with its
 * corner radius; kind 2 is a ShapeableDelegate's shape path.
 */
public final class OutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object delegate;

    public OutlineProvider(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 1: {
                ClipBoundsDelegate clip = (ClipBoundsDelegate) delegate;
                // Returning early sets nothing, so the outline keeps the state it was handed in.
                if (clip.d.isEmpty()) {
                    return;
                }
                Rect bounds = new Rect();
                // Rounding happens on every call into a new Rect, so a later change to the
                // delegate shows up the next time the outline is requested.
                clip.d.round(bounds);
                outline.setRoundRect(bounds, clip.cornerRadius);
                return;
            }
            default: {
                ShapeableDelegate shape = (ShapeableDelegate) delegate;
                // Any path needs API 30; older devices accept only convex ones.
                if (shape.e.isEmpty()) {
                    return;
                }
                // On an older device a concave path falls through both branches and leaves the
                // outline unset.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    outline.setPath(shape.e);
                } else if (shape.e.isConvex()) {
                    outline.setConvexPath(shape.e);
                }
                return;
            }
        }
    }
}
