/*
 * Immutable RGB triple that packs into an opaque Android colour int.
 */
package color;

/**
 * An opaque colour given by its red, green and blue channels, each 0 to 255.
 */
public final class RgbColor {
    public final int red;
    public final int green;
    public final int blue;

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    // Packs the channels as an opaque ARGB int, the form Paint.setColor takes.
    public int toColorInt() {
        // Example: (255, 128, 0) gives 0xFFFF8000; the masks keep each channel to 8 bits, so a
        // channel of 256 becomes 0.
        return 0xFF000000 | ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF);
    }
}
