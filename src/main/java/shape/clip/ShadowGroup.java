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

  public final Matrix matrix2;
  public final List operations;

    public ShadowGroup(ArrayList list_op, Matrix matrix2) {
      // Keeps the caller's list itself, so later changes to that list are drawn too.
      operations = list_op;
      this.matrix2 = matrix2;
    }

    // Draws every child operation with this group's own matrix.
    @Override
    public final void draw(Matrix matr, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
      // The incoming matr is not used; each child always receives matrix2.
      Iterator it = operations.iterator();
      while (it.hasNext()) {
          ((ShadowOperation) it.next()).draw(matrix2, shadowRenderer, i, canvas);
      }
    }
}
