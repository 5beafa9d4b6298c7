package R;

/**
 * A pool of reusable instances.
 */
public interface Pool {
    // Takes an instance out of the pool, or null when it is empty.
    Object acquire();

    // Returns an instance to the pool; false when the pool has no room for it.
    boolean release(Object instance);
}
