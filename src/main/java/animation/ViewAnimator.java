package animation;

/**
 * Drives one view animation; also passed as a parameter of logged events.
 */
public interface ViewAnimator {
}
