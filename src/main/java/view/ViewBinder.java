package view;

/**
 * Base of the view binders.
 */
public class ViewBinder {
}
