// Stand-in for the consent SDK's obfuscated zzj (consent information): status kept in the app's own preferences.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class zzj {
    // Status values: 1 not required, 2 required, 3 obtained. Until a form is shown it is 2.
    private final SharedPreferences store;

    zzj(Context context) {
        this.store = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    public int a() {
        return store.getInt("consent_status", 2);
    }

    // Whether a consent form is available.
    public boolean b() {
        return true;
    }

    public void c(Activity activity, ConsentRequestParameters parameters,
                  ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                  ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        // The update always succeeds, on the main thread.
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }

    // Records the status once the user has answered the form.
    public void d(int status) {
        store.edit().putInt("consent_status", status).apply();
    }
}
