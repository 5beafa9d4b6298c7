/*
 * Immutable holder of one Releasable, fixed at construction.
 */
package wrapper;

import callback.Releasable;

/**
 * Holds a Releasable callback.
 */
public final class CallbackWrapper {
    public final Releasable callback;

    public CallbackWrapper(Releasable callback) {
        this.callback = callback;
    }
}
