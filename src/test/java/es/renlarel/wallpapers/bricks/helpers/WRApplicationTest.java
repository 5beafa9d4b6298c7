/*
 * Tests WRApplication's start-up by calling onCreate again on the Robolectric application.
 * Start-up copies four old settings from <package>_preferences into the MMKV "default" store. It
 * decides whether ads run from the "RobotoSand" time and the "billingsdk" purchases and
 * subscriptions, and it installs one uncaught-exception handler that opens the error screen.
 * Within a test, each step relies on the state the previous onCreate left in MMKV, so the steps
 * must run in order.
 */
package es.renlarel.wallpapers.bricks.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.ads.AdmobAdProvider;
import app.ads.DebugAdProvider;
import es.renlarel.ApplicationBase;
import es.renlarel.activity.error.ActivityErrorCaptured;
import es.renlarel.wallpapers.bricks.ActivityWallpaperConfirmed;
import session.TabSession;

@RunWith(RobolectricTestRunner.class)
public class WRApplicationTest {
    private final WRApplication app = (WRApplication) RuntimeEnvironment.getApplication();
    private final MMKV settings = MMKV.mmkvWithID("default");

    /**
     * Reads the four migrated keys in a fixed order (blur, block size, refresh, source), giving
     * null where a key is absent.
     */
    private String[] migrated() {
        return new String[] { settings.getString("preference_blur", null), settings.getString("preference_blocksize", null),
                settings.getString("preference_refresh", null), settings.getString("preference_source", null) };
    }

    @Test
    public void oldSettingsAreCopiedIntoMmkvOnlyWhileItHasNoSource() {
        // First start with no old settings: their defaults.
        assertEquals("[-1, 34, 180000, 0]", java.util.Arrays.toString(migrated()));

        // An update from the version that kept them in <package>_preferences.
        settings.clear();
        final SharedPreferences old = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        old.edit().putString("preference_blur", "5").putString("preference_blocksize", "20")
                .putString("preference_refresh", "60000").putString("preference_source", "1").commit();
        // Rerunning onCreate copies all four old strings unchanged.
        app.onCreate();
        assertEquals("[5, 20, 60000, 1]", java.util.Arrays.toString(migrated()));

        // Later starts keep what MMKV holds.
        old.edit().putString("preference_blocksize", "40").commit();
        // MMKV now has a source, so the changed old value is not copied.
        app.onCreate();
        assertEquals("20", settings.getString("preference_blocksize", null));
    }

    @Test
    public void anUnpaidUserGetsTheAdSessionAndAPurchaseTurnsAdsOff() {
        final TabSession session = (TabSession) app.adManager;
        // The ad loader's request and adManager are the same TabSession object.
        assertSame(app.adLoaderHandler.request, session);
        assertTrue(session.active);
        assertTrue(session.providers[0] instanceof AdmobAdProvider);
        assertTrue(session.providers[1] instanceof DebugAdProvider);

        // A temporary premium that has run out leaves the ads on.
        settings.putLong("RobotoSand", System.currentTimeMillis() - 60000);
        app.onCreate();
        assertTrue(app.adManager instanceof TabSession);

        // One still in force, a stored purchase or a stored subscription: no session.
        settings.putLong("RobotoSand", System.currentTimeMillis() + 60000);
        app.onCreate();
        assertNull(app.adManager);
        settings.remove("RobotoSand");
        final MMKV billing = MMKV.mmkvWithID("billingsdk");
        // A non-empty purchase set or subscription set in billingsdk also leaves adManager null,
        // and clearing both brings the session back.
        billing.putStringSet("billingsdk_purchases", Collections.singleton("premium"));
        app.onCreate();
        assertNull(app.adManager);
        billing.clear();
        billing.putStringSet("billingsdk_subscriptions", Collections.singleton("monthly"));
        app.onCreate();
        assertNull(app.adManager);
        billing.clear();
        app.onCreate();
        assertTrue(app.adManager instanceof TabSession);
    }

    @Test
    public void anUncaughtErrorOpensTheErrorScreenOnceAndHandledErrorsOnlyReport() throws Exception {
        // Started again in the same process: still one handler.
        app.onCreate();
        final RuntimeException crash = new RuntimeException("crash");
        final Thread thread = new Thread(() -> {
            throw crash;
        });
        // Joining waits until the thread's uncaught exception has gone through the handler.
        thread.start();
        thread.join();

        final Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals("es.renlarel.error", report.getAction());
        assertEquals(ActivityErrorCaptured.class.getName(),
                app.getPackageManager().resolveActivity(report, 0).activityInfo.name);
        // The same exception object travels in the "ERROR" extra, with the support address in
        // "EMAIL".
        assertSame(crash, report.getSerializableExtra("ERROR"));
        assertEquals(ApplicationBase.SUPPORT_EMAIL, report.getStringExtra("EMAIL"));
        // A second null read proves that only one error screen was started.
        assertNull(shadowOf(app).getNextStartedActivity());

        final ActivityWallpaperConfirmed screen = Robolectric.setupActivity(ActivityWallpaperConfirmed.class);
        // An error passed to handleError starts nothing and is only logged, with its throwable,
        // under the ApplicationBase tag.
        screen.handleError(new IllegalStateException("handled"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("ApplicationBase").stream().anyMatch(log -> log.throwable.getMessage().equals("handled")));
    }
}
