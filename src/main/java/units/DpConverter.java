/*
 * Static helpers that scale a dp value by the display density of the context's resources.
 */
package units;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent pixels to pixels for the context's display.
 */
public abstract class DpConverter {

    // Rounds to the nearest pixel. Example: 16 dp at density 2.0 gives 32 px.
    public static int dpToPx(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The int form widens to float and shares the same rounding.
     */
    public static int dpToPx(int dp, Context context) {
        return dpToPx((float) dp, context);
    }
}
