package lifecycle;

/**
 * Type of ActivityCloser's callback slot; nothing is called through it.
 */
public interface Releasable {
}
