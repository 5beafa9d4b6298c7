/*
 * Holds one shared, stateless instance in INSTANCE, used as the default comparer.
 */
package flow;

/**
 * The default comparer: keys are compared with equals.
 */
public final class DefaultComparer {
    public static final DefaultComparer INSTANCE = new DefaultComparer();
}
