/*
 * A source wrapper that is itself a FlowSource, so wrappers can be stacked. Its selector and
 * comparer are fixed at the shared default instances.
 */
package flow;

/**
 * Wraps a FlowSource with the key selector and comparer used to drop repeated values; the
 * defaults here.
 */
public final class FunctionWrapper implements FlowSource {
    public final FlowSource upstream;
    /**
     * Both fields are typed Object and always start as the shared singletons, never as per-wrapper
     * copies.
     */
    public final Object keySelector = DefaultKeySelector.INSTANCE;
    public final Object comparer = DefaultComparer.INSTANCE;

    public FunctionWrapper(FlowSource upstream) {
        this.upstream = upstream;
    }
}
