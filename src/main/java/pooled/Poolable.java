package pooled;

/**
 * Marks a type whose instances may be kept in an object pool.
 */
public interface Poolable {
}
