/*
 * After the consent form closes, checks the consent status again. While consent is still needed
 * and the activity is active, it loads and shows the form again. Otherwise it finishes consent. No
 * retry is spent here, so each dismissal without consent brings the form back.
 */
package app.consent2;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

import es.renlarel.activity.ActivityCommon;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

  public final ConsentFormLoadSuccessListener parent;

  public ConsentFormDismissListener(ConsentFormLoadSuccessListener parent) {
    this.parent = parent;
  }

  @Override
  public final void onConsentFormDismissed() {
      final ConsentFormLoadSuccessListener loadListener = parent;
      // Nothing happens when consent is still needed but the activity is no longer active: the
      // form is not reloaded and consent is not finished.
      if (loadListener.consent.isConsentNeeded()) {
          final Activity activity = loadListener.activity;
          if (ActivityCommon.isActive(activity))
              ConsentManager.loadAndShowForm(loadListener.consent, activity);
      } else {
          loadListener.consent.onConsentFinished();
      }
  }
}
