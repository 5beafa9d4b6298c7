/*
 * A single class handles both reward and paid-event callbacks, with its behaviour chosen by the
 * kind given at construction. onUserEarnedReward sets the provider's rewardEarned flag whatever
 * the kind. onPaidEvent builds a PaidEventData holding the ad value in micros and passes it to the
 * provider's eventBus. Kind 1 differs from the other kinds only in which unit id list is queried.
 */
package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import adevents.PaidEventData;
import adprovider.AdProviderBase;

public final class PaidRewardListener implements OnUserEarnedRewardListener, OnPaidEventListener {
    public final int kind;
    public final AdmobAdProvider adProvider;

    public PaidRewardListener(AdmobAdProvider adProvider, int kind) {
        this.kind = kind;
        this.adProvider = adProvider;
    }

    @Override
    public void onUserEarnedReward() {
        final AdProviderBase adProvider = this.adProvider;
        // The flag is set under the provider's monitor, the same lock releaseHeldAd holds
        // while it clears the flag.
        synchronized (adProvider) {
            adProvider.rewardEarned.set(true);
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // Kind 1 is the interstitial listener, and kinds 0 and 2 take the default branch.
        switch (this.kind) {
            case 1: {
                final AdProviderBase adProvider = this.adProvider;
                final com.bumptech.glide.b_2 eventBus = adProvider.eventBus;
                final PaidEventData data = new PaidEventData();
                adProvider.interstitialUnitIds.getUnitId();
                // Each paid event posts a new PaidEventData carrying the value in micros.
                data.value = adValue.getValueMicros();
                eventBus.v(data);
                break;
            }
            default: {
                final AdProviderBase adProvider = this.adProvider;
                final com.bumptech.glide.b_2 eventBus = adProvider.eventBus;
                final PaidEventData data = new PaidEventData();
                adProvider.rewardedUnitIds.getUnitId();
                data.value = adValue.getValueMicros();
                eventBus.v(data);
            }
        }
    }
}
