package app.ui.ads;

import adrequest.LoadError;

import com.google.android.gms.internal.ads.eq0;
import com.google.android.gms.internal.ads.u11;

import interstitial.Interstitial;

/**
 * A failed load clears eq0.y and a successful load stores the Interstitial there. Callers read
 * eq0.y only after a load has finished.
 */
public final class InterstitialCallback extends u11 {
    @Override // com.google.android.gms.internal.ads.u11
    public final void e(LoadError loadError) {
        eq0.y = null;
    }

    @Override // com.google.android.gms.internal.ads.u11
    public final void f(Object obj) {
        eq0.y = (Interstitial) obj;
    }

    public InterstitialCallback(int i) {
        super(i);
    }
}
