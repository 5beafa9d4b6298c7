/*
 * Another final ViewBinder subclass, also with no members of its own.
 */
package app.view;

import view.ViewBinder;

public final class ViewBinderSecondary extends ViewBinder {
}
