/*
 * Click listener for a remote dialog's own button. It keeps the dispatcher, the button description
 * and the position, but a click only dismisses the dialog it was bound to.
 */
package dialogs;

import android.view.View;

import app.dispatch.TaskDispatcher;
import es.renlarel.json.dialogs.JSONDialogButton;

/**
 * A remote dialog's own button (0 positive, 1 neutral, 2 negative): closes the dialog.
 */
public final class ButtonClickListener extends DialogBoundListener {
    public final TaskDispatcher dispatcher;
    public final JSONDialogButton button;
    public final int which;

    public ButtonClickListener(TaskDispatcher dispatcher, JSONDialogButton button, int which) {
        this.dispatcher = dispatcher;
        this.button = button;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing if DialogShowListener has not yet given this listener the dialog.
        dismiss();
    }
}
