// Stand-in for Material Components' TextAppearance: only the members app/text/font uses (compile-only).
package com.google.android.material.resources;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TextAppearance {
    // Text style, font-resolved flag and resolved font.
    public int c;
    public boolean m;
    public Typeface n;

    // Applies the typeface to the paint.
    public void g(Context context, TextPaint paint, Typeface typeface) {
    }
}
