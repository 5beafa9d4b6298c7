/*
 * Holds two immutable values under two sets of names. The constructor assigns both from the same
 * arguments, so prefix always equals first and handler always equals second.
 */
package R;

/**
 * A pair of values. first and second are the generic names; prefix and handler name the same two
 * values where the pair maps a URL path prefix to its handler.
 */
public final class PathPair {
    public final Object first;
    public final Object second;
    public final Object prefix;
    public final Object handler;

    public PathPair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.prefix = first;
        this.handler = second;
    }
}
