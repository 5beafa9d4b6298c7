package futures;

/**
 * A node of a future's listener list (type only).
 */
public final class Listener {
}
