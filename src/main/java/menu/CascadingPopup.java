/*
 * Holds the state a cascading popup shares with its submenus.
 */
package menu;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A popup that opens submenus beside it: its handler for delayed opens and the popups shown.
 */
public class CascadingPopup {
    public Handler handler;
    /**
     * A raw list, so its entries are not type-checked when added or read.
     */
    public final ArrayList shownPopups = new ArrayList();
}
