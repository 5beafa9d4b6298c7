// Stand-in for androidx.fragment's obfuscated FragmentManager as its back callback sees it (compile only).
package androidx.fragment.app;

import androidx.activity.u_2;

import app.migration.ActivityCloser;

public class H_2 {

    // The activity's back dispatcher.
    public u_2 g;
    // The manager's own back callback.
    public ActivityCloser h_2;

    public void x(boolean allowStateLoss) {
    }

    public void M() {
    }
}
