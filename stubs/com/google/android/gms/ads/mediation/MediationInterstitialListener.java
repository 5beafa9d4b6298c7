// Stand-in for Google Mobile Ads' MediationInterstitialListener: g() closed, e() opened: only the members this app calls.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void g();

    void e();
}
