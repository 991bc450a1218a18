// Plain stand-in for Google Mobile Ads' OnUserEarnedRewardListener (without the RewardItem).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
