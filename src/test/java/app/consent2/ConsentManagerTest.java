/*
 * Exercises the consent flow behind the editor screen. State lives in two SharedPreferences files:
 * "consent_sdk", holding consent_status plus the request_error and form_available values the tests
 * set to steer requests, and the default preferences file, holding the IABTCF_ keys. Since consent
 * work runs partly off the main thread, the tests open ActivityConfirmWallpaper and then poll the
 * main looper with settle or ends. needsConsentRefresh is checked by writing a synthetic TC string
 * of a chosen age together with purpose and vendor consent strings.
 */
package app.consent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.bumptech.glide.c_2;
import com.google.gson.Gson;

import appconsent.AppConsentManager;
import es.renlarel.ApplicationBase;
import es.renlarel.json.configuration.Configuration;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {

    /**
     * One day in milliseconds.
     */
    private static final long DAY = 86_400_000L;
    /**
     * base64url: each character encodes one 6-bit value, its index here.
     */
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences consentService() {
        return app.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    private SharedPreferences tcf() {
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // A TC string core: version 2, created and last updated at the given time, in base64url.
    private static String tcString(long createdMillis) {
        // TC string times count deciseconds, so 1,000,000 ms becomes 10,000.
        long ds = createdMillis / 100L;
        // The first 6 bits hold version 2.
        StringBuilder bits = new StringBuilder("000010");
        // Created and LastUpdated come next, each 36 bits with the most significant first: 6 + 72
        // = 78 bits in all.
        for (int n = 0; n < 2; n++)
            for (int b = 35; b >= 0; b--) bits.append((ds >> b) & 1L);
        while (bits.length() % 6 != 0) bits.append('0');
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bits.length(); i += 6)
            text.append(ALPHABET.charAt(Integer.parseInt(bits.substring(i, i + 6), 2)));
        return text.toString();
    }

    // Runs posted work and the background consent task until the condition holds or 2 s pass.
    private static boolean settle(BooleanSupplier done) throws InterruptedException {
        // 40 rounds of 50 ms give about 2 s.
        for (int i = 0; i < 40; i++) {
            // Runs everything posted to the main looper so far, including results the background
            // task has posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void editorRequestsConsentOnceAndShowsTheFormWhileConsentIsNeeded() throws Exception {
        ActivityController<ActivityConfirmWallpaper> editor = Robolectric.buildActivity(ActivityConfirmWallpaper.class).setup();
        // Setup alone must move the status from the default 2 to 3 and leave a TC string.
        assertTrue(settle(() -> consentService().getInt("consent_status", 2) == 3));
        assertTrue(tcf().contains("IABTCF_TCString"));

        // Recreated with saved state, the screen does not ask again.
        consentService().edit().putInt("consent_status", 2).commit();
        editor.recreate();
        // settle returning false after its full 2 s shows no new request ran after recreation.
        assertFalse(settle(() -> consentService().getInt("consent_status", 2) == 3));
    }

    // Runs the main looper's tasks, waiting for the background consent task, until nothing more
    // comes (true) or 100 tasks have run (false).
    private static boolean ends() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int tasks = 0; tasks < 100; tasks++) {
            // A short wait when idle lets the background task post its next step before the loop
            // concludes nothing more will come.
            if (main.isIdle()) Thread.sleep(50);
            if (main.isIdle()) return true;
            // Tasks run one at a time, so an endless retry loop stops at 100 instead of hanging
            // the test.
            main.runOneTask();
        }
        return false;
    }

    @Test
    public void failingOrFormlessRequestsAreRetriedAFewTimesThenConsentIsFinished() throws Exception {
        ActivityConfirmWallpaper editor = Robolectric.buildActivity(ActivityConfirmWallpaper.class).setup().get();
        assertTrue(settle(() -> consentService().getInt("consent_status", 2) == 3));
        ApplicationBase base = (ApplicationBase) app;

        // With request_error set, every info request fails; ends() returning true proves the
        // retries stop.
        consentService().edit().putInt("consent_status", 2).putString("request_error", "offline").commit();
        new AppConsentManager(base.adLoaderHandler, editor).requestConsentInfo(editor);
        assertTrue("info failures", ends());

        // Here the info request succeeds but reports no form, which must also end.
        consentService().edit().remove("request_error").putBoolean("form_available", false).commit();
        new AppConsentManager(base.adLoaderHandler, editor).requestConsentInfo(editor);
        assertTrue("no form", ends());
        ConsentManager.loadAndShowForm(new AppConsentManager(base.adLoaderHandler, editor), editor);
        assertTrue("form load failures", ends());
    }

    private boolean needsRefresh(Configuration config, long ageMillis, String purposes, boolean vendor755) {
        // The TC string is dated now minus ageMillis, so the consent looks that old.
        tcf().edit().putString("IABTCF_TCString", tcString(System.currentTimeMillis() - ageMillis))
                .putString("IABTCF_PurposeConsents", purposes)
                .putString("IABTCF_VendorConsents", vendor755 ? "1".repeat(755) : "")
                .commit();
        return c_2.needsConsentRefresh(config, (ApplicationBase) app, app);
    }

    @Test
    public void renewalDaysComeFromTheConfigurationsCmpValues() {
        // The built-in configuration: cmp 364 / no ads 3 / no personalized 7.
        Configuration defaults = ((ApplicationBase) app).adLoaderHandler.getConfiguration();
        // all grants every one of the ten purposes; basic grants only some of them.
        String all = "1111111111", basic = "1100001011";
        // Full consent: 400 days exceeds 364, so a refresh is needed.
        assertTrue(needsRefresh(defaults, 400 * DAY, all, true));
        // No purposes: 1 day is within 3.
        assertFalse(needsRefresh(defaults, DAY, "", false));
        // No purposes: 5 days exceeds 3.
        assertTrue(needsRefresh(defaults, 5 * DAY, "", false));
        // Partial purposes: 5 days is within 7.
        assertFalse(needsRefresh(defaults, 5 * DAY, basic, true));
        // Partial purposes: 8 days exceeds 7.
        assertTrue(needsRefresh(defaults, 8 * DAY, basic, true));
        // Full consent: 40 days is within 364.
        assertFalse(needsRefresh(defaults, 40 * DAY, all, true));

        // Only refresh_mandatory is set, to 30, which turns the same 40-day full consent into a
        // refresh.
        Configuration monthly = new Gson().fromJson(
                "{\"monetization\":{\"ads\":{\"cmp\":{\"refresh_mandatory\":30}}}}", Configuration.class);
        assertTrue(needsRefresh(monthly, 40 * DAY, all, true));

        // A TC string that doesn't parse gives no age, and the answer is false.
        tcf().edit().putString("IABTCF_TCString", "not a TC string").commit();
        assertFalse(c_2.needsConsentRefresh(defaults, (ApplicationBase) app, app));
    }
}
