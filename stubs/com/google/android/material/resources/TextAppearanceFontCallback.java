// Stand-in for Material Components' TextAppearanceFontCallback: the two callbacks app/text/font uses.
package com.google.android.material.resources;

import android.graphics.Typeface;

public abstract class TextAppearanceFontCallback {
    // Font retrieval failed.
    public abstract void a(int reason);

    // Font retrieved.
    public abstract void b(Typeface typeface, boolean synchronous);
}
