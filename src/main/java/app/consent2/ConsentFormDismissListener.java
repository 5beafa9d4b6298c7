package app.consent2;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

import es.renlarel.activity.ActivityCommon;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

  public final ConsentFormLoadSuccessListener parent;

  public ConsentFormDismissListener(ConsentFormLoadSuccessListener cfls) {
    parent = cfls;
  }

  @Override
  public final void a() {
      final ConsentFormLoadSuccessListener cm = parent;
      // After dismissal the form is shown again while consent is needed and the activity is
      // active. Once consent is not needed, it is finished.
      if (cm.consent.isConsentNeeded()) {
          final Activity activity = cm.activity;
          if (ActivityCommon.isActive(activity))
              ConsentManager.loadAndShowForm(cm.consent, activity);
      } else {
          cm.consent.onConsentFinished();
      }
  }
}
