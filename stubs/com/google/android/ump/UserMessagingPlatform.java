// Stand-in for the User Messaging Platform's UserMessagingPlatform: the consent information, the form load and its
// listener interfaces.
package com.google.android.ump;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return zza.a(context).b();
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
                                       OnConsentFormLoadFailureListener failure) {
        zza.a(context).c().b(success, failure);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
