/*
 * Turns a font retrieval outcome into calls on a TextAppearanceFontCallback. On both failure and
 * success it first sets appearance.m to true, then notifies the wrapped callback.
 */
package app.text.font;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import fonts.FontRetrievalCallback;

public final class AppearanceFontCallback extends FontRetrievalCallback {
   public final TextAppearance appearance;
   public final TextAppearanceFontCallback callback;

   public AppearanceFontCallback(final TextAppearance appearance, final TextAppearanceFontCallback callback) {
      this.appearance = appearance;
      this.callback = callback;
   }

   @Override
   public final void onFontRetrievalFailed(final int reason) {
      this.appearance.m = true;
      this.callback.a(reason);
   }

   @Override
   public final void onFontRetrieved(@NonNull final Typeface typeface) {
      TextAppearance appearance = this.appearance;
      // Typeface.create gets appearance.c as its style argument; the result is kept in n and then
      // handed on.
      appearance.n = Typeface.create(typeface, appearance.c);
      appearance.m = true;
      // false fills the flag that ApplyingFontCallback receives as synchronous.
      this.callback.b(appearance.n, false);
   }
}
