// Stand-in for the consent SDK's obfuscated zzj (consent information): status and the consent service's answers kept in
// the preferences "consent_sdk".
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

public final class zzj implements ConsentInformation {
    // Until a form is shown the status is REQUIRED.
    private final SharedPreferences store;

    zzj(Context context) {
        this.store = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    @Override
    public int getConsentStatus() {
        return store.getInt("consent_status", ConsentStatus.REQUIRED);
    }

    // Whether a consent form is available: "form_available", true unless stored otherwise.
    @Override
    public boolean isConsentFormAvailable() {
        return store.getBoolean("form_available", true);
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        // On the main thread: the update fails with the message stored as "request_error", if one is
        // stored, and succeeds otherwise.
        final String error = store.getString("request_error", null);
        if (error != null) {
            final FormError formError = new FormError(error);
            new Handler(Looper.getMainLooper()).post(() -> failure.onConsentInfoUpdateFailure(formError));
        } else {
            new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
        }
    }

    // Records the status once the user has answered the form.
    public void setConsentStatus(int status) {
        store.edit().putInt("consent_status", status).apply();
    }
}
