package w0;

import java.util.Set;

/**
 * Observer of the invalidation tracker.
 */
public abstract class e_2 {
    // Called with the ids of the tables that changed.
    public abstract void a(Set<Integer> tableIds);
}
