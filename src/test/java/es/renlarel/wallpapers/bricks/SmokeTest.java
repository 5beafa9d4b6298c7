package es.renlarel.wallpapers.bricks;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import es.renlarel.wallpapers.bricks.helpers.WRApplication;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appStartsAndEditorOpensWithItsLayout() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WRApplication);
        ActivityConfirmWallpaper editor = Robolectric.setupActivity(ActivityConfirmWallpaper.class);
        assertTrue(editor.findViewById(R.id.imageView) instanceof ImageView);
        assertNotNull(editor.findViewById(R.id.blockSeekBar));
    }
}
