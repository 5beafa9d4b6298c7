/*
 * Immutable L*a*b* triple produced by ColorConverter.toLab; lightness runs from 0 for black to 100
 * for white, and neutral greys have both colour axes at 0.
 */
package color;

/**
 * A CIE L*a*b* colour: lightness L*, green-red axis a* and blue-yellow axis b*.
 */
public final class LabColor {
    public final double lightness;
    public final double greenRed;
    public final double blueYellow;

    public LabColor(double lightness, double greenRed, double blueYellow) {
        this.lightness = lightness;
        this.greenRed = greenRed;
        this.blueYellow = blueYellow;
    }
}
