package app.ui.ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Same pattern as InterstitialCallback, applied to AdState.rewardedAd. Failures are also logged
 * under the tag "MainActivityrff".
 */
public final class RewardedCallback extends AdLoadCallback {
    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadError) {
        Log.d("MainActivityrff", loadError.getMessage());
        AdState.rewardedAd = null;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object ad) {
        AdState.rewardedAd = (RewardedAd) ad;
    }

    public RewardedCallback(int kind) {
        super(kind);
    }
}
