/*
 * One listener class for several remote dialog controls, told apart by tag. Every tag except 3
 * closes the bound dialog on click; dispatcher and payload are only stored here.
 */
package dialogs;

import android.view.View;

import app.dispatch.TaskDispatcher;

/**
 * OK button of a remote survey: tag 0 for the picked options (payload: list of SurveyAnswer), tag 1
 * for the typed text (payload: EditText); it closes the dialog. Tag 3 is the rating dialog's star
 * row: the stars only animate; the click is taken here so it does not fall through to the dialog
 * behind.
 */
public final class DelayedAction extends DialogBoundListener {
    public final int tag;
    public final TaskDispatcher dispatcher;
    public final Object payload;

    public DelayedAction(int tag, TaskDispatcher dispatcher, Object payload) {
        this.tag = tag;
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    public DelayedAction(int tag) {
        // For controls that carry no dispatcher or payload, such as the star row.
        this(tag, null, null);
    }

    @Override
    public final void onClick(View view) {
        // Tag 3 consumes the click without dismissing.
        if (tag != 3) {
            dismiss();
        }
    }
}
