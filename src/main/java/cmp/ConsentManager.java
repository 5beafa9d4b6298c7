/*
 * Screen-level consent manager that passes the activity up as its context and, when the consent
 * request fails, falls back to opening the privacy policy for that activity.
 */
package cmp;

import androidx.fragment.app.FragmentActivity;

import app.ads.loader.AdLoaderHandler;

import appconsent.AppConsentManager;

/**
 * Consent manager of a screen: asks the consent service for that activity.
 */
public final class ConsentManager extends AppConsentManager {

    public ConsentManager(final AdLoaderHandler handler, final FragmentActivity activity) {
        super(handler, activity);
    }

    public void handleFailure(final FragmentActivity activity) {
        openPrivacyPolicy(activity);
    }
}
