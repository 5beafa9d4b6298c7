/*
 * Background and UI steps for ActivityConfirmWallpaper, chosen by mode. Mode 0 syncs the filter
 * toggles, image label and lock button with the activity's state. Mode 1 renders a preview with
 * WallpaperRenderer and posts it to the UI thread. Mode 2 enables the apply button once, and any
 * other mode asks the activity to update its preview.
 */
package app.wallpaper.confirm;

import android.graphics.Bitmap;
import android.view.View;

import app.preview.PreviewResult;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;
import es.renlarel.wallpapers.bricks.R;

import java.util.Objects;

public final class ConfirmWallpaperTask implements Runnable {
   public final int mode;
   public final ActivityConfirmWallpaper wallpaper;

   public ConfirmWallpaperTask(final ActivityConfirmWallpaper wallpaper, final int mode) {
      this.mode = mode;
      this.wallpaper = wallpaper;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            ActivityConfirmWallpaper activity = this.wallpaper;
            activity.setViewState(R.id.filterNone, activity.blurLevel == -1);
            activity.setViewState(R.id.filterOil, activity.blurLevel == -3);
            Bitmap bitmap = activity.wallpaperBitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
               activity.setViewState(R.id.pickedImageLabel, true);
               activity.setViewState(R.id.setLockButton, true);
            } else {
               activity.setViewState(R.id.pickedImageLabel, false);
               activity.setViewState(R.id.setLockButton, false);
            }
            activity.placeholderView.setVisibility(View.VISIBLE);
            return;
         }
         case 1: {
            ActivityConfirmWallpaper activity = this.wallpaper;
            int blurLevel = activity.blurLevel;
            int blockSize = activity.blockSize;
            // The renderer's preference values are replaced by the activity's blockSize and
            // blurLevel. A copy of the picked bitmap replaces the one the constructor loaded from
            // wall.png, so the renderer works apart from the activity's bitmap.
            WallpaperRenderer renderer = new WallpaperRenderer(Objects.requireNonNull(activity));
            renderer.blockSize = activity.blockSize;
            Bitmap bitmap = activity.wallpaperBitmap;
            renderer.wallpaperBitmap = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
            renderer.blurRadius = activity.blurLevel;
            // A view not yet laid out has width or height 0, so render returns null and nothing is
            // posted. The blurLevel and blockSize captured above travel with the result.
            Bitmap rendered = renderer.render(activity.wallpaperView.getWidth(), activity.wallpaperView.getHeight());
            if (rendered != null) {
               activity.runOnUiThread(new PreviewResult(this, blurLevel, blockSize, rendered));
            }
            return;
         }
         case 2: {
            ActivityConfirmWallpaper activity = this.wallpaper;
            // The lock plus the busy check mean only the first run hides applyWaitText and wires
            // the apply button to ConfirmWallpaperAction mode 6, the ad-then-apply path.
            synchronized (activity) {
               if (!activity.busy) {
                  activity.busy = true;
                  activity.setViewState(R.id.applyWaitText, false);
                  activity.setOnClickAction(R.id.applyButton, new ConfirmWallpaperAction(activity, 6));
               }
            }
            return;
         }
         default:
            this.wallpaper.updatePreview();
            return;
      }
   }
}
