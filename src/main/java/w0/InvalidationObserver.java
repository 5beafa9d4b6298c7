package w0;

import java.util.Set;

/**
 * Observer of the invalidation tracker.
 */
public abstract class InvalidationObserver {
    // Called with the ids of the tables that changed.
    public abstract void onInvalidated(Set<Integer> tableIds);
}
