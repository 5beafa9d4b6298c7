/*
 * When a consent-info update succeeds, passes itself as the payload of TaskRunnable selector 0.
 * That task runs in the background, checks the status and posts any form work back to the UI
 * thread.
 */
package app.consent2;

import android.app.Activity;

import es.renlarel.activity.ActivityCommon;

public final class ConsentInfoSuccessListener implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener {

  public final Activity activity;
  public final ConsentManager consent;

  public ConsentInfoSuccessListener(ConsentManager consent, Activity activity) {
    this.consent = consent;
    this.activity = activity;
  }

  @Override
  public final void onConsentInfoUpdateSuccess() {
    ActivityCommon.runInBackground(new TaskRunnable(0, this));
  }
}
