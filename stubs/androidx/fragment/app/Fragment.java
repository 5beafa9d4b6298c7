// Stand-in for androidx.fragment's Fragment: a platform Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.view.View;

public class Fragment extends android.app.Fragment {

    // The fragment's view, as read by the special-effects code (compile only).
    public View T;

    /**
     * The hosting activity, or null while detached.
     */
    public final FragmentActivity j() {
        return getActivity() instanceof FragmentActivity ? (FragmentActivity) getActivity() : null;
    }

    /**
     * The context; throws while the fragment is not attached.
     */
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
