/*
 * Turns a bitmap into a rendered bead-mosaic image. The picture is first scaled to one pixel per
 * grid cell. Each pixel is then snapped to the nearest palette colour using a CIE94 difference in
 * Lab space. Same-coloured cells that touch up, down, left or right are grouped into regions by
 * flood fill, and each region is covered with rectangular pieces; several greedy scan orders are
 * tried and the one using the fewest pieces is kept. The pieces are painted onto a black canvas as
 * circles or inset rectangles, optionally with a tile image over every cell, and the BeadCell
 * grid's visited flags tie the snapping, region and tiling steps together.
 */
package app.beads;

import A0.SecureText;

import color.LabColor;
import color.RgbColor;

import R.PathPair;

import view.GridSize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import mosaic.BeadCell;
import mosaic.BeadRegion;
import mosaic.Placement;
import mosaic.Point;

import convert.ColorConverter;

/**
 * Declared abstract and made up only of static members, so its methods are called through the
 * class and it is never instantiated here.
 */
public abstract class BeadMosaicRenderer {


    public static final RgbColor BRIGHT_YELLOW = new RgbColor(0xfe, 0xc4, 0x01);
    public static final RgbColor ORANGE = new RgbColor(0xe7, 0x64, 0x19);
    public static final RgbColor RED = new RgbColor(0xde, 0x01, 0x0e);
    public static final RgbColor PINK = new RgbColor(0xde, 0x38, 0x8b);
    public static final RgbColor BLUE = new RgbColor(0x01, 0x58, 0xa8);
    public static final RgbColor GREEN = new RgbColor(0x01, 0x7c, 0x29);
    public static final RgbColor LIME = new RgbColor(0x95, 0xb9, 0x0c);
    public static final RgbColor BROWN = new RgbColor(0x5c, 0x1d, 0x0d);
    public static final RgbColor TAN = new RgbColor(0xd6, 0x73, 0x41);
    public static final RgbColor WHITE = new RgbColor(0xf4, 0xf4, 0xf4);
    public static final RgbColor CREAM = new RgbColor(0xff, 0xff, 0x99);
    public static final RgbColor LIGHT_PINK = new RgbColor(0xee, 0x9d, 0xc3);
    public static final RgbColor SKY_BLUE = new RgbColor(0x87, 0xc0, 0xea);
    public static final RgbColor MEDIUM_GREEN = new RgbColor(0x01, 0x96, 0x25);
    public static final RgbColor BEIGE = new RgbColor(0xd9, 0xbb, 0x7c);
    public static final RgbColor PEACH = new RgbColor(0xf5, 0xc1, 0x89);
    public static final RgbColor LIGHT_GRAY = new RgbColor(0xe4, 0xe4, 0xda);
    public static final RgbColor AMBER = new RgbColor(0xf4, 0x9b, 0x01);
    public static final RgbColor PURPLE = new RgbColor(0x9c, 0x01, 0xc6);
    public static final RgbColor LIGHT_BLUE = new RgbColor(0x48, 0x8c, 0xc6);
    public static final RgbColor STEEL_GRAY = new RgbColor(0x5f, 0x75, 0x8c);
    public static final RgbColor SAGE_GREEN = new RgbColor(0x60, 0x82, 0x66);
    public static final RgbColor TAUPE = new RgbColor(0x8d, 0x75, 0x53);
    public static final RgbColor RUST = new RgbColor(0xa8, 0x3e, 0x16);
    public static final RgbColor GRAY = new RgbColor(0x9c, 0x92, 0x91);
    public static final RgbColor MAROON = new RgbColor(0x80, 0x09, 0x1c);
    public static final RgbColor INDIGO = new RgbColor(0x2d, 0x16, 0x78);
    public static final RgbColor NAVY = new RgbColor(0x01, 0x26, 0x42);
    public static final RgbColor FOREST_GREEN = new RgbColor(0x01, 0x35, 0x17);
    public static final RgbColor KHAKI = new RgbColor(0xaa, 0x7e, 0x56);
    public static final RgbColor CHARCOAL = new RgbColor(0x4d, 0x5e, 0x57);
    public static final RgbColor DARK_BROWN = new RgbColor(0x31, 0x10, 0x07);


    public static final GridSize SHAPE_4X2 = new GridSize(4, 2);
    public static final GridSize SHAPE_2X4 = new GridSize(2, 4);
    public static final GridSize SHAPE_4X1 = new GridSize(4, 1);
    public static final GridSize SHAPE_1X4 = new GridSize(1, 4);
    public static final GridSize SHAPE_2X2 = new GridSize(2, 2);
    public static final GridSize SHAPE_1X3 = new GridSize(1, 3);
    public static final GridSize SHAPE_3X1 = new GridSize(3, 1);
    public static final GridSize SHAPE_1X2 = new GridSize(1, 2);
    public static final GridSize SHAPE_2X1 = new GridSize(2, 1);
    public static final GridSize SHAPE_1X1 = new GridSize(1, 1);


    /**
     * The mosaic palette. renderBeadMosaic parses each entry's text with Color.parseColor, so
     * every text must be a form that method accepts. Array order also settles ties: the
     * nearest-colour search keeps the earliest of equally close entries.
     */
    public static final SecureText[] PALETTE_HEX = {
            new SecureText(10, "#FFFFFF"), new SecureText(10, "#E8E8E8"), new SecureText(10, "#E4E8E8"),
            new SecureText(10, "#AFB5C7"), new SecureText(10, "#9C9C9C"), new SecureText(10, "#6B5A5A"),
            new SecureText(10, "#595D60"), new SecureText(10, "#212121"), new SecureText(10, "#6A0E15"),
            new SecureText(10, "#B30006"), new SecureText(10, "#B22222"), new SecureText(10, "#FF8172"),
            new SecureText(10, "#FF6326"), new SecureText(10, "#FF7D5D"), new SecureText(10, "#FCC7B7"),
            new SecureText(10, "#8C6B6B"), new SecureText(10, "#330000"), new SecureText(10, "#532115"),
            new SecureText(10, "#774125"), new SecureText(10, "#89351D"), new SecureText(10, "#B3694E"),
            new SecureText(10, "#B89869"), new SecureText(10, "#EED9A4"), new SecureText(10, "#FECCB0"),
            new SecureText(10, "#FFAF7D"), new SecureText(10, "#E3A05B"), new SecureText(10, "#E78B3E"),
            new SecureText(10, "#EF9121"), new SecureText(10, "#E6881D"), new SecureText(10, "#B35408"),
            new SecureText(10, "#FF7E14"), new SecureText(10, "#FFA531"), new SecureText(10, "#FFC700"),
            new SecureText(10, "#F7AD63"), new SecureText(10, "#E6C05D"), new SecureText(10, "#DD982E"),
            new SecureText(10, "#FFE001"), new SecureText(10, "#FFE383"), new SecureText(10, "#FEED83"),
            new SecureText(10, "#FFFC00"), new SecureText(10, "#ECEEBD"), new SecureText(10, "#E7F2A7"),
            new SecureText(10, "#DFE000"), new SecureText(10, "#C4E000"), new SecureText(10, "#ABA953"),
            new SecureText(10, "#2E5543"), new SecureText(10, "#00923D"), new SecureText(10, "#10CB31"),
            new SecureText(10, "#62F58E"), new SecureText(10, "#A5DBB5"), new SecureText(10, "#A2BFA3"),
            new SecureText(10, "#00A29F"), new SecureText(10, "#00C5BC"), new SecureText(10, "#BCE5DC"),
            new SecureText(10, "#D8EFDD"), new SecureText(10, "#243757"), new SecureText(10, "#0057A6"),
            new SecureText(10, "#009FE0"), new SecureText(10, "#7DC1D8"), new SecureText(10, "#6ACEE0"),
            new SecureText(10, "#8AD4E1"), new SecureText(10, "#82ADD8"), new SecureText(10, "#BCD1ED"),
            new SecureText(10, "#C8D9E1"), new SecureText(10, "#8899AB"), new SecureText(10, "#2032B0"),
            new SecureText(10, "#3448A4"), new SecureText(10, "#506CEF"), new SecureText(10, "#9391E4"),
            new SecureText(10, "#C9CAE2"), new SecureText(10, "#5F2683"), new SecureText(10, "#A5499C"),
            new SecureText(10, "#DA70D6"), new SecureText(10, "#C689D9"), new SecureText(10, "#D3BDE3"),
            new SecureText(10, "#E0AAD9"), new SecureText(10, "#B57DA5"), new SecureText(10, "#B72276"),
            new SecureText(10, "#EF5BB3"), new SecureText(10, "#F785B1"), new SecureText(10, "#F7BCDA"),
            new SecureText(10, "#FFC0CB"), new SecureText(10, "#FFE1FF")
    };



    // Recursively collects the unvisited neighbours that share the region's colour.
    public static void floodFill(int row, int col, BeadRegion region, BeadCell[][] grid) {

        // Adds only neighbours of (row, col), never (row, col) itself; the caller marks the start
        // cell visited. Each neighbour is marked visited before the recursive call, which stops
        // the search from returning to a cell and adding it twice.
        ArrayList<Point> points = region.points;
        RgbColor targetColor = region.color;

        // Colours are compared by reference. This matches cells of one palette entry because
        // renderBeadMosaic gives every cell an element of the same palette array.
        if (row > 0 && !grid[row-1][col].visited && grid[row-1][col].color == targetColor) {
            grid[row-1][col].visited = true;
            points.add(new Point(row-1, col));
            floodFill(row-1, col, region, grid);
        }
        if (row+1 < grid.length && !grid[row+1][col].visited && grid[row+1][col].color == targetColor) {
            grid[row+1][col].visited = true;
            points.add(new Point(row+1, col));
            floodFill(row+1, col, region, grid);
        }
        if (col > 0 && !grid[row][col-1].visited && grid[row][col-1].color == targetColor) {
            grid[row][col-1].visited = true;
            points.add(new Point(row, col-1));
            floodFill(row, col-1, region, grid);
        }
        if (col+1 < grid[row].length && !grid[row][col+1].visited && grid[row][col+1].color == targetColor) {
            grid[row][col+1].visited = true;
            points.add(new Point(row, col+1));
            floodFill(row, col+1, region, grid);
        }
    }

    // Returns a copy of the grid with the piece's cells cleared and true, or the original grid and false
    // if any covered cell is empty or out of bounds.
    public static PathPair tryPlacePiece(int[][] grid, int startRow, int startCol, GridSize size) {

        // A piece's width spans the first index and its height the second. Take grid {{1,1},{1,0}}
        // at (0,0) with a piece of width 2 and height 1: endRow is 2 and endCol is 1, it covers
        // (0,0) and (1,0), both 1, and the call returns {{0,1},{0,0}} with true. A 2x2 piece
        // instead meets the 0 at (1,1) and fails.
        int endRow = startRow+size.width;
        int endCol = startCol+size.height;
        // Rows are cloned, so the caller's array is never modified; renderBeadMosaic relies on
        // this to restart every scan order from the same mask.
        int[][] newGrid = new int[grid.length][];
        for(int i = 0; i < grid.length; i++)
            newGrid[i] = grid[i].clone();

        for (int c = startCol; c < endCol; c++)
            for (int r = startRow; r < endRow; r++)
                try {
                    // Any cell other than 1 fails the whole placement, so a piece never overlaps a
                    // cell already covered or a cell outside the region.
                    if (grid[r][c] == 1) newGrid[r][c] = 0;
                    else return new PathPair(grid, false);
                } catch (Exception e) {
                    // A cell past the array edge throws an index exception, which is treated as a
                    // failed placement, so pieces cannot hang off the region's bounding box.
                    return new PathPair(grid, false);
                }
        return new PathPair(newGrid, true);
    }

    /**
     * Returns null when the file does not exist; otherwise returns what BitmapFactory.decodeFile
     * gives, which is null for data it cannot decode.
     */
    public static Bitmap loadBitmap(File file) {

        Bitmap bitmap = null;
        if (!file.exists()) return bitmap;
        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

        return bitmap;
    }

    /**
     * The output is spriteSize*gridWidth by spriteSize*gridHeight pixels, so a 30x20 grid with
     * spriteSize 16 gives 480x320. The input bitmap is consumed by scaling, and context is used
     * only to load the peg-board tile.
     */
    public static Bitmap renderBeadMosaic(Bitmap bitmap, int gridWidth, int gridHeight, int spriteSize,
                              boolean pegBoard, boolean round, Context context) {

        // Shapes in trial order, from eight cells down to one. Because SHAPE_1X1 fits any cell
        // still set to 1, every scan order below ends with its region fully covered.
        GridSize[] shapes = new GridSize[] {
                SHAPE_4X2, SHAPE_2X4, SHAPE_1X4, SHAPE_4X1, SHAPE_2X2,
                SHAPE_1X3, SHAPE_3X1, SHAPE_1X2, SHAPE_2X1, SHAPE_1X1
        };

        // The palette is parsed into new RgbColor objects on each call. These are the objects
        // cells point to, and floodFill's reference comparison depends on that.
        RgbColor[] palette = new RgbColor[PALETTE_HEX.length];
        for (int i = 0; i < palette.length; i++) {
            int color = Color.parseColor(PALETTE_HEX[i].text);
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            palette[i] = new RgbColor(r, g, b);
        }

        // scaleBitmap recycles its input unless it returns it, so the caller's bitmap cannot be used
        // after this call.
        Bitmap scaledBitmap = scaleBitmap(bitmap, gridWidth, gridHeight);

        // Indexed [column][row]: the first index runs across the image width and the second down
        // its height, which matches how pixels are read below.
        BeadCell[][] beadCells = new BeadCell[gridWidth][gridHeight];
        int bitmapWidth = scaledBitmap.getWidth();
        int bitmapHeight = scaledBitmap.getHeight();
        // getPixels fills the array row by row, so the pixel at row x, column y sits at x *
        // bitmapWidth + y.
        int[] pixels = new int[bitmapWidth * bitmapHeight];
        scaledBitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        LabColor[] paletteLabs = new LabColor[palette.length];
        // Palette colours are converted to Lab once here, not once for every cell and entry.
        for (int i = 0; i < paletteLabs.length; i++)
            paletteLabs[i] = ColorConverter.toLab(palette[i].toColorInt());

        for (int x = 0; x < gridHeight; x++) {
            for (int y = 0; y < gridWidth; y++) {

                // beadColumn is beadCells[y], so the new cell ends up at beadCells[y][x].
                BeadCell[] beadColumn = beadCells[y];
                int pixelColor = pixels[x * bitmapWidth + y];

                BeadCell newBeadCell = new BeadCell();
                newBeadCell.visited = false;
                LabColor newBeadColorLab = ColorConverter.toLab(pixelColor);

                // If no palette entry scores below this start value, index 0 is used.
                double minDistance = 10000.0;
                int closestIndex = 0;
                for (int i = 0; i < palette.length; i++) {
                    // CIE94 colour difference with kL = kC = kH = 1
                    double kL = 1.0;
                    double k1 = 0.045;
                    double k2 = 0.015;

                    LabColor labColor = paletteLabs[i];
                    double deltaLPrime = newBeadColorLab.lightness - labColor.lightness;
                    // CPrime1 is the pixel's chroma, and the weights below use it rather than the
                    // palette entry's chroma.
                    double CPrime1 = Math.sqrt(Math.pow(newBeadColorLab.greenRed, 2.0) + Math.pow(newBeadColorLab.blueYellow, 2.0));
                    double CPrime2 = Math.sqrt(Math.pow(labColor.greenRed, 2.0) + Math.pow(labColor.blueYellow, 2.0));
                    double deltaCPrime = CPrime1 - CPrime2;
                    // Rounding can leave the difference a hair below zero; clamped, so sqrt gives 0
                    // and not NaN (a NaN distance would skip the nearest colour).
                    double deltaHPrime = Math.sqrt(Math.max(0.0, Math.pow(newBeadColorLab.greenRed - labColor.greenRed, 2.0) +
                            Math.pow(newBeadColorLab.blueYellow - labColor.blueYellow, 2.0) - Math.pow(deltaCPrime, 2.0)));
                    // The chroma and hue terms are divided by 1 + 0.045·C and 1 + 0.015·C, where C
                    // is the pixel's chroma, so differences between saturated colours count for
                    // less. For C = 20 the divisors are 1.9 and 1.3.
                    double distance = Math.sqrt(
                            Math.pow(deltaLPrime / kL, 2.0) +
                                    Math.pow(deltaCPrime / (1 + k1 * CPrime1), 2.0) +
                                    Math.pow(deltaHPrime / (1 + k2 * CPrime1), 2.0));

                    // The strict comparison keeps the earliest palette entry when two are equally
                    // close.
                    if (distance < minDistance) {
                        minDistance = distance;
                        closestIndex = i;
                    }
                }

                newBeadCell.color = palette[closestIndex];
                beadColumn[x] = newBeadCell;
            }
        }

        ArrayList<BeadRegion> regions = new ArrayList<>();

        // Every cell starts unvisited. The first unvisited cell in scan order seeds a new region,
        // and floodFill marks the rest of its connected same-coloured cells, so each cell ends up
        // in exactly one region.
        for (int x = 0; x < beadCells.length; x++) {
            for (int y = 0; y < beadCells[x].length; y++)
                if (!beadCells[x][y].visited) {
                    beadCells[x][y].visited = true;
                    RgbColor targetColor = beadCells[x][y].color;
                    BeadRegion region = new BeadRegion(x, y, targetColor);
                    floodFill(x, y, region, beadCells);
                    regions.add(region);
                }
        }

        // The canvas is filled black first, so the gaps left by bead padding show as black.
        Bitmap pegBoardBitmap = Bitmap.createBitmap(spriteSize * gridWidth, spriteSize * gridHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pegBoardBitmap);
        canvas.drawColor(Color.BLACK);

        for (int r = 0; r < regions.size(); r++) {

            BeadRegion region = regions.get(r);
            ArrayList<Point> points = region.points;

            // Reads points.get(0), so each region's point list must be non-empty here. The loop
            // then finds the bounding box of the region's cells.
            int minPointR = points.get(0).x;
            int maxPointR = points.get(0).x;
            int minPointC = points.get(0).y;
            int maxPointC = points.get(0).y;

            for (int i = 0; i < points.size(); i++) {
                if (minPointR > points.get(i).x)
                    minPointR = points.get(i).x;
                if (maxPointR < points.get(i).x)
                    maxPointR = points.get(i).x;
                if (minPointC > points.get(i).y)
                    minPointC = points.get(i).y;
                if (maxPointC < points.get(i).y)
                    maxPointC = points.get(i).y;
            }

            int sizeR = maxPointR - minPointR + 1;
            int sizeC = maxPointC - minPointC + 1;
            // A local mask of the bounding box, where 1 marks a cell of this region and 0 a cell
            // outside it. For example, points (5,3), (5,4) and (6,3) give minR 5, minC 3 and the
            // 2x2 mask {{1,1},{1,0}}.
            int[][] grid = new int[sizeR][sizeC];
            for (int i = 0; i < sizeR; i++)
                for (int j = 0; j < sizeC; j++)
                    grid[i][j] = 0;

            for (int i = 0; i < points.size(); i++) {
                int newR = points.get(i).x - minPointR;
                int newC = points.get(i).y - minPointC;
                grid[newR][newC] = 1;
            }

            // Placements are recorded in mask coordinates; originX and originY keep the offset
            // that drawing adds back.
            region.originX = minPointR;
            region.originY = minPointC;

            // Several scan orders are tried; the one needing the fewest pieces wins.
            ArrayList<Placement> minShapes = new ArrayList<>();
            // originalGrid lets each later scan order restart from the full mask. This works only
            // because tryPlacePiece returns new arrays instead of changing the one passed in.
            int[][] originalGrid = grid;
            // First order: cell by cell, and at each set cell the first shape that fits is placed
            // at once. Pieces extend only towards higher indices, so a cell covered earlier reads
            // 0 and is skipped.
            for (int i = 0; i < grid.length; i++) {
                for (int j = 0; j < grid[i].length; j++) {
                    if (grid[i][j] != 0) {
                        for (int s = 0; s < shapes.length; s++) {
                            GridSize shape = shapes[s];
                            PathPair result = tryPlacePiece(grid, i, j, shape);
                            if ((boolean)result.second) {
                                minShapes.add(new Placement(i, j, shape));
                                grid = (int[][]) result.first;
                                break;
                            }
                        }
                    }
                }
            }

            ArrayList<Placement> shapesCandidate = new ArrayList<>();
            grid = originalGrid;
            // From here on the shapes loop is outermost: each shape is placed everywhere it fits
            // across the whole mask before the next shape in the list is tried.
            for (int i = 0; i < shapes.length; i++) {
                GridSize piece = shapes[i];
                for (int j = 0; j < grid.length; j++) {
                    for (int k = 0; k < grid[0].length; k++) {
                        if (grid[j][k] == 1) {
                            PathPair result = tryPlacePiece(grid, j, k, piece);
                            if ((boolean)result.second) {
                                grid = (int[][]) result.first;
                                shapesCandidate.add(new Placement(j, k, piece));
                            }
                        }
                    }
                }
            }

            // A candidate replaces the current best only when it has strictly fewer pieces, so on
            // a tie the earlier order wins.
            if (shapesCandidate.size() < minShapes.size())
                minShapes = shapesCandidate;

            shapesCandidate = new ArrayList<>();
            grid = originalGrid;
            // Third order: the same shape-first sweep, but with the second index outermost.
            for (int i = 0; i < shapes.length; i++) {
                GridSize piece = shapes[i];
                for (int j = 0; j < grid[0].length; j++) {
                    for (int k = 0; k < grid.length; k++) {
                        if (grid[k][j] == 1) {
                            PathPair result = tryPlacePiece(grid, k, j, piece);
                            if ((boolean)result.second) {
                                grid = (int[][]) result.first;
                                shapesCandidate.add(new Placement(k, j, piece));
                            }
                        }
                    }
                }
            }

            if (shapesCandidate.size() < minShapes.size())
                minShapes = shapesCandidate;

            shapesCandidate = new ArrayList<>();
            grid = originalGrid;
            // Fourth and fifth orders repeat the two sweeps from the far corner, counting both
            // indices down.
            for (int i = 0; i < shapes.length; i++) {
                GridSize piece = shapes[i];
                for (int j = grid.length - 1; j >= 0; j--) {
                    for (int k = grid[0].length - 1; k >= 0; k--) {
                        if (grid[j][k] == 1) {
                            PathPair result = tryPlacePiece(grid, j, k, piece);
                            if ((boolean)result.second) {
                                grid = (int[][]) result.first;
                                shapesCandidate.add(new Placement(j, k, piece));
                            }
                        }
                    }
                }
            }

            if (shapesCandidate.size() < minShapes.size())
                minShapes = shapesCandidate;

            shapesCandidate = new ArrayList<>();
            grid = originalGrid;
            for (int i = 0; i < shapes.length; i++) {
                GridSize piece = shapes[i];
                for (int j = grid[0].length - 1; j >= 0; j--) {
                    for (int k = grid.length - 1; k >= 0; k--) {
                        if (grid[k][j] == 1) {
                            PathPair result = tryPlacePiece(grid, k, j, piece);
                            if ((boolean)result.second) {
                                grid = (int[][]) result.first;
                                shapesCandidate.add(new Placement(k, j, piece));
                            }
                        }
                    }
                }
            }

            if (shapesCandidate.size() < minShapes.size())
                minShapes = shapesCandidate;

            shapesCandidate = new ArrayList<>();
            grid = originalGrid;
            ArrayList<Integer> gridRowsRowByRow = new ArrayList<Integer>();
            ArrayList<Integer> gridColumnsRowByRow = new ArrayList<Integer>();

            // First indices are visited from both ends inward, each one twice; for three rows the
            // order is 0, 2, 1, 1, 2, 0. The repeats are harmless: a placed cell is 0, and cells
            // only go from 1 to 0, so a placement that failed still fails.
            for (int i = 0; i < grid.length; i++) {
                gridRowsRowByRow.add(i);
                gridRowsRowByRow.add(grid.length - 1 - i);
            }
            for (int j = 0; j < grid[0].length; j++) {
                gridColumnsRowByRow.add(j);
            }

            for (int s = 0; s < shapes.length; s++) {
                GridSize shape = shapes[s];
                for (int i = 0; i < gridRowsRowByRow.size(); i++)
                    for (int j = 0; j < gridColumnsRowByRow.size(); j++)
                        if (grid[gridRowsRowByRow.get(i)][gridColumnsRowByRow.get(j)] == 1) {
                            PathPair result = tryPlacePiece(grid, gridRowsRowByRow.get(i), gridColumnsRowByRow.get(j), shape);
                            if ((boolean)result.second) {
                                grid = (int[][]) result.first;
                                shapesCandidate.add(new Placement(gridRowsRowByRow.get(i), gridColumnsRowByRow.get(j), shape));
                            }
                        }
            }

            if (shapesCandidate.size() < minShapes.size())
                minShapes = shapesCandidate;

            shapesCandidate = new ArrayList<>();
            grid = originalGrid;
            ArrayList<Integer> gridRowsColByCol = new ArrayList<Integer>();
            ArrayList<Integer> gridColumnsColByCol = new ArrayList<Integer>();

            for (int k = 0; k < grid.length; k++)
                gridRowsColByCol.add(k);
            // The same interleaving applies to the second index, with each index again listed
            // twice, while first indices run in plain order.
            for (int l = 0; l < grid[0].length; l++) {
                gridColumnsColByCol.add(l);
                gridColumnsColByCol.add(grid[0].length - 1 - l);
            }

            for (int k = 0; k < shapes.length; k++) {
                GridSize shape = shapes[k];
                for (int i = 0; i < gridRowsColByCol.size(); i++)
                    for (int j = 0; j < gridColumnsColByCol.size(); j++)
                        if (grid[gridRowsColByCol.get(i)][gridColumnsColByCol.get(j)] == 1) {
                            PathPair result = tryPlacePiece(grid, gridRowsColByCol.get(i), gridColumnsColByCol.get(j), shape);
                            if ((boolean)result.second) {
                                grid = (int[][]) result.first;
                                shapesCandidate.add(new Placement(gridRowsColByCol.get(i), gridColumnsColByCol.get(j), shape));
                            }
                        }
            }

            if (shapesCandidate.size() < minShapes.size())
                minShapes = shapesCandidate;

            // Every piece of a region is painted in the region's snapped palette colour.
            RgbColor beadColor = region.color;

            if (round) {
                for (int s = 0; s < minShapes.size(); s++) {
                    Placement placement = minShapes.get(s);
                    int gridX = region.originX;
                    int gridY = region.originY;
                    // Adding the region origin turns mask coordinates into grid cells, and
                    // multiplying by spriteSize turns those into pixels. For example, origin
                    // (5,3), placement (1,0) and spriteSize 16 give an offset of (96, 48).
                    int offsetX = spriteSize * (placement.x + gridX);
                    int offsetY = spriteSize * (placement.y + gridY);

                    Paint beadPaint = new Paint();
                    beadPaint.setColor(beadColor.toColorInt());
                    beadPaint.setStyle(Paint.Style.FILL);

                    // Round mode draws one circle per covered cell, centred in the cell with a
                    // radius of half a cell minus 1 px. With spriteSize 16 the centre is 8 px in
                    // and the radius is 7, so neighbouring beads stay apart.
                    int padding = 1;
                    int size = spriteSize / 2;

                    for (int x = 0; x < placement.size.width; x++)
                        for (int y = 0; y < placement.size.height; y++)
                            canvas.drawCircle(
                                    offsetX + spriteSize * x + size,
                                    offsetY + spriteSize * y + size,
                                    size - padding,
                                    beadPaint
                            );
                }
            } else {
                for (int s = 0; s < minShapes.size(); s++) {
                    Placement placement = minShapes.get(s);
                    int gridX = region.originX;
                    int gridY = region.originY;
                    int offsetX = spriteSize * (placement.x + gridX);
                    int offsetY = spriteSize * (placement.y + gridY);

                    Paint beadPaint = new Paint();
                    beadPaint.setColor(beadColor.toColorInt());
                    beadPaint.setStyle(Paint.Style.FILL);

                    // Square mode draws each piece as one filled rectangle spanning all its cells,
                    // inset 1 px on every side, so a piece reads as a single block and adjacent
                    // pieces keep a black seam.
                    Path path = new Path();
                    path.reset();
                    int padding = 1;
                    path.moveTo(offsetX + padding, offsetY + padding);
                    path.lineTo(offsetX + spriteSize * placement.size.width - padding, offsetY + padding);
                    path.lineTo(offsetX + spriteSize * placement.size.width - padding, offsetY + spriteSize * placement.size.height - padding);
                    path.lineTo(offsetX + padding, offsetY + spriteSize * placement.size.height - padding);
                    path.moveTo(offsetX + padding, offsetY + padding);
                    canvas.drawPath(path, beadPaint);
                }
            }
        }

        Paint overlayPaint = new Paint();
        overlayPaint.setColor(Color.parseColor("#45000000"));
        overlayPaint.setStyle(Paint.Style.FILL);

        if (pegBoard) {
            Bitmap tileBitmap = BitmapFactory.decodeResource(context.getResources(), es.renlarel.wallpapers.bricks.R.drawable.tile);
            // The tile is 4 px smaller than a cell and drawn 2 px in, which leaves a 2 px margin
            // on every side. scaleBitmap recycles the decoded resource unless it returns it.
            tileBitmap = scaleBitmap(tileBitmap, spriteSize - 4, spriteSize - 4);

            int overlayPadding = 2;
            // The tile is drawn over every grid cell, using the same [column][row] indexing as
            // beadCells, on top of the beads painted above.
            for (int i = 0; i < beadCells.length; i++)
                for (int j = 0; j < beadCells[i].length; j++)
                    canvas.drawBitmap(tileBitmap, i * spriteSize + overlayPadding, j * spriteSize + overlayPadding, null);
        }

        return pegBoardBitmap;
    }

    /**
     * Scales by width/original width and height/original height. Filtering is off, so each output
     * pixel takes one source pixel's colour instead of a blend, and snapped grid colours are not
     * mixed with their neighbours.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) width) / originalWidth;
        float scaleHeight = ((float) height) / originalHeight;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, false);
        // An immutable bitmap that already has the size comes back as itself, and stays in use.
        if (scaledBitmap != bitmap) bitmap.recycle();
        return scaledBitmap;
    }

    /**
     * Replaces any existing file with a PNG of the bitmap. A failed delete is ignored, since
     * opening the stream truncates the file anyway.
     */
    public static void saveBitmap(File file, Bitmap bitmap) {

        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {}
        }

        // Try-with-resources closes the stream even when compress fails. Any exception is printed
        // and swallowed, so the caller gets no sign of failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so this quality value does not change the output.
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
