/*
 * Drives the wallpaper service's engine against a bitmap-backed surface. picture() writes
 * wall.png, the file the engine draws from, and MMKV's "default" store carries the refresh
 * interval and the need_update flag. Tests feed lifecycle calls (surface created, visibility,
 * destroy), then advance the main looper's clock to see when the engine redraws. The pixel at
 * (2,2) lies inside the first brick and shows which picture was drawn last.
 */
package app.beads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import es.renlarel.wallpapers.bricks.AppStart.BitmapSurface;
import es.renlarel.wallpapers.bricks.WallPaper;

/** The manifest's wallpaper service hands out an engine that draws the mosaic and keeps it fresh. */
@RunWith(RobolectricTestRunner.class)
public class BeadsWallpaperEngineTest {
    static final int BLUE = 0xFF0057A6, RED = 0xFFB30006, GREEN = 0xFF00923D; // palette colours

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The engine draws into this 120 x 200 bitmap through the surface, so assertions read it
     * directly.
     */
    final Bitmap frame = Bitmap.createBitmap(120, 200, Bitmap.Config.ARGB_8888);
    final BitmapSurface surface = new BitmapSurface(frame);

    void picture(int color) {
        // A solid colour makes every brick the same palette colour, whatever the scaling.
        Bitmap wall = Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
        wall.eraseColor(color);
        BeadMosaicRenderer.saveBitmap(new File(app.getFilesDir(), "wall.png"), wall);
    }

    WallpaperService.Engine engine() {
        // The service is created through Robolectric first, so onCreateEngine runs on a fully
        // created service.
        return Robolectric.buildService(WallPaper.class).create().get().onCreateEngine();
    }

    boolean needUpdate() {
        // The default false makes an absent key count as cleared.
        return MMKV.mmkvWithID("default").getBoolean("need_update", false);
    }

    @Test
    public void engineDrawsTheBrickMosaicOfThePictureWhenTheSurfaceIsReady() {
        picture(BLUE);
        WallpaperService.Engine engine = engine();
        engine.onSurfaceCreated(surface);
        // Default style -1: bricks inset by 1 px on black, a translucent stud tile in each cell.
        assertEquals(0xFF000000, frame.getPixel(0, 0));
        assertEquals(BLUE, frame.getPixel(2, 2));
        // The engine's cell is 34 dp, so its centre in pixels depends on the test density.
        int cell = units.DpConverter.dpToPx(34, app);
        int stud = frame.getPixel(cell / 2, cell / 2);
        // The stud tile both changes the brick colour and raises its blue channel above BLUE's
        // 0xA6, so the tile lightens it.
        assertTrue(Integer.toHexString(stud), stud != BLUE && (stud & 0xFF) > 0xA6);
        engine.onDestroy();
    }

    @Test
    public void redrawsOnNeedUpdateAndEveryRefreshIntervalWhileVisibleAndStopsWhenHiddenOrDestroyed() {
        // The interval is stored as a string of milliseconds: 5000 means 5 s.
        MMKV.mmkvWithID("default").putString("preference_refresh", "5000");
        picture(BLUE);
        WallpaperService.Engine engine = engine();
        engine.onSurfaceCreated(surface);
        engine.onVisibilityChanged(true);

        picture(RED);
        MMKV.mmkvWithID("default").putBoolean("need_update", true);
        // After 1.5 s, well inside the 5 s interval, only the flag can have caused the redraw, and
        // the engine has cleared it.
        idle(1500);
        assertEquals(RED, frame.getPixel(2, 2));
        assertFalse(needUpdate());

        picture(GREEN); // no need_update: only the refresh interval redraws
        // 3.5 s after becoming visible the interval has not run out, so the new picture is not
        // drawn yet.
        idle(2000);
        assertEquals(RED, frame.getPixel(2, 2));
        // At 6.5 s the 5 s interval has passed and the timer redraws without the flag.
        idle(3000);
        assertEquals(GREEN, frame.getPixel(2, 2));

        engine.onVisibilityChanged(false);
        picture(BLUE);
        MMKV.mmkvWithID("default").putBoolean("need_update", true);
        // While hidden, neither the flag nor the timer redraws, and the flag stays set for later.
        idle(6000);
        assertEquals(GREEN, frame.getPixel(2, 2));
        assertTrue(needUpdate());

        engine.onVisibilityChanged(true); // becoming visible draws at once
        assertEquals(BLUE, frame.getPixel(2, 2));
        // After destroy, the flag and 6 s of timer leave the frame unchanged.
        engine.onDestroy();
        picture(RED);
        MMKV.mmkvWithID("default").putBoolean("need_update", true);
        idle(6000);
        assertEquals(BLUE, frame.getPixel(2, 2));
    }

    static void idle(long ms) {
        // Advances the fake clock and runs every main-looper task that falls due.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }
}
