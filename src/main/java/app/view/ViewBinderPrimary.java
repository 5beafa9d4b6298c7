/*
 * Final ViewBinder subclass that adds no members of its own.
 */
package app.view;

import view.ViewBinder;

public final class ViewBinderPrimary extends ViewBinder {
}
