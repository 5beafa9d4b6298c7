// Stand-in for androidx.appcompat's menu hover listener (MenuItemHoverListener).
package androidx.appcompat.widget;

import menu.MenuEntry;
import menu.MenuModel;

public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuEntry item);
}
