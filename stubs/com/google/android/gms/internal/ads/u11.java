// Plain stand-in for Google Mobile Ads' AdLoadCallback (e = onAdFailedToLoad, f = onAdLoaded).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import adrequest.LoadError;

import com.google.android.gms.ads.MobileAds;

public abstract class u11 {
    public u11(int kind) {
    }

    public abstract void e(LoadError error);

    public abstract void f(Object ad);

    /** Answers a load on the main looper: the ad, or a LoadError while MobileAds.failLoads is set. */
    public final void answer(Object ad) {
        boolean fail = MobileAds.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                e(new LoadError("No fill."));
            } else {
                f(ad);
            }
        });
    }
}
