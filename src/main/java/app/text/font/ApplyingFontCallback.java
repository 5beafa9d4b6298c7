/*
 * Wraps another TextAppearanceFontCallback. A failure reason passes straight through. A delivered
 * typeface is first given to appearance.g together with the stored context and paint, and only
 * then forwarded with its synchronous flag unchanged. When AppearanceFontCallback wraps one of
 * these, a retrieved font reaches the inner callback after both steps.
 */
package app.text.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ApplyingFontCallback extends TextAppearanceFontCallback {
   @NonNull
   public final Context context;
   @NonNull
   public final TextPaint paint;
   @NonNull
   public final TextAppearance appearance;
   @NonNull
   public final TextAppearanceFontCallback callback;

   public ApplyingFontCallback(@NonNull final TextAppearance appearance, @NonNull final Context context, @NonNull final TextPaint paint, @NonNull final TextAppearanceFontCallback callback) {
      this.appearance = appearance;
      this.context = context;
      this.paint = paint;
      this.callback = callback;
   }

   @Override
   public final void a(final int reason) {
      this.callback.a(reason);
   }

   @Override
   public final void b(@NonNull final Typeface typeface, final boolean synchronous) {
      this.appearance.g(this.context, this.paint, typeface);
      this.callback.b(typeface, synchronous);
   }
}
