// Plain stand-in for Google Mobile Ads' AdListener (banner events).
package com.google.android.gms.ads;

import adrequest.LoadError;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
