// Stand-in for Google Mobile Ads' InterstitialAd: loads at once and "shows" by reporting shown, paid and dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

public class InterstitialAd {
    private FullScreenContentCallback contentCallback;
    private OnPaidEventListener paidListener;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Loading always succeeds on the main thread and ignores the ad unit ID and request. The
        // real SDK loads over the network and can report a failure instead.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public void show(Activity activity) {
        // No ad is drawn: the callbacks run in the order the SDK would use, on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            final FullScreenContentCallback callback = this.contentCallback;
            final OnPaidEventListener paid = this.paidListener;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (paid != null) {
                paid.onPaidEvent(new AdValue(0L));
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
