/*
 * Click listener that dismisses its bound dialog for every tag except 2, which walks up the
 * clicked view's context chain and finishes the activity it finds.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import dialogs.DialogBoundListener;
import prefs.PrefsStore;

/**
 * Click handler that closes something; tag selects what. 0 and 1 close a remote dialog (a survey's
 * cancel button, a plain message's OK button). 2 closes the activity the clicked view belongs to.
 * 4 closes the rating dialog ("later"): the caller has already stamped the store, so the next
 * prompt waits the usual intervals.
 */
public final class DismissListener extends DialogBoundListener {
    public final int tag;
    public final PrefsStore store;
    public final boolean flag;

    public DismissListener(int tag) {
        this(tag, null, null, false);
    }

    public DismissListener(int tag, PrefsStore store, Dialog dialog, boolean flag) {
        this.tag = tag;
        this.store = store;
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        // Only tag 2 is special. Every other value, 0, 1 and 4 included, takes the default branch
        // and dismisses the dialog.
        switch (tag) {
            case 2: {
                // The view's context may be a wrapper (a themed context) around the activity.
                Context context = view.getContext();
                // Unwraps one ContextWrapper layer at a time until it reaches an Activity or a
                // context that is not a wrapper. The loop stops because each step moves to the
                // base context.
                while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // When no activity is found, the click does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                return;
            }
            default:
                // dismiss comes from DialogBoundListener, which holds the dialog passed to the
                // four-argument constructor.
                dismiss();
                return;
        }
    }
}
