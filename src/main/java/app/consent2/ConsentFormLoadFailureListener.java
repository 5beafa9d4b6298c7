package app.consent2;

import android.app.Activity;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import es.renlarel.activity.ActivityCommon;

public final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

  public final Activity activity;
  public final ConsentManager consent;

  public ConsentFormLoadFailureListener(ConsentManager consent, Activity activity) {
    this.consent = consent;
    this.activity = activity;
   }

  @Override
  public final void onConsentFormLoadFailure(FormError formError) {
    final ConsentManager cm = consent;
    // A failed load is retried with a new loadAndShowForm while consent is needed, retries are left
    // and the activity is active. Otherwise consent is finished.
    if(cm.isConsentNeeded() && cm.retriesLeft-- > 0) 
    {
      final Activity ac = activity;
      if(ActivityCommon.isActive(ac))
        ConsentManager.loadAndShowForm(cm, ac);
    }
    else
      cm.onConsentFinished();
  }
}
