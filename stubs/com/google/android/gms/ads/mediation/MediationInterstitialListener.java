// Stand-in for Google Mobile Ads' MediationInterstitialListener: closed and opened, the members this app calls.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdClosed();

    void onAdOpened();
}
