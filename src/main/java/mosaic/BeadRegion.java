/*
 * One region of the mosaic, holding its colour and the cells that belong to it.
 */
package mosaic;

import color.RgbColor;

import java.util.ArrayList;

/**
 * A connected group of cells sharing one colour. It starts with its first cell; the flood fill
 * adds the rest. The origin is later moved to the corner of the region's bounding box.
 */
public final class BeadRegion {
    public final ArrayList<Point> points = new ArrayList<>();
    public final RgbColor color;
    public int originX;
    public int originY;

    public BeadRegion(int x, int y, RgbColor color) {
        this.originX = x;
        this.originY = y;
        this.color = color;
        // The first cell is added here, so a new region is never empty. Its origin starts at that
        // cell until it is moved.
        this.points.add(new Point(x, y));
    }
}
