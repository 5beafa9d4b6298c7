/*
 * Holds one deferred action, picked by kind, that run performs on target. Kind 0 casts target to
 * SignatureActivityBuilder, kind 1 to H_2, and any other kind to ActivityBase. The H_2 constructor
 * fixes kind at 1 with ready false. The ActivityCommon constructor takes the kind from its caller
 * and sets ready true. The boolean constructor alone leaves kind at 0 and target null.
 */
package app.migration;

import androidx.fragment.app.H_2;

import es.renlarel.activity.ActivityBase;
import es.renlarel.activity.ActivityCommon;
import es.renlarel.monetization.checks.ui.SignatureActivityBuilder;

import java.util.concurrent.CopyOnWriteArrayList;

import lifecycle.Releasable;

/**
 * Runs the action chosen by kind on its target.
 */
public final class ActivityCloser {

    public final CopyOnWriteArrayList listeners;

    public Releasable callback;

    public boolean ready;

    /**
     * Selects what run() does with the target.
     */
    public int kind;

    /**
     * Object the action works on.
     */
    public Object target;

    /**
     * Chains to the boolean constructor first so that listeners is created and ready is true; the
     * activity must have the type that run casts to for this kind.
     */
    public ActivityCloser(ActivityCommon activity, int kind) {
        this(true);
        this.kind = kind;
        this.target = activity;
    }

    public ActivityCloser(boolean ready) {
        this.ready = ready;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ActivityCloser(H_2 fragmentManager) {
        this(false);
        this.kind = 1;
        this.target = fragmentManager;
    }

    public final void run() {
        // The casts sit outside the try blocks, so a target of the wrong type throws
        // ClassCastException from run.
        switch (this.kind) {
            case 0: {
                // Finishes the activity when its options ask for cancelling.
                SignatureActivityBuilder sab = (SignatureActivityBuilder) target;
                try {
                    // A missing option reads as false. Any Throwable from reading the options or
                    // from finish is ignored.
                    if (sab.getOptions().getBoolean("cancel", false)) {
                        sab.finish();
                    }
                } catch (Throwable ignore) {
                }
            }
            break;
            case 1: {
                H_2 fragmentManager = (H_2) target;
                fragmentManager.x(true);
                if (fragmentManager.h_2.ready) {
                    fragmentManager.M();
                } else {
                    fragmentManager.g.c();
                }
            }
            break;
            default: {
                ActivityBase base = (ActivityBase) target;
                try {
                    // onClose is skipped once the activity is finishing; a failure in the check or
                    // in onClose goes to the activity's handleError instead of propagating.
                    if (!base.isFinishing()) {
                        base.onClose();
                    }
                } catch (Throwable e) {
                    base.handleError(e);
                }
            }
            break;
        }
    }
}
