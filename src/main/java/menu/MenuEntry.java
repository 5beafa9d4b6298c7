package menu;

/**
 * One item of a MenuModel.
 */
public class MenuEntry {
}
