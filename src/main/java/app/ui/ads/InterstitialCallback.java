package app.ui.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A failed load clears AdState.interstitial and a successful load stores the InterstitialAd there.
 * Callers read AdState.interstitial only after a load has finished.
 */
public final class InterstitialCallback extends AdLoadCallback {
    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadError) {
        AdState.interstitial = null;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object ad) {
        AdState.interstitial = (InterstitialAd) ad;
    }

    public InterstitialCallback(int kind) {
        super(kind);
    }
}
