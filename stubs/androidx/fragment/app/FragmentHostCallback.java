// Stand-in for androidx.fragment's fragment host (FragmentHostCallback) with its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentHostCallback {

    public final FragmentManager fragmentManager;

    public FragmentHostCallback(Activity activity) {
        this.fragmentManager = new FragmentManager(activity);
    }
}
