// Plain stand-in for Google Mobile Ads' AdLoadCallback, the base of the app's load callbacks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback {
    public AdLoadCallback(int kind) {
    }

    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);

    /** Answers a load on the main looper: the ad, or a LoadAdError while MobileAds.failLoads is set. */
    public final void answer(Object ad) {
        boolean fail = MobileAds.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                onAdFailedToLoad(new LoadAdError("No fill."));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
