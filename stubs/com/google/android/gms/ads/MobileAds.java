// Plain stand-in for Google Mobile Ads' MobileAds: no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** Only tests set this: every later ad load then answers with a LoadAdError. */
    public static boolean failLoads;

    private MobileAds() {
    }

    /** Initialises (nothing to do without a network) and calls the listener on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
