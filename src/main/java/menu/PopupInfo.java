/*
 * Pairs a shown popup with the menu model it displays.
 */
package menu;

/**
 * A shown popup and the menu it displays.
 */
public class PopupInfo {
    public MenuModel menu;
}
