// Stand-in for the User Messaging Platform's ConsentForm: nothing is drawn; showing it records consent as obtained and reports the dismissal.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.consent_sdk.zzj;

public class ConsentForm {
    private final zzj information;

    public ConsentForm(zzj information) {
        this.information = information;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            information.d(3);
            listener.a();
        });
    }

    public interface OnConsentFormDismissedListener {
        void a();
    }
}
