/*
 * Connects a seek bar to the confirm-wallpaper screen. Every progress change, whether from the
 * user or from code, writes blockSize and redraws the preview, and releasing the thumb runs the
 * stored action.
 */
package widgets;

import android.widget.SeekBar;

import app.wallpaper.confirm.ConfirmWallpaperAction;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;

/**
 * Block-size seek bar of the editor. Moving it sets blockSize to progress + 10 and refreshes the
 * preview; letting go runs the action it was given.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityConfirmWallpaper wallpaper;
    public final ConfirmWallpaperAction onRelease;

    public SeekBarListener(ActivityConfirmWallpaper wallpaper, ConfirmWallpaperAction onRelease) {
        this.wallpaper = wallpaper;
        this.onRelease = onRelease;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The offset of 10 makes progress 0 give a block size of 10; a progress of 25 gives 35.
        wallpaper.blockSize = progress + 10;
        wallpaper.updatePreview();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        onRelease.execute();
    }
}
