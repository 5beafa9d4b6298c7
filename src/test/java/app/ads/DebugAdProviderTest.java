/*
 * Robolectric tests of the house-ad provider in slot 1 of the application's ad session. The first
 * test makes the house ad the one shown and follows it from its cached page copy through the
 * dialog and WebView to its close. It checks that closing runs the held-back apply, deletes the
 * copy and reloads. The second test feeds four JSON ads to selectCustomAdParameters and changes
 * locale, SIM country and brand to trace which ad matches.
 */
package app.ads;

import static app.ads.AdmobAdProviderTest.applied;
import static app.ads.AdmobAdProviderTest.await;
import static app.ads.AdmobAdProviderTest.openEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowWebView;

import app.assets.WebAssetSource;
import dialogs.DebugAdDialog;
import es.renlarel.ApplicationBase;
import es.renlarel.ads.sdk.provider.json.JSONCustomAdParameters;
import es.renlarel.ads.sdk.provider.json.JSONCustomAdServerResponse;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;
import es.renlarel.wallpapers.bricks.R;
import session.TabSession;

@RunWith(RobolectricTestRunner.class)
public class DebugAdProviderTest {

    @Test
    public void houseAdShowsTheBundledPageOnApplyAndTheApplyFollowsItsClose() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final TabSession session = (TabSession) ((ApplicationBase) app).adManager;
        final AdmobAdProvider admob = (AdmobAdProvider) session.providers[0];
        final DebugAdProvider house = (DebugAdProvider) session.providers[1];
        // Both providers must finish loading before the test can decide which one shows.
        await(() -> admob.isLoaded() && house.isLoaded());
        // The Google ad is gone: unloaded it scores -100, below the house ad, whatever its priority.
        admob.destroy();

        // Loaded from ads/ad_inventory.json: its page copied to a temp file.
        final File copy = new File(((WebAssetSource) house.interstitial.second).tempPath);
        // The copy lives in the cache's temp folder, so the test can later check that it was
        // deleted.
        assertEquals(new File(app.getCacheDir(), "temp"), copy.getParentFile());
        final String page = new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8);
        assertTrue(page.contains("Bricks wallpaper"));

        final ActivityConfirmWallpaper editor = openEditor();
        // The apply click shows the house ad and holds the apply back until it closes, which is
        // why applied is still false.
        editor.findViewById(R.id.applyButton).performClick();
        final DebugAdDialog dialog = house.dialog;
        assertTrue(dialog.isShowing());
        assertFalse(applied());

        // The WebView gets the page through the asset loader.
        final WebView web = (WebView) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        final ShadowWebView shadow = shadowOf(web);
        // Asking the client to intercept the last loaded URL returns the asset loader's response,
        // whose bytes must equal the file copy.
        final WebResourceResponse response = shadow.getWebViewClient().shouldInterceptRequest(web, shadow.getLastLoadedUrl());
        assertEquals("text/html", response.getMimeType());
        try (InputStream data = response.getData()) {
            assertEquals(page, new String(data.readAllBytes(), StandardCharsets.UTF_8));
        }

        // Dismissing and then idling the looper runs the close handlers, which start the apply and
        // remove the copy.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(applied());
        assertFalse(copy.exists());
        // Closing reloads: a fresh copy for the next apply.
        await(house::isLoaded);
    }

    @Test
    public void houseAdIsChosenByUnitLanguageCountryAndBrand() {
        final Application app = RuntimeEnvironment.getApplication();
        // Four ads: other allows only unit other. es needs unit wallpaper plus language, country
        // and brand. fr lists unit WALLPAPER and language fr. de allows any unit through * but
        // needs country DE.
        final List<JSONCustomAdParameters> ads = new Gson().fromJson("{\"ads\":["
                + "{\"filter\":{\"units\":[\"other\"]},\"url\":\"other\"},"
                + "{\"filter\":{\"units\":[\"wallpaper\"],\"languages\":[\"es\"],\"countries\":[\"ES\"],\"brands\":[\"Acme\"]},\"url\":\"es\"},"
                + "{\"filter\":{\"units\":[\"WALLPAPER\"],\"languages\":[\"fr\"]},\"url\":\"fr\"},"
                + "{\"filter\":{\"units\":[\"*\"],\"countries\":[\"DE\"]},\"url\":\"de\"}]}",
                JSONCustomAdServerResponse.class).getAds();
        final Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("es", "ES"));
            ShadowBuild.setBrand("acme");
            shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("es");
            // Language es, SIM es and the brand in lower case still pick es, so country and brand
            // compare without case. banner gives null because de still needs country DE.
            assertEquals("es", DebugAdProvider.selectCustomAdParameters(ads, "wallpaper", app).getUrl());
            assertNull(DebugAdProvider.selectCustomAdParameters(ads, "banner", app));
            shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("de");
            // With SIM de, es fails on country and fr fails on language, so de wins.
            assertEquals("de", DebugAdProvider.selectCustomAdParameters(ads, "wallpaper", app).getUrl());
            ShadowBuild.setBrand("other");
            Locale.setDefault(Locale.FRENCH);
            // With another brand and French, banner still reaches de through its * unit.
            assertEquals("de", DebugAdProvider.selectCustomAdParameters(ads, "banner", app).getUrl());
            shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("es");
            // Back on SIM es under French, de fails on country and es on language, and fr matches
            // although its unit is in capitals.
            assertEquals("fr", DebugAdProvider.selectCustomAdParameters(ads, "wallpaper", app).getUrl());
            Locale.setDefault(Locale.ITALIAN);
            // Italian fails every language list and de fails on country, so nothing matches; a
            // null list also gives null.
            assertNull(DebugAdProvider.selectCustomAdParameters(ads, "wallpaper", app));
            assertNull(DebugAdProvider.selectCustomAdParameters(null, "wallpaper", app));
        } finally {
            // Restoring the default locale keeps later tests on the locale they started with.
            Locale.setDefault(locale);
        }
    }
}
