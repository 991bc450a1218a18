package app.ui.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The app's ad state: the loaded interstitial, the loaded rewarded ad, the banner once it has
 * loaded (so that the activities' onResume attach it) and when the last full-screen ad was left,
 * in milliseconds since the epoch.
 */
public final class AdState {
    /**
     * Null when none is loaded; ClickHandler then navigates without showing an ad.
     */
    public static InterstitialAd interstitial;
    public static RewardedAd rewardedAd;
    /**
     * A non-null value marks the banner ready.
     */
    public static Object loadedBanner;
    public static long lastFullScreenAdLeft;
}
