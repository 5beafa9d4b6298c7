/*
 * Applies a style overlay to each activity just before it is created, on qualifying devices; the
 * other lifecycle callbacks do nothing. Below API 31 it stops at once; on 31 and 32 the device
 * needs a support condition found by manufacturer or brand, except that 32 also accepts a preview
 * codename at or after Tiramisu; from API 33 no check is made. The style goes on the activity
 * theme and, when a decor view exists, on its context's theme.
 */
package app.theme;

import com.google.android.material.color.DynamicColors;
import com.google.android.material.color.DynamicColorsOptions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.Locale;

public final class DynamicColorsActivityCallbacks implements Application.ActivityLifecycleCallbacks {
   public final DynamicColorsOptions options;

   public DynamicColorsActivityCallbacks(DynamicColorsOptions options) {
      this.options = options;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk < Build.VERSION_CODES.S) {
         return;
      }
      if (sdk < Build.VERSION_CODES.TIRAMISU) {
         // On API 32 a preview build of Tiramisu or later counts as supported
         boolean tiramisuPreview = false;
         if (sdk >= Build.VERSION_CODES.S_V2) {
            String codename = Build.VERSION.CODENAME;
            if (!"REL".equals(codename)) {
               Locale locale = Locale.ROOT;
               // Uppercasing in Locale.ROOT keeps the comparison free of locale-specific case
               // rules; e.g. "UpsideDownCake" passes because "UPSIDEDOWNCAKE" sorts after
               // "TIRAMISU".
               tiramisuPreview = codename.toUpperCase(locale).compareTo("Tiramisu".toUpperCase(locale)) >= 0;
            }
         }
         if (!tiramisuPreview) {
            // Otherwise the device must be listed by manufacturer or brand
            Locale locale = Locale.ROOT;
            DeviceSupportCondition condition = (DeviceSupportCondition) DynamicColors.b.get(Build.MANUFACTURER.toLowerCase(locale));
            if (condition == null) {
               condition = (DeviceSupportCondition) DynamicColors.c.get(Build.BRAND.toLowerCase(locale));
            }
            if (condition == null || !condition.isSupported()) {
               return;
            }
         }
      }
      TypedArray array = activity.obtainStyledAttributes(DynamicColors.a);
      // Index 0 is the first attribute in DynamicColors.a; getResourceId gives 0 when the theme
      // leaves it undefined.
      int resourceId = array.getResourceId(0, 0);
      array.recycle();
      // Passing true for force lets the overlay replace attributes the theme already sets.
      activity.getTheme().applyStyle(resourceId, true);
      Window window = activity.getWindow();
      // peekDecorView returns null while no decor view exists, instead of creating one as
      // getDecorView would, so the second applyStyle is then skipped.
      View decorView = window != null ? window.peekDecorView() : null;
      Context context = decorView != null ? decorView.getContext() : null;
      Resources.Theme theme = context != null ? context.getTheme() : null;
      if (theme != null) {
         theme.applyStyle(resourceId, true);
      }
   }
}
