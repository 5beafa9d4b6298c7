// Stand-in for androidx.appcompat's action bar implementation: hiddenByApp = hidden by the app, updateVisibility(visible) shows or hides.
package androidx.appcompat.app;

import android.app.ActionBar;

public final class WindowDecorActionBar {

    public boolean hiddenByApp;

    private final ActionBar bar;

    public WindowDecorActionBar(ActionBar bar) {
        this.bar = bar;
    }

    public void updateVisibility(boolean visible) {
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
