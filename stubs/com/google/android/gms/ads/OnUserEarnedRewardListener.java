// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener: a() is called when the reward is earned.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void a();
}
