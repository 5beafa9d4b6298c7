// Stand-in for androidx.core's obfuscated PopupWindowCompat (API 23+ part): hands on to PopupWindow.
package androidx.core.widget;

import android.widget.PopupWindow;

public final class m_2 {

    public static void c(PopupWindow popup, boolean overlapAnchor) {
        popup.setOverlapAnchor(overlapAnchor);
    }

    public static void d(PopupWindow popup, int layoutType) {
        popup.setWindowLayoutType(layoutType);
    }
}
