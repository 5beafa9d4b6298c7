package menu;

/**
 * A menu shown in a cascading popup.
 */
public class MenuModel {
}
