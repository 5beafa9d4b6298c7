/*
 * Checks the rating prompt's bookkeeping in the "app_basic_review" PrefsStore. app_rating_count
 * counts starts, app_rating_screen_time sums time on screen, and app_rating_last_count stamps the
 * last counted start so that starts within a minute are not counted again. The tests seed or
 * rewind these values, then launch screens or run ReviewPromptTask directly and read the values
 * back.
 */
package app.review;

import static app.ads.AdmobAdProviderTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.res.ReviewIds;
import config.ReviewConfig;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaperTest;
import es.renlarel.wallpapers.bricks.ActivityWallpaperConfirmed;
import es.renlarel.wallpapers.bricks.R;
import prefs.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class ReviewPromptTaskTest {

    @Test
    public void aDuePromptShowsTheRatingDialogFromTheLauncherAndRateOpensTheStorePage() throws Exception {
        final PrefsStore review = PrefsStore.open("app_basic_review");
        // 20 starts and 20 minutes on screen are seeded so that the prompt is due at the next
        // launch.
        review.putLong("app_rating_count", 20L);
        review.putLong("app_rating_screen_time", 20 * 60000L);
        final ActivityConfirmWallpaper editor = ActivityConfirmWallpaperTest.launch();
        // The dialog appears asynchronously, so the test waits until one with the rate button
        // exists.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ReviewIds.boton_next) != null);
        final Dialog dialog = ShadowDialog.getLatestDialog();
        final String text = ((TextView) dialog.findViewById(ReviewIds.app_review_contenedor)).getText().toString();
        assertTrue(text, text.contains(editor.getString(R.string.app_name)));

        assertTrue(dialog.findViewById(ReviewIds.boton_next).performClick());
        // The default 1 tells an absent key apart from the stored 0.
        assertEquals(0, review.getInt("State", 1));
        Intent store = shadowOf(editor).getNextStartedActivity();
        assertEquals("market://details?id=" + editor.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aStartWithinAMinuteIsNotCountedAgainAndPausingAddsTheTimeOnScreen() throws Exception {
        final PrefsStore review = PrefsStore.open("app_basic_review");
        final ActivityController<ActivityWallpaperConfirmed> screen = Robolectric.buildActivity(ActivityWallpaperConfirmed.class).setup();
        await(() -> review.getLong("app_rating_count", 0L) == 1L);
        // Thirty seconds on screen.
        screen.get().resumedAt -= 30000L;
        screen.pause();
        final long onScreen = review.getLong("app_rating_screen_time", 0L);
        assertTrue(String.valueOf(onScreen), onScreen >= 30000L && onScreen < 35000L);

        final ReviewPromptTask start = new ReviewPromptTask(new ReviewConfig(null, "Bricks"), screen.get());
        // This start comes within a minute of the one counted at setup, so the count stays at 1.
        start.run();
        assertEquals(1L, review.getLong("app_rating_count", 0L));
        // Rewinding the stamp by 61 s puts it more than a minute back, so the next run counts.
        review.putLong("app_rating_last_count", review.getLong("app_rating_last_count", 0L) - 61000L);
        start.run();
        assertEquals(2L, review.getLong("app_rating_count", 0L));
    }
}
