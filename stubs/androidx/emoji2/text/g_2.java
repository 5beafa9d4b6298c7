// Stand-in for androidx's obfuscated g_2, which c_2 uses as a list orientation helper (compile only).
package androidx.emoji2.text;

import android.view.View;

public class g_2 {

    // Decorated end of a child.
    public int b(View child) {
        return 0;
    }

    // Decorated start of a child.
    public int e(View child) {
        return 0;
    }

    // Start after padding.
    public int k() {
        return 0;
    }

    // Total space.
    public int l() {
        return 0;
    }
}
