// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener: called when the reward is earned.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
