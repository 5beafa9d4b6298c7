/*
 * Routes full-screen content events by kind. Kind 0 handles AdmobAdProvider interstitials and kind
 * 1 handles its rewarded ads. Every other kind, including the kind 2 set by the mediation
 * constructor, forwards events to a MediationInterstitialListener. A dismissed or failed
 * interstitial is destroyed, its state is cleared and a reload is scheduled. A dismissed rewarded
 * ad is reloaded only when releaseHeldAd returns true.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final int kind;
    /**
     * This holds an AdmobAdProvider for kinds 0 and 1 and a MediationInterstitialListener
     * otherwise, and each handler casts it according to kind.
     */
    public final Object target;

    public FullScreenCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener mediationInterstitialListener) {
        super();
        // Kind 2 leads to the default branches, which forward to the mediation listener.
        this.kind = 2;
        this.target = mediationInterstitialListener;
    }

    public FullScreenCallback(AdmobAdProvider adProvider, int kind) {
        super();
        this.kind = kind;
        this.target = adProvider;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                final AdmobAdProvider adProvider = (AdmobAdProvider) this.target;
                try {
                    adProvider.destroyInterstitialAd();
                    // The ad is dropped and the state cleared before the reload is scheduled, so
                    // the next load starts with an empty slot.
                    adProvider.clearAdState();
                    adProvider.scheduleInterstitialLoad(0L);
                } catch (Throwable th) {
                    adProvider.reportError(th);
                }
                break;
            }
            case 1: {
                final AdmobAdProvider adProvider = (AdmobAdProvider) this.target;
                try {
                    // The rewarded ad is torn down and reloaded only when releaseHeldAd
                    // reports a held ad released after a reward.
                    if (AdmobAdProvider.releaseHeldAd(adProvider)) {
                        adProvider.destroyRewardedAd();
                        adProvider.scheduleRewardedLoad(0L);
                    }
                } catch (Throwable th) {
                    adProvider.reportError(th);
                }
                break;
            }
            default: {
                ((MediationInterstitialListener) this.target).onAdClosed();
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        // Only interstitials react to a show failure; the rewarded and mediation kinds ignore it.
        if (this.kind != 0) {
            return;
        }
        final AdmobAdProvider adProvider = (AdmobAdProvider) this.target;
        try {
            adProvider.destroyInterstitialAd();
            adProvider.clearAdState();
            adProvider.scheduleInterstitialLoad(0L);
        } catch (Throwable th) {
            adProvider.reportError(th);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            // The provider kinds need no action when the ad opens.
            case 0:
            case 1:
                break;
            default: {
                ((MediationInterstitialListener) this.target).onAdOpened();
                break;
            }
        }
    }
}
