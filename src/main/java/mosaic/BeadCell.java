/*
 * Mutable grid cell that the flood fill marks while it builds regions.
 */
package mosaic;

import color.RgbColor;

/**
 * One cell of the mosaic grid: its matched palette colour and whether a region has claimed it.
 */
public final class BeadCell {
    public boolean visited;
    public RgbColor color;
}
