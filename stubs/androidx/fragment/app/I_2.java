// Stand-in for androidx.fragment's obfuscated FragmentManager: hands on to the activity's platform FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

public final class I_2 {

    private final Activity activity;

    public I_2(Activity activity) {
        this.activity = activity;
    }

    FragmentManager platform() {
        return activity.getFragmentManager();
    }
}
