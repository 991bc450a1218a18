package app.ui.ads;

import android.util.Log;

import adrequest.LoadError;

import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.u11;

/**
 * Same pattern as InterstitialCallback, applied to AdState.rewardedAd. Failures are also logged
 * under the tag "MainActivityrff".
 */
public final class RewardedCallback extends u11 {
    @Override // com.google.android.gms.internal.ads.u11
    public final void e(LoadError loadError) {
        Log.d("MainActivityrff", (String) loadError.message);
        AdState.rewardedAd = null;
    }

    @Override // com.google.android.gms.internal.ads.u11
    public final void f(Object obj) {
        AdState.rewardedAd = (qp) obj;
    }

    public RewardedCallback(int i) {
        super(i);
    }
}
