/*
 * A shape delegate whose b() always returns true; a(View) only invalidates the view, and only when
 * c is non-null and d is not empty.
 */
package shape.clip;

import android.view.View;

import com.google.android.material.shape.ShapeableDelegate;

public final class InvalidatingShapeDelegate extends ShapeableDelegate {
    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final void a(View view) {
        if (c != null && !d.isEmpty()) {
            view.invalidate();
        }
    }
}
