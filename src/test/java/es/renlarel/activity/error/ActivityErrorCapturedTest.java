/*
 * Checks the crash screen. start() builds the "es.renlarel.error" intent with optional ERROR and
 * EMAIL extras, asserts that the manifest resolves it to ActivityErrorCaptured, and launches that
 * activity. The report button is enabled only when both extras are present and the address is
 * non-empty, and it sends the error text by mail. Opening the app or pressing Back starts the
 * launcher activity and finishes the screen.
 */
package es.renlarel.activity.error;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;

import app.res.ReviewIds;

import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityErrorCapturedTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent sendErrorReport sends, resolved through the manifest's filter as Android would. */
    private ActivityErrorCaptured start(Throwable error, String email) {
        // setPackage keeps resolution inside this app.
        Intent intent = new Intent("es.renlarel.error").setPackage(app.getPackageName());
        if (error != null)
            intent.putExtra("ERROR", error);
        if (email != null)
            intent.putExtra("EMAIL", email);
        assertEquals(ActivityErrorCaptured.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(ActivityErrorCaptured.class, intent).setup().get();
    }

    static void pressBack(android.app.Activity activity) {
        // A full press, down then up, reaches handlers acting on either event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void assertRelaunchedAndClosed(ActivityErrorCaptured screen) {
        // The relaunch must be a MAIN/LAUNCHER intent for the editor, and the screen must be
        // finishing.
        Intent launch = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, launch.getAction());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(ActivityConfirmWallpaper.class.getName(), launch.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void reportMailsTheErrorAndOpenAppRelaunchesTheLauncher() {
        ActivityErrorCaptured screen = start(new IllegalStateException("boom"), "dev@mail.example");
        assertTrue(screen.findViewById(ReviewIds.button_informar).isEnabled());

        assertTrue(screen.findViewById(ReviewIds.button_informar).performClick());
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The outer intent is SEND while the mailto: selector narrows the choice to mail apps.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertArrayEquals(new String[] { "dev@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body carries the exception's class and message.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("IllegalStateException: boom"));
        // Reporting leaves the screen open.
        assertFalse(screen.isFinishing());

        assertTrue(screen.findViewById(ReviewIds.button_open_app).performClick());
        assertRelaunchedAndClosed(screen);
    }

    @Test
    public void aMissingOrEmptyExtraKeepsTheReportButtonOffAndBackRelaunches() {
        for (ActivityErrorCaptured screen : new ActivityErrorCaptured[] {
                start(new Throwable(), null), start(null, "dev@mail.example"), start(new Throwable(), "") }) {
            assertFalse(screen.findViewById(ReviewIds.button_informar).isEnabled());
            screen.findViewById(ReviewIds.button_informar).performClick();
            // A click on the disabled button starts nothing.
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
        // With no extras at all, Back still relaunches.
        ActivityErrorCaptured screen = start(null, null);
        pressBack(screen);
        assertRelaunchedAndClosed(screen);
    }
}
