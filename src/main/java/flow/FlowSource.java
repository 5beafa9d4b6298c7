package flow;

/**
 * A source of values that can be wrapped to drop repeated ones.
 */
public interface FlowSource {
}
