package shape.clip;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.android.material.shadow.ShadowRenderer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composite operation that draws its children in list order.
 */
public final class ShadowGroup extends ShadowOperation {

  public final Matrix groupMatrix;
  public final List operations;

    public ShadowGroup(ArrayList operations, Matrix groupMatrix) {
      // Keeps the caller's list itself, so later changes to that list are drawn too.
      this.operations = operations;
      this.groupMatrix = groupMatrix;
    }

    // Draws every child operation with this group's own matrix.
    @Override
    public final void draw(Matrix transform, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas) {
      // The incoming transform is not used; each child always receives groupMatrix.
      Iterator it = operations.iterator();
      while (it.hasNext()) {
          ((ShadowOperation) it.next()).draw(groupMatrix, shadowRenderer, shadowElevation, canvas);
      }
    }
}
