/*
 * Drives SignatureActivityBuilder through its intent extras "store" and "cancel". The positive
 * button opens the "store" URL with ACTION_VIEW and leaves the activity open, while the neutral
 * button finishes it. The positive label depends on which store the URL points to. Back finishes
 * the activity only when "cancel" is true, and an absent extra behaves like false.
 */
package es.renlarel.monetization.checks.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import app.res.ReviewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureActivityBuilderTest {

    /**
     * A null argument leaves that extra out, so each test can tell the absent case apart from an
     * explicit value.
     */
    private static SignatureActivityBuilder start(String store, Boolean cancel) {
        Intent intent = new Intent();
        if (store != null)
            intent.putExtra("store", store);
        if (cancel != null)
            intent.putExtra("cancel", cancel);
        return Robolectric.buildActivity(SignatureActivityBuilder.class, intent).setup().get();
    }

    private static String label(SignatureActivityBuilder dialog) {
        return ((TextView) dialog.findViewById(ReviewIds.button_positive)).getText().toString();
    }

    private static void pressBack(SignatureActivityBuilder dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void positiveOpensTheStoreAndNeutralLeavesTheApp() {
        String url = "https://play.google.com/store/apps/details?id=com.example";
        SignatureActivityBuilder dialog = start(url, null);
        dialog.findViewById(ReviewIds.button_positive).performClick();
        // getNextStartedActivity takes the intent the click started, and its data string must
        // equal the URL unchanged.
        Intent store = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(url, store.getDataString());
        // Opening the store does not finish the activity; only the neutral button does.
        assertFalse(dialog.isFinishing());

        dialog.findViewById(ReviewIds.button_neutral).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void positiveLabelFollowsTheStore() {
        // With no store extra, the label falls back to the same text as the first store URL; only
        // the second URL's host gives the longer label.
        assertEquals("Get the app", label(start(null, null)));
        assertEquals("Get the app", label(start("https://play.google.com/store/apps/details?id=x", null)));
        assertEquals("Get the app from AppGallery", label(start("https://appgallery.huawei.com/app/C123", null)));
    }

    @Test
    public void backClosesOnlyWhenCancelIsSet() {
        SignatureActivityBuilder kept = start(null, null);
        // Without "cancel" the back press is ignored, exactly as with an explicit false.
        pressBack(kept);
        assertFalse(kept.isFinishing());
        SignatureActivityBuilder refused = start(null, false);
        pressBack(refused);
        assertFalse(refused.isFinishing());
        SignatureActivityBuilder cancelled = start(null, true);
        pressBack(cancelled);
        assertTrue(cancelled.isFinishing());
    }
}
