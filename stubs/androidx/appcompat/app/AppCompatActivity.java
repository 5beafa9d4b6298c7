// Stand-in for androidx.appcompat's AppCompatActivity: getSupportActionBar() wraps the platform action bar.
package androidx.appcompat.app;

import android.app.ActionBar;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    private WindowDecorActionBar supportActionBar;

    /**
     * The action bar, or null when the window has none.
     */
    public WindowDecorActionBar getSupportActionBar() {
        if (supportActionBar == null) {
            ActionBar bar = getActionBar();
            if (bar != null) {
                supportActionBar = new WindowDecorActionBar(bar);
            }
        }
        return supportActionBar;
    }
}
