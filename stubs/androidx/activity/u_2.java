// Stand-in for androidx.activity's obfuscated back dispatcher (OnBackPressedDispatcher): b registers, c dispatches Back.
package androidx.activity;

import app.migration.ActivityCloser;

import java.util.ArrayList;

/**
 * Back handling: the newest registered callback whose ready flag is set runs; when none is ready
 * the fallback runs (the activity finishes).
 */
public final class u_2 {

    private final Runnable fallback;
    private final ArrayList<ActivityCloser> callbacks = new ArrayList<>();

    public u_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public void b(ActivityCloser callback) {
        callbacks.add(callback);
    }

    public void c() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            ActivityCloser callback = callbacks.get(i);
            if (callback.ready) {
                callback.run();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
