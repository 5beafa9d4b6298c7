/*
 * A Runnable that acts only for tag 29. It copies the editor activity's block size, blur level and
 * bitmap into a new WallpaperRenderer and renders at display size. It then writes a timestamped
 * PNG and broadcasts a media scan. Every failure is logged and leaves the activity unchanged.
 */
package app.broadcast;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;

import app.wallpaper.confirm.ConfirmWallpaperAction;
import app.wallpaper.confirm.WallpaperRenderer;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;
import files.FileUtils;

/**
 * Tag 29 exports the editor's picture: it renders the mosaic at screen size with the screen's
 * current settings and image, saves it as a PNG in the shared Pictures folder and tells the media
 * scanner about the file so the gallery shows it. Runs on its own thread.
 */
public final class BroadcastTask implements Runnable {
    public final int tag;
    public final ConfirmWallpaperAction action;

    public BroadcastTask(int tag, ConfirmWallpaperAction action) {
        this.tag = tag;
        this.action = action;
    }

    @Override
    public final void run() {
        // Any other tag returns at once without doing anything.
        if (tag != 29) return;
        ActivityConfirmWallpaper activity = action.wallpaper;
        try {
            WallpaperRenderer renderer = new WallpaperRenderer(activity);
            renderer.blockSize = activity.blockSize;
            renderer.blurRadius = activity.blurLevel;
            // Rendering recycles its input, so it gets a copy of the screen's image.
            Bitmap source = activity.wallpaperBitmap;
            // A null or recycled bitmap cannot be copied, so it is passed on as null.
            renderer.wallpaperBitmap = source == null || source.isRecycled() ? null : source.copy(Bitmap.Config.ARGB_8888, true);
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            Bitmap rendered = renderer.render(metrics.widthPixels, metrics.heightPixels);
            // If rendering gives no bitmap, nothing is written and nothing is logged.
            if (rendered == null) return;

            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The millisecond timestamp in the name makes each export a new file instead of
            // overwriting an earlier one.
            File file = new File(folder, "bricks_" + System.currentTimeMillis() + ".png");
            // If the write fails, it is logged and no scan is broadcast, so the gallery is never
            // pointed at a missing file.
            if (!FileUtils.writeBitmap(file, rendered)) {
                Log.w("BroadcastTask", "export failed: " + file);
                return;
            }
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            // An export failure leaves the editor as it was.
            Log.w("BroadcastTask", "export failed", e);
        }
    }
}
