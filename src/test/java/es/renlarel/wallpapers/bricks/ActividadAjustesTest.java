/*
 * Opens ActividadAjustes and checks that its list holds a single row titled with the ads
 * preference string. The outcome of tapping that row is steered through the "consent_sdk" shared
 * preferences. By default the tap shows a consent form, stores consent_status 3 and starts no
 * activity. If "form_available" is false, or a "request_error" is stored, the tap opens the
 * privacy policy URL instead and consent_status stays at 2.
 */
package es.renlarel.wallpapers.bricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActividadAjustesTest {

    private static SharedPreferences consentService() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    // Opens the settings screen as the wallpaper picker does and taps its only row.
    private static ActividadAjustes openAndTapAnuncios() {
        ActividadAjustes settings = Robolectric.buildActivity(ActividadAjustes.class).setup().get();
        // Idling the main looper lets the list's adapter and any posted work settle before the row
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The list is taken as the first child of the content view, so the screen's layout must
        // put it there.
        ListView list = (ListView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getCount());
        assertEquals(settings.getString(R.string.preference_ads_title), list.getItemAtPosition(0).toString());
        // A null view with position 0 and id 0 is enough to reach the list's item click listener.
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void settingsListsAnunciosAndItsClickShowsTheConsentForm() {
        ActividadAjustes settings = openAndTapAnuncios();
        assertEquals(3, consentService().getInt("consent_status", 2));
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void anunciosOpensThePrivacyPolicyWhenNoFormIsAvailableOrTheRequestFails() {
        consentService().edit().putBoolean("form_available", false).commit();
        assertPrivacyPolicyOpened(openAndTapAnuncios());

        // form_available is removed so that the request error alone decides the second case.
        consentService().edit().remove("form_available").putString("request_error", "offline").commit();
        assertPrivacyPolicyOpened(openAndTapAnuncios());
        assertEquals(2, consentService().getInt("consent_status", 2));
    }

    private static void assertPrivacyPolicyOpened(ActividadAjustes settings) {
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://privacy.example/policy", opened.getDataString());
    }
}
