// Stand-in for androidx.recyclerview's obfuscated LayoutManager: only the members the scroll maths calls.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class N_2 {

    // Child count (compile only).
    public int v() {
        return 0;
    }

    // Adapter position of a child (compile only).
    public static int H(View child) {
        return 0;
    }
}
