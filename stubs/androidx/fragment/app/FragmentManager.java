// Stand-in for androidx.fragment's FragmentManager: hands on to the activity's platform FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentManager {

    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    android.app.FragmentManager platform() {
        return activity.getFragmentManager();
    }
}
