// Plain stand-in for Google Mobile Ads' full-screen ad state: the FullScreenContentCallback.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenSlot {
    public FullScreenContentCallback callback;

    /** Shows the ad, which is dismissed at once: the callback (as set by then) runs on the main looper. */
    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
