// Stand-in for the consent SDK's obfuscated zza (consent entry point): gives the consent information and loads a form.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class zza {
    private final zzj information;

    private zza(Context context) {
        this.information = new zzj(context.getApplicationContext());
    }

    public static zza a(Context context) {
        return new zza(context);
    }

    public zzj b() {
        return information;
    }

    // The form loader: this object loads the form itself.
    public zza c() {
        return this;
    }

    public void b(UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
                  UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        // The form loads on the main thread when one is available; otherwise loading fails.
        if (information.isConsentFormAvailable()) {
            new Handler(Looper.getMainLooper()).post(() -> success.onConsentFormLoadSuccess(new ConsentForm(information)));
        } else {
            final FormError formError = new FormError("No available form");
            new Handler(Looper.getMainLooper()).post(() -> failure.onConsentFormLoadFailure(formError));
        }
    }
}
