package app.consent2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentInformation;

import appconsent.AppConsentManager;

public final class ConsentSuccessFormListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final Activity activity;
    public final ConsentManager consent;

    public ConsentSuccessFormListener(AppConsentManager consent, FragmentActivity activity) {
        this.consent = consent;
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        final ConsentManager consent = this.consent;
        // Shows the form when one is available and otherwise opens the privacy policy. The
        // FragmentActivity cast holds because the constructor only accepts one.
        boolean formAvailable = consent.consentInformation.isConsentFormAvailable();
        final Activity activity = this.activity;
        if (formAvailable) {
            ConsentManager.loadAndShowForm(consent, activity);
        } else {
            consent.openPrivacyPolicy((FragmentActivity) activity);
        }
    }
}
