/*
 * Holds the error activity, the captured stack text and the address, and on execute builds and
 * starts a mail intent from them. Any failure to start it goes to the activity's handleError.
 */
package app.error;

import android.content.Intent;
import android.net.Uri;

import app.util.callback.SimpleAction;

import es.renlarel.activity.error.ActivityErrorCaptured;

/**
 * The error screen's report button: mails the captured stack to the given address.
 */
public final class WorkToken implements SimpleAction {

    public final ActivityErrorCaptured activity;

    public final String stack;

    public final String email;

    public WorkToken(ActivityErrorCaptured activity, String stack, String email) {
        this.activity = activity;
        this.stack = stack;
        this.email = email;
    }

    @Override
    public void execute() {
        // As with the licence mail: the SENDTO mailto selector limits the choice to mail apps, the
        // SEND intent carries the address, subject and body.
        Intent selector = new Intent(Intent.ACTION_SENDTO);
        selector.setData(Uri.parse("mailto:"));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
        // The subject is the app label followed by the package in brackets, for example a label X
        // and package a.b give "X [a.b]".
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getApplicationInfo().loadLabel(activity.getPackageManager())
                + " [" + activity.getPackageName() + "]");
        intent.putExtra(Intent.EXTRA_TEXT, stack);
        intent.setSelector(selector);
        try {
            activity.startActivity(intent);
        } catch (Throwable e) {
            // No mail app: reported, the screen stays.
            activity.handleError(e);
        }
    }
}
