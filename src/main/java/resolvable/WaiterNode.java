package resolvable;

/**
 * A node of a PendingFuture's waiting-thread list (type only).
 */
public final class WaiterNode {
}
