/*
 * Callback with two abstract outcomes. A subclass must handle both the failure code and the loaded
 * typeface.
 */
package fonts;

import android.graphics.Typeface;

/**
 * Result of an asynchronous font load.
 */
public abstract class FontRetrievalCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface);
}
