// Stand-in for androidx.fragment's FragmentActivity: fragments through the platform FragmentManager, Back through u_2.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.u_2;

public class FragmentActivity extends Activity {

    // The fragment host; fragments.host.fragmentManager is the fragment manager.
    public final FragmentController fragments = new FragmentController(new FragmentHostCallback(this));

    private final u_2 backDispatcher = new u_2(this::finish);

    public u_2 q() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.c();
    }
}
