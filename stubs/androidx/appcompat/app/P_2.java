// Stand-in for androidx.appcompat's obfuscated action bar: p = hidden by the app, W(visible) shows or hides.
package androidx.appcompat.app;

import android.app.ActionBar;

public final class P_2 {

    public boolean p;

    private final ActionBar bar;

    public P_2(ActionBar bar) {
        this.bar = bar;
    }

    public void W(boolean visible) {
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
