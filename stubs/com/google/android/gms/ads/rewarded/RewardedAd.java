// Stand-in for Google Mobile Ads' RewardedAd: loads at once and "shows" by reporting shown, paid, reward and dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback contentCallback;
    private OnPaidEventListener paidListener;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Loading always succeeds and ignores the ad unit ID and request. The real SDK loads over
        // the network and can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    // Releases the ad's internal listeners; nothing to release here.
    public void d() {
    }

    public void f() {
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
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
            if (rewardListener != null) {
                // The reward is always granted here. The real SDK grants it only after the user
                // has watched enough of the ad.
                rewardListener.onUserEarnedReward();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
