/*
 * Converts a packed colour int to CIE L*a*b* in three stages. Each channel is linearized, the
 * linear RGB is multiplied by the sRGB-to-XYZ matrix, and XYZ is divided by the D65 white and
 * companded.
 */
package convert;

import color.LabColor;

/**
 * Colour space conversion: sRGB to CIE XYZ (D65 white) to CIE L*a*b*.
 */
public abstract class ColorConverter {

    // Reference white D65, with Y scaled to 1.
    public static final double WHITE_X = 0.95047;
    public static final double WHITE_Y = 1.0;
    public static final double WHITE_Z = 1.08883;

    // Converts an ARGB colour int (alpha ignored) to L*a*b*.
    public static LabColor toLab(int color) {
        double r = linearize(((color >> 16) & 0xFF) / 255.0);
        double g = linearize(((color >> 8) & 0xFF) / 255.0);
        double b = linearize((color & 0xFF) / 255.0);

        // Example: white 0xFFFFFF gives linear 1, 1, 1, and the matrix rows sum to 0.95047, 1.0
        // and 1.08883, exactly the white point; so L* is 100 and a* and b* are 0.
        double x = 0.4124564 * r + 0.3575761 * g + 0.1804375 * b;
        double y = 0.2126729 * r + 0.7151522 * g + 0.0721750 * b;
        double z = 0.0193339 * r + 0.1191920 * g + 0.9503041 * b;

        double fx = labF(x / WHITE_X);
        double fy = labF(y / WHITE_Y);
        double fz = labF(z / WHITE_Z);
        // Example: black gives labF(0) = 4/29 for all three, so L* = 116 * 4/29 - 16 = 0 and both
        // axes are 0.
        return new LabColor(116.0 * fy - 16.0, 500.0 * (fx - fy), 200.0 * (fy - fz));
    }

    // Undoes the sRGB transfer curve of one channel in 0..1.
    public static double linearize(double channel) {
        // Example: 0.5 becomes about 0.214; below the 0.04045 knee the curve is a straight line
        // instead of the power law.
        if (channel <= 0.04045) return channel / 12.92;
        return Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    // The L*a*b* companding function, linear near zero.
    public static double labF(double t) {
        double delta = 6.0 / 29.0;
        // The cut-off (6/29)^3 is about 0.008856; below it, a line that meets the cube root at
        // that point replaces it.
        if (t > delta * delta * delta) return Math.cbrt(t);
        return t / (3.0 * delta * delta) + 4.0 / 29.0;
    }
}
