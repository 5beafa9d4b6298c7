// Stand-in for androidx.appcompat's action bar implementation: updateVisibility shows the bar unless the app has hidden it.
package androidx.appcompat.app;

import android.app.ActionBar;

public final class WindowDecorActionBar {

    public boolean hiddenByApp;

    private final ActionBar bar;

    public WindowDecorActionBar(ActionBar bar) {
        this.bar = bar;
    }

    public void updateVisibility(boolean fromSystem) {
        // Ignores fromSystem, which AppCompat uses to pick animation.
        if (hiddenByApp) {
            bar.hide();
        } else {
            bar.show();
        }
    }
}
