/*
 * Checks the editor's apply button when no ad provider holds an ad. Helpers shared with
 * AdmobAdProviderTest wait for loading, open the editor and report whether the apply went through.
 * Both providers are taken from the application's ad manager by their position in its providers
 * array.
 */
package app.ranking;

import static app.ads.AdmobAdProviderTest.applied;
import static app.ads.AdmobAdProviderTest.await;
import static app.ads.AdmobAdProviderTest.openEditor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdmobAdProvider;
import app.ads.DebugAdProvider;
import es.renlarel.ApplicationBase;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;
import es.renlarel.wallpapers.bricks.R;
import session.TabSession;

@RunWith(RobolectricTestRunner.class)
public class AdRankTest {

    @Test
    public void withNoProviderLoadedTheApplyRunsAtOnce() throws Exception {
        final TabSession session = (TabSession) ((ApplicationBase) RuntimeEnvironment.getApplication()).adManager;
        final AdmobAdProvider admob = (AdmobAdProvider) session.providers[0];
        final DebugAdProvider house = (DebugAdProvider) session.providers[1];
        // Both must finish loading first; otherwise a load landing after destroy could leave an ad
        // in place.
        await(() -> admob.isLoaded() && house.isLoaded());
        final ActivityConfirmWallpaper editor = openEditor();

        // Nothing loaded: every provider scores -100 and the apply runs at once.
        admob.destroy();
        house.destroy();
        editor.findViewById(R.id.applyButton).performClick();
        assertTrue(applied());
        // Null onFinished and a null dialog show that no ad was shown and no callback was left
        // waiting.
        assertNull(admob.onFinished);
        assertNull(house.dialog);
    }
}
