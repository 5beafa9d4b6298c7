/*
 * Starts WebViewActivity under Robolectric with a "Url" extra and an optional "Cancelable" flag.
 * It then checks that the page loads that URL with JavaScript on, and that the back key finishes
 * the activity unless the flag is false.
 */
package es.renlarel.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import app.res.ReviewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity start(Boolean cancelable) {
        Intent intent = new Intent().putExtra("Url", "https://example.com/terms");
        // Passing null leaves the extra out, so the test covers the activity's default; the last
        // assertion shows that the default behaves as cancelable.
        if (cancelable != null)
            intent.putExtra("Cancelable", cancelable);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static boolean closesOnBack(WebViewActivity page) {
        // Both halves of the key press are sent, because Activity acts on the back key at key-up,
        // after key-down has started tracking it.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return page.isFinishing();
    }

    @Test
    public void loadsTheUrl() {
        WebView web = start(null).findViewById(ReviewIds.appbasic_webview);
        // The shadow records the last URL given to loadUrl, which proves that the extra's value
        // was loaded unchanged.
        assertEquals("https://example.com/terms", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void backWorksOnlyWhenCancelable() {
        assertFalse(closesOnBack(start(false)));
        assertTrue(closesOnBack(start(true)));
        assertTrue(closesOnBack(start(null)));
    }
}
