/*
 * Runs when SDK start-up completes: under the loadState lock it sets READY and reads the pending
 * flag. It then schedules a rewarded load if a request was pending, and an interstitial load, both
 * with no delay.
 */
package app.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import adprovider.AdProviderBase;
import adprovider.LoadState;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    public final MobileAdsInitTask task;

    public MobileAdsInitListener(MobileAdsInitTask task) {
        this.task = task;
    }

    @Override
    public final void onInitializationComplete() {
        final MobileAdsInitTask task = this.task;
        try {
            final AdProviderBase adProvider = task.adProvider;
            boolean loadRewarded;
            synchronized (adProvider.loadState) {
                adProvider.loadState.state = LoadState.READY;
                loadRewarded = adProvider.loadState.pending;
            }
            // Both loads are scheduled after the lock is released, and any failure is reported
            // through the provider.
            if (loadRewarded) {
                adProvider.scheduleRewardedLoad(0L);
            }
            adProvider.scheduleInterstitialLoad(0L);
        } catch (Throwable th) {
            task.adProvider.reportError(th);
        }
    }
}
