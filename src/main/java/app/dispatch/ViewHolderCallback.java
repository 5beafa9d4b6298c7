package app.dispatch;

/**
 * Receives the result of a background call, posted back on the handler's thread.
 */
public interface ViewHolderCallback {
}
