// Stand-in for androidx.drawerlayout's DrawerLayout (compile only).
package androidx.drawerlayout.widget;

import android.view.View;

public class DrawerLayout {

    // Whether the view is a drawer.
    public static boolean k(View view) {
        return false;
    }

    // Lock mode of a drawer.
    public int g(View drawer) {
        return 0;
    }

    // Closes a drawer.
    public void b(View drawer, boolean animate) {
    }
}
