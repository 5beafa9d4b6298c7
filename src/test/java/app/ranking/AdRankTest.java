package app.ranking;

import static app.ads.AdmobAdProviderTest.applied;
import static app.ads.AdmobAdProviderTest.await;
import static app.ads.AdmobAdProviderTest.openEditor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdmobAdProvider;
import app.ads.DebugAdProvider;
import es.renlarel.ApplicationBase;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;
import session.TabSession;

@RunWith(RobolectricTestRunner.class)
public class AdRankTest {

    @Test
    public void theLoadedProviderWithTheHighestPriorityShowsAndNoneLoadedAppliesAtOnce() throws Exception {
        final TabSession session = (TabSession) ((ApplicationBase) RuntimeEnvironment.getApplication()).adManager;
        final AdmobAdProvider admob = (AdmobAdProvider) session.providers[0];
        final DebugAdProvider house = (DebugAdProvider) session.providers[1];
        await(() -> admob.isLoaded() && house.isLoaded());
        final ActivityConfirmWallpaper editor = openEditor();

        // Priority 5 (Google) before 2 (house ad).
        editor.findViewById(2131296406).performClick();
        assertNotNull(admob.onFinished);
        assertNull(house.dialog);
        assertFalse(applied());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(applied());

        // Nothing loaded: every provider scores -100 and the apply runs at once.
        admob.destroy();
        house.destroy();
        MMKV.mmkvWithID("default").putBoolean("need_update", false);
        editor.findViewById(2131296406).performClick();
        assertTrue(applied());
        assertNull(house.dialog);
    }
}
