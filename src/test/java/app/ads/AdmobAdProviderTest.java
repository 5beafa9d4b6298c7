/*
 * Robolectric test of the provider in slot 0 of the application's ad session, plus helpers shared
 * with other tests. await polls a condition while draining the main looper, openEditor opens the
 * editor with the apply flag cleared, and applied reads that flag back. The test waits for a
 * loaded ad, sets the editor's apply as the finish callback, fakes a failed show, then checks that
 * the apply still ran and that a new ad loads.
 */
package app.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.slidingpanelayout.widget.TaggedAdapter;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.wallpaper.confirm.ConfirmWallpaperAction;
import es.renlarel.ApplicationBase;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaperTest;
import session.TabSession;

@RunWith(RobolectricTestRunner.class)
public class AdmobAdProviderTest {

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds with a 10 ms sleep each, about 3 seconds in all, before the final
        // assert fails. Each round idles the main looper so posted callbacks can run.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The editor as the launcher opens it, with its apply button armed (12 s after opening). */
    public static ActivityConfirmWallpaper openEditor() {
        ActivityConfirmWallpaperTest.warmUpNativeGraphics();
        final ActivityConfirmWallpaper editor = Robolectric.setupActivity(ActivityConfirmWallpaper.class);
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        // Clearing need_update after the delay means applied turns true only through the apply
        // under test.
        MMKV.mmkvWithID("default").putBoolean("need_update", false);
        return editor;
    }

    /** The apply (TaggedAdapter tag 21) has written the settings and marked the wallpaper for redrawing. */
    public static boolean applied() {
        return MMKV.mmkvWithID("default").getBoolean("need_update", false);
    }

    @Test
    public void anInterstitialThatFailsToShowStillLetsTheApplyRun() throws Exception {
        final AdmobAdProvider admob = (AdmobAdProvider)
                ((TabSession) ((ApplicationBase) RuntimeEnvironment.getApplication()).adManager).providers[0];
        await(admob::isLoaded);
        final ActivityConfirmWallpaper editor = openEditor();
        admob.setOnFinished(new TaggedAdapter(21, new ConfirmWallpaperAction(editor, 6)));

        admob.interstitialCallback.onAdFailedToShowFullScreenContent();
        assertTrue(applied());
        // The failed show drops the ad, and the last await proves a replacement loads.
        assertFalse(admob.isLoaded());
        await(admob::isLoaded);
    }
}
