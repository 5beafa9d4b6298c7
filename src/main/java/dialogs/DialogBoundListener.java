/*
 * Base for button listeners that need their dialog; the dialog field starts null and is filled by
 * DialogShowListener before a click on the button can reach it.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of a remote dialog's button; DialogShowListener hands it the dialog once shown.
 */
public abstract class DialogBoundListener implements View.OnClickListener {
    public Dialog dialog;

    // Dismisses the dialog when it is known.
    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
