package resolvable;

/**
 * A node of a PendingFuture's listener list (type only).
 */
public final class ListenerNode {
}
