package app.consent2;

import android.app.Activity;

import com.google.android.ump.FormError;

import appconsent.AppConsentManager;
import es.renlarel.ApplicationBase;
import es.renlarel.activity.ActivityCommon;

public final class ConsentInfoFailureListener implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener {
  
  public final Activity activity;
  public final ConsentManager consent;

  public ConsentInfoFailureListener(ConsentManager consent, Activity activity) {
    this.consent = consent;
    this.activity = activity;
  }

  @Override
  public final void onConsentInfoUpdateFailure(FormError formError) {
    final ConsentManager cm = consent;
    // The error report is best effort, so a failure in it must not stop the retry or finish below.
    try {
      ((ApplicationBase) ((AppConsentManager) cm).host.application).getErrorListener().onError(new Throwable(formError.getMessage()));
    } catch (Throwable t) {}

    // While consent is still needed and retries are left, the info request is retried on the UI
    // thread through TaskRunnable selector 1. Otherwise consent is finished.
    if(cm.isConsentNeeded() && cm.retriesLeft-- > 0) {
      final Activity ac = activity;
      if(ActivityCommon.isActive(ac))
        ac.runOnUiThread(new TaskRunnable(1, this));
    }
    else
      cm.onConsentFinished();
  }
}
