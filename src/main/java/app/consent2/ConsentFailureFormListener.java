/*
 * Handles a failed consent-info update by reporting the form error's message, wrapped in a
 * Throwable, to the application's error listener and then opening the privacy policy page. It does
 * not retry the request or touch retriesLeft.
 */
package app.consent2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import appconsent.AppConsentManager;
import es.renlarel.ApplicationBase;

public final class ConsentFailureFormListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final Activity activity;
    public final ConsentManager consent;

    /**
     * The parameter types fix the runtime types: consent is an AppConsentManager and activity a
     * FragmentActivity, so the casts in the callback hold.
     */
    public ConsentFailureFormListener(AppConsentManager consent, FragmentActivity activity) {
        this.consent = consent;
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        final ConsentManager consent = this.consent;
        ((ApplicationBase) ((AppConsentManager) consent).host.application).getErrorListener().onError(new Throwable(formError.getMessage()));
        // The error report above is not wrapped in a try, so the policy opens only if reporting
        // returns normally.
        consent.openPrivacyPolicy((FragmentActivity) activity);

    }
}
