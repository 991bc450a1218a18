// Plain stand-in for Google Mobile Ads' full-screen ad state: i is the FullScreenContentCallback.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import ads.AdCallback;

public final class FullScreenSlot {
    public AdCallback i;

    /** Shows the ad, which is dismissed at once: i (as set by then) runs on the main looper. */
    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (i != null) {
                i.execute();
            }
        });
    }
}
