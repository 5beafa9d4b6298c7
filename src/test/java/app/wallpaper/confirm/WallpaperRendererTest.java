/*
 * Checks WallpaperRenderer. MMKV's "default" store picks the source (preference_source), the style
 * (preference_blur) and the cell size in dp (preference_blocksize), and files in the app's files
 * directory supply the picture. wall.png wins over the source setting. Otherwise source "0" makes
 * a random pattern and saves it as saved.png, while source "1" loads saved.png. Negative styles
 * draw a bead or brick mosaic; 0 and positive styles return the picture at the asked size.
 */
package app.wallpaper.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.beads.BeadMosaicRenderer;
import units.DpConverter;

/** Where the wallpaper's picture comes from, and the styles it is drawn in. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperRendererTest {
    static final int BLACK = 0xFF000000, BLUE = 0xFF0057A6, GREEN = 0xFF00923D; // palette colours

    final Application app = RuntimeEnvironment.getApplication();

    void file(String name, int color) {
        // A solid colour means any sampled pixel shows it; the 50 x 80 size differs from every
        // requested size.
        Bitmap picture = Bitmap.createBitmap(50, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        BeadMosaicRenderer.saveBitmap(new File(app.getFilesDir(), name), picture);
    }

    Bitmap render(String source, String style, int width, int height) {
        MMKV settings = MMKV.mmkvWithID("default");
        settings.putString("preference_source", source);
        settings.putString("preference_blur", style);
        settings.putString("preference_blocksize", "20");
        // A new renderer is built for each call, after the settings are written.
        return new WallpaperRenderer(app).render(width, height);
    }

    @Test
    public void picturePrecedesTheSourceWhichPicksARandomPatternOrTheLastSavedImage() {
        File saved = new File(app.getFilesDir(), "saved.png");
        // Source "1" with no saved.png gives null, and so does a zero width.
        assertNull("source 1, nothing saved yet", render("1", "0", 60, 90));
        assertNull("no size", render("0", "0", 0, 90));

        // With no wall.png, source "0" yields a pattern at exactly the asked 60 x 90.
        Bitmap pattern = render("0", "0", 60, 90);
        assertEquals(60, pattern.getWidth());
        assertEquals(90, pattern.getHeight());
        Bitmap source = BeadMosaicRenderer.loadBitmap(saved);
        assertEquals(500, source.getWidth()); // the pattern, kept for source "1"
        int[] pixels = new int[500 * 500];
        source.getPixels(pixels, 0, 500, 0, 0, 500, 500);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int p : pixels) colours.add(p);
        // More than five distinct colours rules out a solid fill.
        assertTrue("coloured rectangles: " + colours.size(), colours.size() > 5);

        file("saved.png", GREEN);
        // saved.png is overwritten in green, and source "1" draws it.
        assertEquals(GREEN, render("1", "0", 60, 90).getPixel(30, 45));
        file("wall.png", BLUE);
        assertEquals(BLUE, render("1", "0", 60, 90).getPixel(30, 45));
        // Once wall.png exists, it is drawn for both sources.
        assertEquals(BLUE, render("0", "0", 60, 90).getPixel(30, 45));
    }

    @Test
    public void negativeStylesDrawTheMosaicSquareOnPegsRoundOrPlainOthersKeepThePicture() {
        file("wall.png", BLUE);
        // 20 dp in pixels at the test density, the cell size set in render().
        int cell = DpConverter.dpToPx(20, app);
        int centre = cell / 2;
        // -1: square bricks, each cell with the translucent stud tile
        Bitmap bricks = render("0", "-1", 100, 150);
        // The width is rounded up to whole cells plus one: with 20 px cells, 100 / 20 + 1 = 6
        // cells, or 120 px, so even an exact fit gains a cell.
        assertEquals((100 / cell + 1) * cell, bricks.getWidth());
        assertEquals((150 / cell + 1) * cell, bricks.getHeight());
        // (0,0) is in the black inset and (2,2) inside the first brick.
        assertEquals(BLACK, bricks.getPixel(0, 0));
        assertEquals(BLUE, bricks.getPixel(2, 2));
        assertTrue(bricks.getPixel(centre, centre) != BLUE);
        // 36 px cells (mdpi): the 32 px tile already has the size it is scaled to, and still shows
        MMKV.mmkvWithID("default").putString("preference_blocksize", "36");
        // At mdpi, 36 dp is 36 px, so (18, 18) is the first cell's centre, where the tile must
        // change the colour.
        assertTrue(new WallpaperRenderer(app).render(100, 150).getPixel(18, 18) != BLUE);
        // -3: a round bead per cell, black at the cell's corner
        Bitmap beads = render("0", "-3", 100, 150);
        // The round bead leaves the cell's corner black but fills its centre.
        assertEquals(BLACK, beads.getPixel(2, 2));
        assertTrue(beads.getPixel(centre, centre) != BLACK);
        // -2: plain square bricks, no tile
        Bitmap plain = render("0", "-2", 100, 150);
        assertEquals(BLUE, plain.getPixel(2, 2));
        assertEquals(BLUE, plain.getPixel(centre, centre));
        // 0: the picture itself at the asked size
        Bitmap picture = render("0", "0", 100, 150);
        assertEquals(100, picture.getWidth());
        assertEquals(BLUE, picture.getPixel(0, 0));
        // Style 5 keeps the asked height, so no mosaic rounding happened.
        assertEquals(150, render("0", "5", 100, 150).getHeight()); // blurred, no mosaic
    }
}
