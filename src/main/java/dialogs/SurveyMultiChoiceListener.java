package dialogs;

import android.content.DialogInterface;

import java.util.ArrayList;

import survey.SurveyAnswer;

/**
 * Keeps a survey's picked options in its answer list. Tag 0 is multiple choice (any number
 * picked), tag 1 single choice (only the last tapped option stays picked).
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
        ((SurveyAnswer) answers.get(which)).selected = isChecked;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        for (int i = 0; i < answers.size(); i++) {
            ((SurveyAnswer) answers.get(i)).selected = i == which;
        }
    }
}
