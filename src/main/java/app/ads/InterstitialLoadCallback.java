/*
 * Receives interstitial load results from the SDK. On success it stores the ad on the provider and
 * notifies the base class. On failure it turns the SDK error code into a reason number for
 * onInterstitialLoadFailed, and it reports any exception rather than throwing it.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdmobAdProvider adProvider;

    public InterstitialLoadCallback(AdmobAdProvider adProvider) {
        super();
        this.adProvider = adProvider;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        final AdmobAdProvider adProvider = this.adProvider;
        try {
            final int code = loadAdError.getCode();
            // Code mapping: 0 gives 1; 1 gives 4; 3 gives 3; 8, 10 and 11 give 4; 9 keeps the 3
            // set below; any other code, such as 2, gives 2.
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
            adProvider.onInterstitialLoadFailed(reason);
        } catch (Throwable th) {
            adProvider.reportError(th);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        final AdmobAdProvider adProvider = this.adProvider;
        try {
            // The ad is stored before the provider is notified, so isInterstitialLoaded already
            // returns true when onInterstitialLoaded runs.
            adProvider.interstitialAd = interstitialAd;
            adProvider.onInterstitialLoaded();
        } catch (Throwable th) {
            adProvider.reportError(th);
        }
    }
}
