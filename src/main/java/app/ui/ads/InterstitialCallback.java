package app.ui.ads;

import adrequest.LoadError;

import com.google.android.gms.internal.ads.u11;

import interstitial.Interstitial;

/**
 * A failed load clears AdState.interstitial and a successful load stores the Interstitial there.
 * Callers read AdState.interstitial only after a load has finished.
 */
public final class InterstitialCallback extends u11 {
    @Override // com.google.android.gms.internal.ads.u11
    public final void e(LoadError loadError) {
        AdState.interstitial = null;
    }

    @Override // com.google.android.gms.internal.ads.u11
    public final void f(Object obj) {
        AdState.interstitial = (Interstitial) obj;
    }

    public InterstitialCallback(int i) {
        super(i);
    }
}
