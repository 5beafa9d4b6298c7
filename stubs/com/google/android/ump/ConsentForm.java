// Stand-in for the User Messaging Platform's ConsentForm: nothing is drawn; showing it records consent as obtained,
// stores a new TC string as a CMP does when the user answers, and reports the dismissal.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.consent_sdk.zzj;

public class ConsentForm {
    // base64url alphabet: each character carries 6 bits, most significant first.
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    private final zzj information;

    public ConsentForm(zzj information) {
        this.information = information;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            information.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
            activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                    .edit().putString("IABTCF_TCString", coreSegment(System.currentTimeMillis() / 100L)).apply();
            listener.onConsentFormDismissed();
        });
    }

    // The TC string's core fields Version (6 bits, 2), Created and LastUpdated (36 bits each, deciseconds since
    // the epoch), padded with zero bits to whole characters; the fields after them are not written.
    private static String coreSegment(long deciseconds) {
        long[][] fields = {{2L, 6}, {deciseconds, 36}, {deciseconds, 36}};
        StringBuilder bits = new StringBuilder();
        for (long[] field : fields) {
            for (int bit = (int) field[1] - 1; bit >= 0; bit--) {
                bits.append((field[0] >> bit) & 1L);
            }
        }
        while (bits.length() % 6 != 0) {
            bits.append('0');
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < bits.length(); i += 6) {
            text.append(ALPHABET.charAt(Integer.parseInt(bits.substring(i, i + 6), 2)));
        }
        return text.toString();
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed();
    }
}
