/*
 * Starts ad preloading once the mobile ads SDK calls back after initialization. For type 1 it
 * requests an interstitial and a rewarded ad through the application instance, and
 * InterstitialCallback and RewardedCallback store the results in AdState. It then calls
 * ensureAdView on the CompatHelper singleton.
 */
package app.ui.ads;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ui.compat.CompatHelper;

import fingerprint.live.animation.effects.fingerprintanimation.MyApp;
import fingerprint.live.animation.effects.fingerprintanimation.R;

/**
 * Runs an ad load when called back. Only type 1 does anything; any other type makes
 * onInitializationComplete do nothing.
 */
public final class AdInitializer implements OnInitializationCompleteListener {
    /**
     * Selects the branch taken in onInitializationComplete.
     */
    public final int type;
    public final ContextWrapper wrapper;

    public AdInitializer(ContextWrapper wrapper, int type) {
        this.type = type;
        this.wrapper = wrapper;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete() {
        switch (this.type) {
            case 1:
                // The cast throws ClassCastException unless the wrapper passed with type 1 is the
                // MyApp application.
                MyApp myApp = (MyApp) this.wrapper;
                Context context = myApp.instance;
                AdRequest interstitialRequest = new AdRequest(new CompatHelper(14));
                // Ad unit ids come from string resources. The load runs asynchronously and returns
                // before any ad arrives.
                InterstitialAd.load(context, context.getString(R.string.interstitial_key), interstitialRequest, new InterstitialCallback(3));
                Context rewardedContext = myApp.instance;
                AdRequest rewardedRequest = new AdRequest(new CompatHelper(14));
                RewardedAd.load(rewardedContext, rewardedContext.getString(R.string.rewardedAd), rewardedRequest, new RewardedCallback(3));
                // Runs right after both loads are requested, without waiting for either to finish.
                CompatHelper.getInstance().ensureAdView(myApp.instance);
                break;
        }
    }
}
