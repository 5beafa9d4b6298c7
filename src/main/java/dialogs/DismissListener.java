package dialogs;

import android.view.View;

/**
 * Closes a remote dialog. Tag 0 is a survey's cancel button, tag 1 a plain message's OK button.
 */
public final class DismissListener extends DialogBoundListener {
    public final int tag;

    public DismissListener(int tag) {
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        dismiss();
    }
}
