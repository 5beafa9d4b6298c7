// Stand-in for androidx.fragment's FragmentController: holds the host (m) of a FragmentActivity.
package androidx.fragment.app;

public final class FragmentController {

    public final t_2 m;

    public FragmentController(t_2 host) {
        this.m = host;
    }
}
