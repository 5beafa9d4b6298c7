/*
 * Carries an owner, the next popup, a menu entry, its menu and a kind inside a Runnable, so a
 * hover handler can post them for later. All five values are fixed at construction.
 */
package task;

import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupInfo;

/**
 * A delayed submenu step, posted by a cascading popup's hover handler.
 */
public final class DeferredRunnable implements Runnable {
    public final Object owner;
    public final PopupInfo nextPopup;
    public final MenuEntry item;
    public final MenuModel menu;
    public final int kind;

    public DeferredRunnable(Object owner, PopupInfo nextPopup, MenuEntry item, MenuModel menu, int kind) {
        this.owner = owner;
        this.nextPopup = nextPopup;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
