// Stand-in for androidx.appcompat's AppCompatActivity: z() wraps the platform action bar.
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    private P_2 supportActionBar;

    /**
     * The action bar, or null when the window has none.
     */
    public P_2 z() {
        if (supportActionBar == null) {
            ActionBar bar = getActionBar();
            if (bar != null) {
                supportActionBar = new P_2(bar);
            }
        }
        return supportActionBar;
    }
}
