package app.consent2;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {

  public final Activity activity;
  public final ConsentManager consent;

  public ConsentFormLoadSuccessListener(ConsentManager cm, Activity ac) {
    consent = cm;
    activity = ac;
  }

  @Override
  public final void onConsentFormLoadSuccess(ConsentForm consentForm){
    // The dismiss listener keeps this listener so it can reach the consent manager and the
    // activity when the form closes.
    ConsentFormDismissListener lis = new ConsentFormDismissListener(this);
    Activity ac = activity;
    consentForm.show(ac,
        lis
    );
  }
}
