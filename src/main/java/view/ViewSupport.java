/*
 * One global weak map. An entry disappears once its view key is no longer strongly reachable.
 */
package view;

import java.util.WeakHashMap;

/**
 * Per-view support state, keyed weakly by view.
 */
public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
