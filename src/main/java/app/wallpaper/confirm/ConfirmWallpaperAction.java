/*
 * Runs one user action on ActivityConfirmWallpaper, chosen by the mode fixed at construction. Mode
 * 0 asks the system picker for an image, 1 discards the picked bitmap, and 2 runs a BroadcastTask
 * on a new thread. Modes 4 and 5 set the mosaic values -1 and -3, which WallpaperRenderer reads as
 * blurRadius. Every other mode, including 3 and the 6 that ConfirmWallpaperTask attaches to the
 * apply button, tries to show an ad and then applies the wallpaper.
 */
package app.wallpaper.confirm;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.slidingpanelayout.widget.TaggedAdapter;

import app.adconfig.AdConfig;
import app.broadcast.BroadcastTask;
import adprovider.AdProviderBase;
import app.ranking.AdRank;
import session.TabSession;
import es.renlarel.activity.ActivityCommon;
import es.renlarel.wallpapers.bricks.ActivityConfirmWallpaper;
import es.renlarel.wallpapers.bricks.R;

import java.util.Arrays;

import app.util.callback.SimpleAction;

public final class ConfirmWallpaperAction implements SimpleAction {
   public final int mode;
   public final ActivityConfirmWallpaper wallpaper;

   public ConfirmWallpaperAction(final ActivityConfirmWallpaper wallpaper, final int mode) {
      this.mode = mode;
      this.wallpaper = wallpaper;
   }

   @Override
   public void execute() {
      int index = 0;
      ActivityConfirmWallpaper activity = this.wallpaper;
      switch(this.mode) {
      case 0: {
         Intent intent = new Intent("android.intent.action.GET_CONTENT");
         intent.setType("image/*");
         // Request code 7 lets the result of this request be told apart when it comes back to the
         // activity.
         activity.startActivityForResult(intent, 7);
         return;
      }
      case 1: {
         activity.setViewState(R.id.pickedImageLabel, false);
         activity.setViewState(R.id.setLockButton, false);
         Bitmap bitmap = activity.wallpaperBitmap;
         // Only a live bitmap is recycled. With the field null, the next preview render either
         // draws a pattern or reloads saved.png, as WallpaperRenderer.render does for a null
         // image.
         if (bitmap != null && !bitmap.isRecycled()) {
            activity.wallpaperBitmap.recycle();
         }
         activity.wallpaperBitmap = null;
         activity.updatePreview();
         return;
      }
      case 2:
         (new Thread(new BroadcastTask(29, this))).start();
         return;
      case 4:
         activity.blurLevel = -1;
         activity.updatePreview();
         return;
      case 5:
         activity.blurLevel = -3;
         activity.updatePreview();
         return;
      default: {
         // Each branch below either calls onDone.applyWallpaper, hands onDone to a provider or to
         // the session default, or ends without it (inactive activity or error).
         TaggedAdapter onDone = new TaggedAdapter(21, this);
         TabSession session = (TabSession) activity.getApp().adManager;
         if (session != null) {
            AdProviderBase[] providers = session.providers;
            try {
               // With ads disabled or no session, the apply runs at once. An inactive activity gets
               // neither an ad nor the apply.
               if (!session.active) {
                  onDone.applyWallpaper();
               } else if (ActivityCommon.isActive(activity)) {
                  // Rank the providers; ones that are not loaded get -100
                  int length = providers.length;
                  // Example: with three providers where only slot 1 is loaded with priority 5, the
                  // ranks are (0,-100), (1,5) and (2,-100). Only slot 1 can pass the score > 0
                  // test.
                  AdRank[] ranks = new AdRank[length];
                  for (int position = 0; position < providers.length; position++) {
                     AdProviderBase provider = providers[position];
                     if (provider != null) {
                        if (provider.isLoaded()) {
                           ranks[position] = new AdRank(position, providers[position].config.getPriority());
                        } else {
                           ranks[position] = new AdRank(position, -100);
                        }
                     } else {
                        ranks[position] = new AdRank(position, -100);
                     }
                  }

                  // The order comes from AdRank's own comparison. The loop takes the first rank in
                  // that order with a positive score, so null and unloaded slots at -100 are never
                  // chosen, and at most one provider is tried.
                  Arrays.sort(ranks);
                  for (; index < length; index++) {
                     AdRank rank = ranks[index];
                     if (rank.score > 0) {
                        AdProviderBase provider = providers[rank.index];
                        AdConfig config = provider.config;
                        // The config is refreshed before isLoaded is checked again and before its
                        // unit id is recorded.
                        config.refresh();
                        if (provider.isLoaded()) {
                           try {
                              provider.setOnFinished(onDone);
                              provider.events.record(config.getUnitId());
                              provider.show(activity);
                              return;
                           } catch (Throwable e) {
                              provider.fail(e);
                           }
                        }

                        // If that provider is not loaded after refresh, or show throws, the apply
                        // runs and no other provider is tried.
                        onDone.applyWallpaper();
                        return;
                     }
                  }

                  // Reached when no rank is positive, including when the provider array is empty.
                  session.showDefault(activity, onDone);
                  return;
               }
            } catch (Throwable e) {
               // After an error, the apply does not run.
               session.getErrorListener().onError(e);
            }
         } else {
            onDone.applyWallpaper();
         }
         return;
      }
      }
   }
}
