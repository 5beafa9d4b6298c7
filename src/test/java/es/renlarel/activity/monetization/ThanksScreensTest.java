/*
 * Checks, under Robolectric, that each of the three thanks screens starts unfinished and finishes
 * once its button_cerrar view is clicked.
 */
package es.renlarel.activity.monetization;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.res.ReviewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThanksScreensTest {

    @Test
    public void closeButtonClosesEachThanksScreen() {
        for (Class<? extends Activity> screen : new Class[] {
                ActivityThanksDonation.class, ActivityThanksPurchase.class, ActivityThanksSubscription.class }) {
            Activity thanks = Robolectric.buildActivity(screen).setup().get();
            assertFalse(thanks.isFinishing());
            // performClick returns true only if a click listener ran, and the class's simple name
            // tells which screen failed.
            assertTrue(screen.getSimpleName(), thanks.findViewById(ReviewIds.button_cerrar).performClick());
            assertTrue(screen.getSimpleName(), thanks.isFinishing());
        }
    }
}
