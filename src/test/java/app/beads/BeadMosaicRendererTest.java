/*
 * Checks the bead mosaic's rules under Robolectric. mosaic() turns a one-pixel-per-cell picture
 * into plain bricks, so the pixel at each cell's centre shows the palette colour that cell was
 * given. floodFill and tryPlacePiece are called directly on hand-built grids. The packing test
 * reads pixels on cell joints and seams: a brick spanning several cells has no black gap inside
 * it, so colour at a joint proves two cells share one brick, and black proves they don't.
 */
package app.beads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import R.PathPair;
import color.RgbColor;
import mosaic.BeadCell;
import mosaic.BeadRegion;
import mosaic.Point;
import view.GridSize;

/** The rules the mosaic rests on: palette matching, regions, packing, piece placement. */
@RunWith(RobolectricTestRunner.class)
public class BeadMosaicRendererTest {
    /**
     * BLACK is the seam colour drawn between bricks; the other constants are palette entries that
     * near-miss inputs must round to.
     */
    static final int BLACK = 0xFF000000, WHITE = 0xFFFFFFFF, BLUE = 0xFF0057A6, GREY = 0xFF212121, DARK_RED = 0xFFB30006;
    /**
     * Pixel size of one cell, so an output is columns * CELL by rows * CELL; for 5 x 1 cells that
     * is 100 x 20.
     */
    static final int CELL = 20;

    /** One pixel per cell, plain bricks (no tile), so each cell's centre shows its palette colour. */
    static Bitmap mosaic(int columns, int rows, int... pixels) {
        // createBitmap from an int array gives an immutable bitmap; copy(..., true) turns it into
        // a mutable ARGB_8888 one before it reaches the renderer.
        Bitmap picture = Bitmap.createBitmap(pixels, columns, rows, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        // Columns and rows equal the picture's size, so each source pixel maps to exactly one
        // cell.
        return BeadMosaicRenderer.renderBeadMosaic(picture, columns, rows, CELL, false, false, RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachCellTakesTheNearestPaletteColour() {
        // Each input is exact or one step off a palette colour: 0xFFB40107 is 1 off DARK_RED in
        // every channel, and 0xFFFEFFFF is 1 off WHITE in red.
        Bitmap out = mosaic(5, 1, BLUE, 0xFF000000, 0xFF282828, 0xFFB40107, 0xFFFEFFFF);
        assertEquals(5 * CELL, out.getWidth());
        assertEquals(CELL, out.getHeight());
        int[] expected = {BLUE, GREY, GREY, DARK_RED, WHITE}; // black and dark grey: the darkest grey
        // The centre of cell i is at x = i * 20 + 10, y = 10; hex strings make a failing colour
        // readable.
        for (int i = 0; i < expected.length; i++)
            assertEquals("cell " + i, Integer.toHexString(expected[i]), Integer.toHexString(out.getPixel(i * CELL + CELL / 2, CELL / 2)));
    }

    @Test
    public void floodFillCollectsEachConnectedCellOfTheColourOnce() {
        // Because b has the same channels as a, the expected three-cell region proves floodFill
        // matches the region's colour by reference; by value, every cell would join.
        RgbColor a = new RgbColor(1, 2, 3), b = new RgbColor(1, 2, 3); // equal channels, other instance
        String[] rows = {"aab", "bab", "aba"}; // grid[x][y] = rows[y].charAt(x)
        BeadCell[][] grid = new BeadCell[3][3];
        for (int x = 0; x < 3; x++)
            for (int y = 0; y < 3; y++) {
                grid[x][y] = new BeadCell();
                grid[x][y].color = rows[y].charAt(x) == 'a' ? a : b;
            }
        // The start cell is marked visited up front, and the duplicate check below proves it still
        // ends up in points exactly once.
        grid[0][0].visited = true;
        BeadRegion region = new BeadRegion(0, 0, a);
        BeadMosaicRenderer.floodFill(0, 0, region, grid);
        Set<String> cells = new HashSet<>();
        // Set.add returns false on a repeat, so a cell collected twice fails with its coordinates.
        for (Point p : region.points) assertTrue("twice: " + p.x + "," + p.y, cells.add(p.x + "," + p.y));
        // (0,2) and (2,2) are 'a' but only touch the region diagonally or not at all
        assertEquals(Set.of("0,0", "1,0", "1,1"), cells);
        // Joined cells are flagged visited, while the unreached 'a' cell at (0,2) stays unflagged
        // and free for a later region.
        assertTrue(grid[1][1].visited);
        assertFalse(grid[0][2].visited);
    }

    @Test
    public void tryPlacePieceFitsOnlyOnSetCellsInsideTheGridAndLeavesItsInputAlone() {
        int[][] grid = {{1, 1}, {1, 0}, {1, 1}}; // 3 along the first index, 2 along the second
        // A 1 x 2 piece at (0,0) covers grid[0][0] and grid[0][1], and the returned array has just
        // those cleared.
        PathPair fit = BeadMosaicRenderer.tryPlacePiece(grid, 0, 0, new GridSize(1, 2));
        assertTrue((boolean) fit.second);
        assertArrayEquals(new int[][] {{0, 0}, {1, 0}, {1, 1}}, (int[][]) fit.first);
        // A fit hands back a new array and leaves the caller's grid untouched.
        assertArrayEquals(new int[][] {{1, 1}, {1, 0}, {1, 1}}, grid);

        GridSize[] misses = {new GridSize(2, 2), new GridSize(2, 1), new GridSize(1, 3)};
        // 2 x 2 at (0,0) would cover grid[1][1] = 0; 2 x 1 at x = 2 reaches index 3 of a length-3
        // first axis; 1 x 3 at y = 0 reaches index 2 of a length-2 second axis.
        int[][] at = {{0, 0}, {2, 0}, {2, 0}}; // over a 0; past the first edge; past the second edge
        for (int i = 0; i < misses.length; i++) {
            PathPair miss = BeadMosaicRenderer.tryPlacePiece(grid, at[i][0], at[i][1], misses[i]);
            assertFalse("miss " + i, (boolean) miss.second);
            // A miss hands back the very same grid instance, not a copy.
            assertSame(grid, miss.first);
        }
        assertArrayEquals(new int[][] {{1, 1}, {1, 0}, {1, 1}}, grid);
    }

    @Test
    public void regionsArePackedWithTheFewestBricksOverTheScanOrders() {
        // The background is another palette colour, so it forms separate regions and never merges
        // with the blue.
        int o = WHITE;
        // A 4x2 block is one brick; the cross-like region needs 3 (a 1x4 column and two 1x1),
        // where the first scan order alone would lay 4 (a 2x1 across the column's second cell).
        Bitmap block = mosaic(4, 2, BLUE, BLUE, BLUE, BLUE, BLUE, BLUE, BLUE, BLUE);
        // Along y = 20, the joint between the two rows, x runs 10, 20, ... 70 and crosses the
        // column joints at 20, 40 and 60; all blue means one 4 x 2 brick.
        for (int x = CELL / 2; x < 4 * CELL - 2; x += CELL / 2)
            assertEquals("block x " + x, BLUE, block.getPixel(x, CELL));
        Bitmap cross = mosaic(3, 4,
                o, BLUE, o,
                BLUE, BLUE, o,
                o, BLUE, o,
                o, BLUE, BLUE);
        // x = 30, the centre line of column 1.
        int mid = CELL + CELL / 2;
        // Blue at y = 20, 40 and 60 in column 1 means cells (1,0) to (1,3) form one 1 x 4 brick.
        for (int y = 1; y < 4; y++) assertEquals("column joint " + y, BLUE, cross.getPixel(mid, y * CELL));
        // (20, 30) lies between blue cells (0,1) and (1,1); black there means the single cell is
        // its own brick beside the column.
        assertEquals("seam left of the column", BLACK, cross.getPixel(CELL, mid));
        // (40, 70) lies between blue cells (1,3) and (2,3), the second single brick.
        assertEquals("seam right of the column", BLACK, cross.getPixel(2 * CELL, 3 * CELL + CELL / 2));
    }
}
