package view;

/**
 * Owner of a view animation.
 */
public interface AnimationHost {
}
