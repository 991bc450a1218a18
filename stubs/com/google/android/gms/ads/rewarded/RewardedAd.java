// Plain stand-in for Google Mobile Ads' RewardedAd.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.FullScreenSlot;

public class RewardedAd {
    private final FullScreenSlot slot = new FullScreenSlot();
    public OnUserEarnedRewardListener rewardListener;

    public static void load(Context context, String unitId, AdRequest request, AdLoadCallback callback) {
        callback.answer(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        slot.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        rewardListener = listener;
        slot.show();
    }

    /** The user watched to the end. The stand-in never calls this itself: only a test does. */
    public void earnReward() {
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward();
        }
    }
}
