/*
 * Base for shadow drawing steps: each subclass draws onto a canvas with a given transform,
 * renderer and elevation, and owns a fresh matrix.
 */
package shape.clip;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

public abstract class ShadowOperation {

    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
}
