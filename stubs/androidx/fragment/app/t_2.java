// Stand-in for androidx.fragment's obfuscated fragment host (FragmentHostCallback): p is its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public final class t_2 {

    public final I_2 p;

    public t_2(Activity activity) {
        this.p = new I_2(activity);
    }
}
