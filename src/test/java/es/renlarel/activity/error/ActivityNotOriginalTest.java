/*
 * Checks the blocking screen that receives a package name in the PAQUETE extra. Its store button
 * opens that package's market page, and its contact button mails a licence report naming the
 * package. Back neither closes the screen nor starts anything.
 */
package es.renlarel.activity.error;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.res.ReviewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityNotOriginalTest {

    @Test
    public void storeAndContactButtonsAndBackIsBlocked() {
        Intent intent = new Intent().putExtra("PAQUETE", "com.example.original");
        ActivityNotOriginal screen = Robolectric.buildActivity(ActivityNotOriginal.class, intent).setup().get();

        screen.findViewById(ReviewIds.button_google_play).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is built from the PAQUETE value, not from this app's own package.
        assertEquals("market://details?id=com.example.original", store.getDataString());

        screen.findViewById(ReviewIds.button_contact_developers).performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail follows the same SEND-with-mailto-selector pattern as the crash screen.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertArrayEquals(new String[] { "license@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject wraps the package from the extra in brackets.
        assertEquals("Licence problem [com.example.original]", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // A blocking screen: Back neither closes it nor starts anything.
        ActivityErrorCapturedTest.pressBack(screen);
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
