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

public final class zzj {
    // Status values: 1 not required, 2 required, 3 obtained. Until a form is shown it is 2.
    private final SharedPreferences store;

    zzj(Context context) {
        this.store = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    public int a() {
        return store.getInt("consent_status", 2);
    }

    // Whether a consent form is available: "form_available", true unless stored otherwise.
    public boolean b() {
        return store.getBoolean("form_available", true);
    }

    public void c(Activity activity, ConsentRequestParameters parameters,
                  ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                  ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        // On the main thread: the update fails with the message stored as "request_error", if one is
        // stored, and succeeds otherwise.
        final String error = store.getString("request_error", null);
        if (error != null) {
            final FormError formError = new FormError();
            formError.a = error;
            new Handler(Looper.getMainLooper()).post(() -> failure.onConsentInfoUpdateFailure(formError));
        } else {
            new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
        }
    }

    // Records the status once the user has answered the form.
    public void d(int status) {
        store.edit().putInt("consent_status", status).apply();
    }
}
