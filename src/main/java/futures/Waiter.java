package futures;

/**
 * A node of a future's waiting-thread list (type only).
 */
public final class Waiter {
}
