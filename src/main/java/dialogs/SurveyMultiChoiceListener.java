/*
 * Serves as both the multi-choice and the single-choice listener of a survey list, keeping its tag
 * and answers list, while the dialog itself tracks which items are checked.
 */
package dialogs;

import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * Choice listener of a survey's options. Tag 0 is multiple choice, tag 1 single choice; the dialog
 * itself shows what is picked, and no answer is kept.
 */
public class SurveyMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener, DialogInterface.OnClickListener {
    public final int tag;
    public final ArrayList answers;

    public SurveyMultiChoiceListener(int tag, ArrayList answers) {
        this.tag = tag;
        this.answers = answers;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
