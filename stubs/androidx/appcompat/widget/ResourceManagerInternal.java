// Stand-in for androidx.appcompat's ResourceManagerInternal: drawables through the platform resources.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceManagerInternal {

    private static final ResourceManagerInternal INSTANCE = new ResourceManagerInternal();

    public static ResourceManagerInternal get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId) {
        // Plain platform lookup, without AppCompat's tinting and caching.
        return context.getDrawable(resId);
    }
}
