/*
 * Click handler for the migration dialog's views; the action code given when it is attached
 * decides whether a click dismisses the dialog or opens its link. Opening the link first gives
 * haptic feedback. Play links go to the Play Store app, with a browser as fallback. The dialog is
 * dismissed only after an activity has been started.
 */
package app.migration;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

public final class ClickAction implements View.OnClickListener {

  /**
   * Dialog with the handle click action.
   */
  public final MigrationDialog dialog;

  /**
   * Action to run: 0 and 1 dismiss the dialog, any other value opens the dialog's link.
   */
  public final int action;

  public ClickAction(MigrationDialog aDialog, int anAction) {
    super();
    this.action = anAction;
    this.dialog = aDialog;
  }

  @Override
  public final void onClick(View aView) {
    switch (action) {
      case 0:
        dialog.dismiss();
        break;
      case 1:
        dialog.dismiss();
        break;
      default:
        Activity activity = dialog.activity;
        // Haptic feedback is best effort: a null activity skips it, and any failure is ignored so
        // the link still opens.
        if (activity != null) {
          try {
            activity.getWindow().getDecorView()
                .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
          } catch (Throwable e) {
          }
        }
        try {
          // Play links target the Play Store package first; if no activity handles that intent, a
          // browser selector intent with the same URI is started instead.
          if (dialog.url.startsWith("https://play.google.com/")) {
            Uri intentUri = Uri.parse(dialog.url);
            try {
              Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
              intent.setPackage("com.android.vending");
              dialog.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
              // Force browser to be spawned for generic intents.
              Intent webIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                  Intent.CATEGORY_APP_BROWSER);
              webIntent.setData(intentUri);
              dialog.activity.startActivity(webIntent);
            }
          } else {
            // Any other URL goes to whichever app handles ACTION_VIEW for it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.url));
            dialog.activity.startActivity(intent);
          }
          // Reached only when starting an activity succeeded. Any Exception, such as a null url or
          // no handler for the link, is swallowed and the dialog stays open.
          dialog.dismiss();
        } catch (Exception e) {
        }
        break;
    }
  }

}
