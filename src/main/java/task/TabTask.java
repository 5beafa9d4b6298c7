/*
 * Runnable tied to one session and a kind; only kind 1 does anything, and every other kind returns
 * at once.
 */
package task;

import android.app.Dialog;

import session.TabSession;

/**
 * Work for a session on the main thread. Kind 1 runs after the session is released: whatever it
 * still shows is closed and dropped.
 */
public final class TabTask implements Runnable {
    public final TabSession session;
    public final int kind;

    public TabTask(TabSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 1) {
            return;
        }
        final TabSession session = this.session;
        try {
            final Object current = session.current;
            // Clearing current before the dismiss means a repeated run finds null and does
            // nothing. A failure inside dismiss goes to the session's error listener instead of
            // reaching the main thread.
            session.current = null;
            if (current instanceof Dialog && ((Dialog) current).isShowing()) {
                ((Dialog) current).dismiss();
            }
        } catch (Throwable th) {
            session.getErrorListener().onError(th);
        }
    }
}
