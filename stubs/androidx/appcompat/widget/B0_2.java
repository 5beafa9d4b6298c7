// Stand-in for androidx.appcompat's obfuscated menu hover listener (MenuItemHoverListener).
package androidx.appcompat.widget;

import menu.MenuEntry;
import menu.MenuModel;

public interface B0_2 {
    void g(MenuModel menu, MenuEntry item);

    void l(MenuModel menu, MenuEntry item);
}
