/*
 * Holds one shared, stateless instance in INSTANCE, used as the default key selector.
 */
package flow;

/**
 * The default key selector: each value is its own key.
 */
public final class DefaultKeySelector {
    public static final DefaultKeySelector INSTANCE = new DefaultKeySelector();
}
