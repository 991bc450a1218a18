// Plain stand-in for Google Mobile Ads' FullScreenContentCallback (only the dismissal is heard).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public FullScreenContentCallback(int kind) {
    }

    public abstract void onAdDismissedFullScreenContent();
}
