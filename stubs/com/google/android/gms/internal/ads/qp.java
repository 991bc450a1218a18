// Plain stand-in for Google Mobile Ads' RewardedAd (a = load, b = show, c.i = full-screen callback).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adrequest.LoadRequest;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class qp {
    public final FullScreenSlot c = new FullScreenSlot();
    public OnUserEarnedRewardListener rewardListener;

    public static void a(Context context, String unitId, LoadRequest request, u11 callback) {
        callback.answer(new qp());
    }

    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        rewardListener = listener;
        c.show();
    }

    /** The user watched to the end. The stand-in never calls this itself: only a test does. */
    public void earnReward() {
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward();
        }
    }
}
