/*
 * Connects the shared ad provider base to the Google Mobile Ads SDK for banner-view cleanup,
 * interstitial and rewarded ads. The constructor builds one set of callback objects bound to this
 * provider, then runs SDK start-up on the executor. Once start-up completes, MobileAdsInitListener
 * sets the load state to READY and schedules the first loads. The load callbacks store the ad in
 * interstitialAd or rewardedAd, which is what the isLoaded checks test. The show methods attach
 * the full-screen and paid callbacks just before showing, and the dismissal callbacks then destroy
 * the ad and schedule the next load.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.events.EventListener;
import es.renlarel.json.configuration.billing.JSONProvider;

import adprovider.AdProviderBase;

import java.util.concurrent.ExecutorService;

public final class AdmobAdProvider extends AdProviderBase {
    /**
     * These callbacks are created once per provider and reused for every load and show, so each
     * keeps only a reference back to this provider and holds no per-ad state.
     */
    public final InterstitialLoadCallback interstitialLoadCallback;
    public final FullScreenCallback interstitialCallback;
    public final RewardedLoadCallback rewardedLoadCallback;
    public final PaidRewardListener rewardListener;
    public final FullScreenCallback rewardedCallback;
    public final PaidRewardListener interstitialPaidListener;
    public final PaidRewardListener rewardedPaidListener;

    /**
     * These are set by the load callbacks on success and cleared by the destroy methods, and a
     * non-null value is all that isInterstitialLoaded and isRewardedLoaded check.
     */
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;

    public AdmobAdProvider(boolean testAds, com.bumptech.glide.b_2 eventBus, ExecutorService executor,
                           JSONProvider jsonNetwork, EventListener listener, Context context) {
        super(eventBus, jsonNetwork, listener, context);
        this.interstitialLoadCallback = new InterstitialLoadCallback(this);
        this.interstitialCallback = new FullScreenCallback(this, 0);
        this.rewardedLoadCallback = new RewardedLoadCallback(this);
        // Kind 0 is the reward listener given to rewarded show, kind 1 is the interstitial paid
        // listener, and kind 2 is the rewarded paid listener.
        this.rewardListener = new PaidRewardListener(this, 0);
        this.rewardedCallback = new FullScreenCallback(this, 1);
        this.interstitialPaidListener = new PaidRewardListener(this, 1);
        this.rewardedPaidListener = new PaidRewardListener(this, 2);

        // SDK start-up runs off the caller's thread, and the first loads are scheduled by its
        // completion listener rather than here.
        executor.execute(new MobileAdsInitTask(this));
    }

    /**
     * Destroys ad views.
     */
    public static boolean releaseHeldAd(AdmobAdProvider adProvider) {
        // Returns true only when a held ad was present and a reward had been earned; because the
        // flag is cleared with getAndSet, a second call returns false. Both steps run under the
        // provider's monitor, which onUserEarnedReward also takes when it sets the flag.
        boolean released = false;
        synchronized (adProvider) {
            try {
                // destroy adView
                if (adProvider.adView != null) {
                    adProvider.adView.setVisibility(View.GONE);
                    adProvider.adView = null;
                }
            } catch (Throwable th) {
                adProvider.reportError(th);
            }
            // This step runs even if hiding the view threw, because each step has its own try
            // block and reports its own failure.
            try {
                // adHolder is checked first, so with no held ad getAndSet is never reached and an
                // earned reward stays flagged.
                if (adProvider.adHolder != null && adProvider.rewardEarned.getAndSet(false)) {
                    adProvider.adHolder.release();
                    adProvider.adHolder = null;
                    released = true;
                }
            } catch (Throwable th) {
                adProvider.reportError(th);
            }
        }
        return released;
    }

    @Override
    public final String getBannerTestUnitId() {
        return "ca-app-pub-3940256099942544/6300978111";
    }

    @Override
    public final String getInterstitialTestUnitId() {
        return "ca-app-pub-3940256099942544/1033173712";
    }

    @Override
    public final String getRewardedTestUnitId() {
        return "ca-app-pub-3940256099942544/5224354917";
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isInterstitialLoaded() {
        // An interstitial counts as loaded from the moment its load callback stores it until a
        // destroy clears it, even after it has been shown.
        return this.interstitialAd != null;
    }

    @Override
    public final boolean isRewardedLoaded() {
        return this.rewardedAd != null;
    }

    @Override
    public final void loadInterstitial() {
        // The result arrives later on interstitialLoadCallback, which either stores the ad or
        // passes a failure reason to the base.
        InterstitialAd.load(
                this.context.getApplicationContext(),
                this.interstitialUnitIds.getUnitId(),
                new AdRequest.Builder().build(),
                this.interstitialLoadCallback);
    }

    @Override
    public final void loadRewarded() {
        RewardedAd.load(
                this.context.getApplicationContext(),
                this.rewardedUnitIds.getUnitId(),
                new AdRequest.Builder().build(),
                this.rewardedLoadCallback);
    }

    @Override
    public final void destroyInterstitialAd() {
        // The callback is detached before the reference is dropped, so a late full-screen event no
        // longer reaches this provider through this ad.
        this.interstitialAd.setFullScreenContentCallback(null);
        this.interstitialAd = null;
    }

    @Override
    public final void destroyRewardedAd() {
        // Teardown errors are swallowed, so the rewarded dismissal handler still goes on to
        // schedule the next load.
        try {
            if (this.rewardedAd != null) {
                this.rewardedAd.setFullScreenContentCallback(null);
                this.rewardedAd.setOnPaidEventListener(null);
                this.rewardedAd.d();
                this.rewardedAd.f();
                this.rewardedAd = null;
            }
        } catch (Throwable ignored) {}
    }

    @Override
    public final void showInterstitial(Activity activity) {
        // Callbacks are attached at show time, so the dismissal or show failure that follows
        // reaches the kind-0 callback, which destroys the ad and reloads.
        this.interstitialAd.setFullScreenContentCallback(this.interstitialCallback);
        this.interstitialAd.setOnPaidEventListener(this.interstitialPaidListener);
        this.interstitialAd.show(activity);
    }

    @Override
    public final void showRewarded(Activity activity) {
        this.rewardedAd.setOnPaidEventListener(this.rewardedPaidListener);
        this.rewardedAd.setFullScreenContentCallback(this.rewardedCallback);
        // rewardListener sets rewardEarned when the user earns the reward, and on dismissal the
        // kind-1 callback reloads only if releaseHeldAd finds that flag set.
        this.rewardedAd.show(activity, this.rewardListener);
    }
}
