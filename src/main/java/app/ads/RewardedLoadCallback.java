/*
 * Receives rewarded load results, storing the ad on success and otherwise passing a reason number
 * to onRewardedLoadFailed. Unlike the interstitial callback, the failure path has no try block, so
 * an exception from onRewardedLoadFailed reaches the caller.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdmobAdProvider adProvider;

    public RewardedLoadCallback(AdmobAdProvider adProvider) {
        super();
        this.adProvider = adProvider;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        final int code = loadAdError.getCode();
        // The mapping matches the interstitial callback. For example, code 2 falls to the default
        // and gives 2, and code 9 keeps the 3 set above.
        int reason = 1;
        if (code != 0) {
            if (code != 1) {
                reason = 3;
                if (code != 3) {
                    switch (code) {
                        case 8:
                        case 10:
                        case 11:
                            reason = 4;
                            break;
                        case 9:
                            break;
                        default:
                            reason = 2;
                            break;
                    }
                }
            } else {
                reason = 4;
            }
        }
        this.adProvider.onRewardedLoadFailed(reason);
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        final AdmobAdProvider adProvider = this.adProvider;
        try {
            // The ad is stored before the provider is notified, so isRewardedLoaded already
            // returns true when onRewardedLoaded runs.
            adProvider.rewardedAd = rewardedAd;
            adProvider.onRewardedLoaded();
        } catch (Throwable th) {
            adProvider.reportError(th);
        }
    }
}
