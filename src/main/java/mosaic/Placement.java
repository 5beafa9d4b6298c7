/*
 * Immutable record of one piece placed inside a region.
 */
package mosaic;

import view.GridSize;

/**
 * A piece of the given size placed with its corner at (x, y), relative to its region's origin.
 */
public final class Placement {
    /**
     * x and y are offsets from the region's origin, not absolute grid positions.
     */
    public final int x;
    public final int y;
    public final GridSize size;

    public Placement(int x, int y, GridSize size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
