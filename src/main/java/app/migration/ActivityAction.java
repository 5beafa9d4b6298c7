/*
 * Runs one of two actions on the signature screen, chosen by kind. Kind 0 opens a store link in a
 * new task; every other kind, not only 1, calls finishAffinity. Any throwable from either path
 * goes to handleError.
 */
package app.migration;

import android.content.Intent;
import android.net.Uri;

import app.util.callback.SimpleAction;

import es.renlarel.monetization.checks.ui.SignatureActivityBuilder;

/**
 * The licence dialog's buttons: 0 (positive, "get the app") opens the store given in the "store"
 * extra, or this app's store page; 1 (neutral) leaves the app. Neither bypasses the check.
 */
public final class ActivityAction implements SimpleAction {

    public final SignatureActivityBuilder activity;

    public final int kind;

    public ActivityAction(SignatureActivityBuilder activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void execute() {
        try {
            if (kind == 0) {
                String store = activity.getExtras().getString("store");
                // A missing or empty "store" extra falls back to a market details link built from
                // this app's package name.
                if (store == null || store.isEmpty())
                    store = "market://details?id=" + activity.getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(store));
                // NEW_TASK makes the store open in its own task rather than on top of this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                activity.finishAffinity();
            }
        } catch (Throwable e) {
            activity.handleError(e);
        }
    }
}
