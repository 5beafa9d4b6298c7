// Stand-in for androidx.coordinatorlayout's CoordinatorLayout: only its type.
package androidx.coordinatorlayout.widget;

public class CoordinatorLayout {
}
