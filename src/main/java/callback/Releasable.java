package callback;

/**
 * Something a CallbackWrapper holds until it is released (type only).
 */
public interface Releasable {
}
