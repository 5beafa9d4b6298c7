package dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.TaskDispatcher;
import es.renlarel.json.dialogs.JSONRemoteDialog;
import survey.SurveyAnswer;

/**
 * OK button of a remote survey. Tag 0 keeps the picked options (payload: list of SurveyAnswer),
 * tag 1 the typed text (payload: EditText). The answer is stored in "RemoteDialogs" under the
 * dialog's id plus "_answer", then the dialog closes. Tag 3 is the rating dialog's star row: the
 * stars only animate; the click is taken here so it does not fall through to the dialog behind.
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
        this(tag, null, null);
    }

    @Override
    public final void onClick(View view) {
        if (tag == 3) {
            return;
        }
        String answer;
        if (tag == 0) {
            List<String> picked = new ArrayList<>();
            for (Object item : (List<?>) payload) {
                SurveyAnswer surveyAnswer = (SurveyAnswer) item;
                if (surveyAnswer.selected) {
                    picked.add(surveyAnswer.value);
                }
            }
            answer = String.join(",", picked);
        } else {
            answer = ((EditText) payload).getText().toString();
        }
        Activity activity = (Activity) dispatcher.first;
        JSONRemoteDialog remoteDialog = (JSONRemoteDialog) dispatcher.second;
        activity.getSharedPreferences("RemoteDialogs", 0).edit().putString(remoteDialog.getId() + "_answer", answer).apply();
        dismiss();
    }
}
