/*
 * Click listener that always dismisses the dialog given at construction; the tag only labels which
 * control it serves and does not change what happens.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog. Tag 2 is the close button of the web page dialog, 3 the rating dialog's
 * close control.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int tag;

    public DialogDismissListener(Dialog dialog, int tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
