/*
 * Installs an OutlineProvider built with 2 and this delegate. Then a(View) clips the view to its
 * outline only while field a is false, redrawing the view when a is true and the outline
 * otherwise.
 */
package shape.clip;

import android.view.View;

import outline.OutlineProvider;

import com.google.android.material.shape.ShapeableDelegate;

public final class OutlineDelegate extends ShapeableDelegate {

     public OutlineDelegate(View view) {
         setupOutlineProvider(view);
    }

    private void setupOutlineProvider(View view) {
        view.setOutlineProvider(new OutlineProvider(2, this));
    }

    @Override
    public final boolean b() {
        return a;
    }

    @Override
    public final void a(View view) {
        view.setClipToOutline(!a);
        if (a) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }
}
