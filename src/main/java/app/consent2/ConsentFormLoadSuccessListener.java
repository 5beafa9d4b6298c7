/*
 * Shows a consent form that has finished loading over the stored activity. The dismiss listener
 * keeps a reference back to this object and reaches the manager and activity through it.
 */
package app.consent2;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {

  public final Activity activity;
  public final ConsentManager consent;

  public ConsentFormLoadSuccessListener(ConsentManager consent, Activity activity) {
    this.consent = consent;
    this.activity = activity;
  }

  @Override
  public final void onConsentFormLoadSuccess(ConsentForm consentForm){
    // A new dismiss listener is made for each form shown, so each form is tied to the load that
    // produced it.
    ConsentFormDismissListener dismissListener = new ConsentFormDismissListener(this);
    consentForm.show(activity,
        dismissListener
    );
  }
}
