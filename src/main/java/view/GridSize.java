/*
 * Immutable pair of cell counts, with no checks on sign or range.
 */
package view;

/**
 * A size in grid cells: width along the first grid index, height along the second.
 */
public final class GridSize {
    public final int width;
    public final int height;

    public GridSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
