/*
 * Replaces the default click handling of an AlertDialog's three buttons once it is shown, because
 * the button views only exist then. Listeners that extend DialogBoundListener receive the dialog
 * at that moment, which is what makes their dismiss work.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import app.dispatch.TaskDispatcher;

/**
 * Once the dialog shows, puts the given listeners on its positive, negative and neutral buttons.
 * A button's own listener then decides whether the dialog closes.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final TaskDispatcher dispatcher;
    public final View.OnClickListener positive;
    public final Dialog dialog;
    public final View.OnClickListener negative;
    public final View.OnClickListener neutral;

    public DialogShowListener(TaskDispatcher dispatcher, View.OnClickListener positive, Dialog dialog, View.OnClickListener negative, View.OnClickListener neutral) {
        this.dispatcher = dispatcher;
        this.positive = positive;
        this.dialog = dialog;
        this.negative = negative;
        this.neutral = neutral;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // button1, button2 and button3 are the platform ids of the positive, negative and neutral
        // buttons.
        bind(android.R.id.button1, positive);
        bind(android.R.id.button2, negative);
        bind(android.R.id.button3, neutral);
    }

    // A null listener leaves the button as the builder made it.
    private void bind(int buttonId, View.OnClickListener listener) {
        // The view is missing when the builder added no such button; that button is then skipped.
        View button = dialog.findViewById(buttonId);
        if (button == null || listener == null) {
            return;
        }
        if (listener instanceof DialogBoundListener) {
            ((DialogBoundListener) listener).dialog = dialog;
        }
        // Setting the view's own listener bypasses the dialog's built-in handler, which would
        // dismiss on every click; that is what lets a listener such as tag 3 keep the dialog open.
        button.setOnClickListener(listener);
    }
}
