/*
 * Built by a background render with the blur level and block size it used, then run on the UI
 * thread. There it compares those values with the activity's current ones before showing the
 * bitmap and hiding the placeholder.
 */
package app.preview;

import android.graphics.Bitmap;
import android.view.View;

import app.wallpaper.confirm.ConfirmWallpaperTask;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;

/**
 * Shows a rendered preview on the UI thread. A result built from settings that have changed since
 * is dropped, because a newer render is on its way.
 */
public final class PreviewResult implements Runnable {
    public final ConfirmWallpaperTask task;
    public final int blurLevel;
    public final int blockSize;
    public final Bitmap bitmap;

    public PreviewResult(ConfirmWallpaperTask task, int blurLevel, int blockSize, Bitmap bitmap) {
        this.task = task;
        this.blurLevel = blurLevel;
        this.blockSize = blockSize;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ActivityConfirmWallpaper activity = task.wallpaper;
        // Example: a render made at blur 3 that arrives after the level has moved to 4 is dropped,
        // and the placeholder stays until the matching render arrives.
        if (activity.blurLevel != blurLevel || activity.blockSize != blockSize) {
            return;
        }
        activity.wallpaperView.setImageBitmap(bitmap);
        activity.placeholderView.setVisibility(View.GONE);
    }
}
