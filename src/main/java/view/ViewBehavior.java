/*
 * Two-call contract: onStart before a behaviour runs, onEnd after it.
 */
package view;

/**
 * Hooks around a view behaviour's run.
 */
public interface ViewBehavior {
    void onStart();

    void onEnd();
}
