package app.migration;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Click handler whose behaviour is chosen by action.
 */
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
        final MigrationDialog d = dialog;
        Activity a = d.activity;
        // Haptic failures are ignored, so they never stop the link from opening.
        if (a != null) {
          try {
            a.getWindow().getDecorView()
                .performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);
          } catch (Throwable e) {
          }
        }
        try {
          // A null url throws NullPointerException here; it is caught below and the dialog stays
          // open.
          if (d.url.startsWith("https://play.google.com/")) {
            Uri intentUri = Uri.parse(d.url);
            try {
              Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
              intent.setPackage("com.android.vending");
              d.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
              // Force browser to be spawned for generic intents.
              Intent webIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN,
                  Intent.CATEGORY_APP_BROWSER);
              webIntent.setData(intentUri);
              d.activity.startActivity(webIntent);
            }
          } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(d.url));
            d.activity.startActivity(intent);
          }
          // Runs only after startActivity returned; if starting either intent throws, the dialog
          // stays open.
          d.dismiss();
        } catch (Exception e) {
        }
        break;
    }
  }

}
