/*
 * Passes the tag and the answer list unchanged to SurveyMultiChoiceListener and adds no behaviour
 * of its own.
 */
package app.broadcast;

import java.util.ArrayList;

import dialogs.SurveyMultiChoiceListener;

/**
 * The survey choice listener under its second name; tag 1 is single choice.
 */
public final class SurveySingleChoiceListener extends SurveyMultiChoiceListener {
    public SurveySingleChoiceListener(int tag, ArrayList answers) {
        super(tag, answers);
    }
}
