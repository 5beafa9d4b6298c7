/*
 * Produces a wallpaper bitmap sized to a view. It starts from a picked image, a random coloured
 * pattern or the last saved image, crops and scales it, then applies either a RenderScript blur or
 * a bead mosaic. Settings load from the default preference store at construction, but
 * ConfirmWallpaperTask overwrites blurRadius, blockSize and wallpaperBitmap before calling render.
 * Each non-null starting image is written to saved.png, which becomes the fallback when source is
 * 1 and no image is set.
 */
package app.wallpaper.confirm;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ThumbnailUtils;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.io.File;

import app.beads.BeadMosaicRenderer;
import color.RgbColor;
import prefs.PrefsStore;
import units.DpConverter;

public final class WallpaperRenderer {

   /**
    * Values of zero or more are blur radii, and 0 leaves the image unchanged. -1, -3 and any other
    * negative choose bead mosaic variants.
    */
   public int blurRadius;
   /**
    * Mosaic cell size in dp, converted to pixels in render.
    */
   public int blockSize;
   public final long refreshInterval;
   public final String source;
   @NonNull
   public final Context context;
   public final boolean needUpdate;
   public Bitmap wallpaperBitmap;

   public WallpaperRenderer(@NonNull final Context context) {
      this.context = context;
      this.needUpdate = PrefsStore.get("default").getBoolean("need_update", true);
      SharedPreferences prefs = MMKV.mmkvWithID("default");
      // Preferences store numbers as strings, so a non-numeric value makes parseInt throw
      // NumberFormatException here. The defaults give the -1 mosaic style with 34 dp cells.
      this.blurRadius = Integer.parseInt(prefs.getString("preference_blur", "-1"));
      prefs = MMKV.mmkvWithID("default");
      this.blockSize = Integer.parseInt(prefs.getString("preference_blocksize", "34"));
      prefs = MMKV.mmkvWithID("default");
      this.refreshInterval = Long.parseLong(prefs.getString("preference_refresh", "180000"));
      prefs = MMKV.mmkvWithID("default");
      this.source = prefs.getString("preference_source", "0");
      this.wallpaperBitmap = BeadMosaicRenderer.loadBitmap(new File(context.getFilesDir(), "wall.png"));
   }

   /**
    * Math.random is in [0, 1), so for non-negative bounds the result runs from min to max - 1. For
    * example, randomInt(0, 32) gives an index from 0 to 31.
    */
   public static int randomInt(final int min, final int max) {
      return (int)(Math.random() * (max - min) + min);
   }

   public final Bitmap render(int width, int height) {
      Bitmap bitmap = null;
      // A zero or negative size, as from a view not yet laid out, returns null without touching
      // saved.png.
      if (width > 0 && height > 0) {
         Bitmap stored = this.wallpaperBitmap;
         fill: {
            if (stored == null) {
               String mode = this.source;
               int hashCode = mode.hashCode();
               // A one-character String's hashCode is its char code, so 49 screens for "1" before
               // equals confirms it. Every other source, including 0 and unknown values, draws the
               // random pattern.
               if (hashCode != 48) {
                  // source "1" draws nothing and falls back to the saved image
                  if (hashCode == 49 && mode.equals("1")) {
                     break fill;
                  }
               } else {
                  mode.equals("0");
               }

               // Random pattern of coloured rectangles on a red background
               bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               RgbColor[] palette = new RgbColor[]{
                       BeadMosaicRenderer.BRIGHT_YELLOW,
                       BeadMosaicRenderer.ORANGE,
                       BeadMosaicRenderer.RED,
                       BeadMosaicRenderer.PINK,
                       BeadMosaicRenderer.BLUE,
                       BeadMosaicRenderer.GREEN,
                       BeadMosaicRenderer.LIME,
                       BeadMosaicRenderer.BROWN,
                       BeadMosaicRenderer.TAN,
                       BeadMosaicRenderer.WHITE,
                       BeadMosaicRenderer.CREAM,
                       BeadMosaicRenderer.LIGHT_PINK,
                       BeadMosaicRenderer.SKY_BLUE,
                       BeadMosaicRenderer.MEDIUM_GREEN,
                       BeadMosaicRenderer.BEIGE,
                       BeadMosaicRenderer.PEACH,
                       BeadMosaicRenderer.LIGHT_GRAY,
                       BeadMosaicRenderer.AMBER,
                       BeadMosaicRenderer.PURPLE,
                       BeadMosaicRenderer.LIGHT_BLUE,
                       BeadMosaicRenderer.STEEL_GRAY,
                       BeadMosaicRenderer.SAGE_GREEN,
                       BeadMosaicRenderer.TAUPE,
                       BeadMosaicRenderer.RUST,
                       BeadMosaicRenderer.GRAY,
                       BeadMosaicRenderer.MAROON,
                       BeadMosaicRenderer.INDIGO,
                       BeadMosaicRenderer.NAVY,
                       BeadMosaicRenderer.FOREST_GREEN,
                       BeadMosaicRenderer.KHAKI,
                       BeadMosaicRenderer.CHARCOAL,
                       BeadMosaicRenderer.DARK_BROWN
               };
               Paint paint = new Paint();
               paint.setStyle(Paint.Style.FILL);
               paint.setColor(Color.RED);
               canvas.drawRect(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), paint);

               // Draws 121 rectangles. The size cap shrinks from 220 to 100, so early rectangles
               // can reach 219 pixels per side and the last ones at most 99. Each side is at least
               // 5, anchored at a random point inside the 500 by 500 canvas.
               for (int remaining = 120; remaining >= 0; --remaining) {
                  int colorIndex = randomInt(0, palette.length);
                  int left = randomInt(0, canvas.getWidth());
                  int top = randomInt(0, canvas.getHeight());
                  int maxSize = remaining + 100;
                  int rectWidth = randomInt(5, maxSize);
                  int rectHeight = randomInt(5, maxSize);
                  paint.setColor(palette[colorIndex].toColorInt());
                  canvas.drawRect(left, top, rectWidth + left, rectHeight + top, paint);
               }
            } else {
               // Copying keeps the stored bitmap intact when extractThumbnail recycles its input
               // below.
               bitmap = stored.copy(Bitmap.Config.ARGB_8888, true);
            }
         }

         Context context = this.context;
         if (bitmap != null) {
            // Saving here makes this image the one that source 1 loads on a later call with no
            // image set.
            BeadMosaicRenderer.saveBitmap(new File(context.getFilesDir(), "saved.png"), bitmap);
         } else {
            // Only source 1 with no image reaches this load; if it yields null, the steps below
            // are skipped and null is returned.
            bitmap = BeadMosaicRenderer.loadBitmap(new File(context.getFilesDir(), "saved.png"));
         }

         if (bitmap != null) {
            // OPTIONS_RECYCLE_INPUT lets the input be recycled. The result is cropped and scaled to
            // exactly width x height.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
         }

         if (bitmap != null) {
            int radius = this.blurRadius;
            int size = this.blockSize;
            if (radius >= 0) {
               if (radius > 0) {
                  // Blur in passes of at most 20
                  int rest;
                  // Splitting is needed because ScriptIntrinsicBlur accepts radii only up to 25.
                  // For radius 45 the passes are 20, 20 and 5, and each one blurs the previous
                  // result, which was copied back into bitmap.
                  for (; radius > 0; radius = rest) {
                     if (radius > 20) {
                        rest = radius - 20;
                        radius = 20;
                     } else {
                        rest = 0;
                     }

                     // Every pass creates and destroys its own RenderScript context and
                     // allocations.
                     RenderScript script = RenderScript.create(context);
                     Allocation input = Allocation.createFromBitmap(script, bitmap);
                     Allocation output = Allocation.createTyped(script, input.getType());
                     ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
                     blur.setRadius(radius);
                     blur.setInput(input);
                     blur.forEach(output);
                     output.copyTo(bitmap);
                     blur.destroy();
                     output.destroy();
                     input.destroy();
                     script.destroy();
                  }
               }
            } else {
               // Negative values select the bead mosaic styles
               int cell = DpConverter.dpToPx(size, context);
               int columns;
               int rows;
               boolean pegBoard;
               boolean round;
               if (radius == -1) {
                  // One extra column and row cover the remainder. With a 100 px cell and a 1080 by
                  // 1920 bitmap, columns = 11 and rows = 20.
                  columns = bitmap.getWidth() / cell + 1;
                  rows = bitmap.getHeight() / cell + 1;
                  pegBoard = true;
                  round = false;
               } else if (radius == -3) {
                  columns = bitmap.getWidth() / cell + 1;
                  rows = bitmap.getHeight() / cell + 1;
                  pegBoard = true;
                  round = true;
               } else {
                  columns = bitmap.getWidth() / cell + 1;
                  rows = bitmap.getHeight() / cell + 1;
                  pegBoard = false;
                  round = false;
               }

               bitmap = BeadMosaicRenderer.renderBeadMosaic(bitmap, columns, rows, cell, pegBoard, round, context);
            }
         }

         return bitmap;
      }

      return null;
   }
}
