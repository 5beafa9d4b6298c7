package resolvable;

/**
 * A future resolved later (type only).
 */
public class PendingFuture {
}
