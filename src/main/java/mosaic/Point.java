/*
 * Immutable pair of grid indices.
 */
package mosaic;

/**
 * A grid cell position: x is the first index, y the second.
 */
public final class Point {
    public final int x;
    public final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
