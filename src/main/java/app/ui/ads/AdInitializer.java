package app.ui.ads;

import android.content.Context;
import android.content.ContextWrapper;

import adrequest.LoadRequest;

import callback.Callback;

import com.google.android.gms.internal.ads.qp;

import app.ui.compat.CompatHelper;

import fingerprint.live.animation.effects.fingerprintanimation.MyApp;
import fingerprint.live.animation.effects.fingerprintanimation.R;

import interstitial.Interstitial;

/**
 * Runs an ad load when called back. Only type 1 does anything; any other type makes loadAds do
 * nothing.
 */
public final class AdInitializer implements Callback {
    public final int type;
    public final ContextWrapper wrapper;

    public AdInitializer(ContextWrapper contextWrapper, int i) {
        this.type = i;
        this.wrapper = contextWrapper;
    }

    @Override // callback.Callback
    public final void loadAds() {
        switch (this.type) {
            case 1:
                // Type 1 requires the wrapper to be the MyApp application. Any other
                // ContextWrapper throws ClassCastException here.
                MyApp myApp = (MyApp) this.wrapper;
                Context context = myApp.instance;
                LoadRequest interstitialRequest = new LoadRequest(new CompatHelper(14));
                Interstitial.load(context, context.getString(R.string.interstitial_key), interstitialRequest, new InterstitialCallback(3));
                Context rewardedContext = myApp.instance;
                LoadRequest rewardedRequest = new LoadRequest(new CompatHelper(14));
                qp.a(rewardedContext, rewardedContext.getString(R.string.rewardedAd), rewardedRequest, new RewardedCallback(3));
                // Requests the interstitial and the rewarded ad first, then calls ensureAdView on
                // the same application instance.
                CompatHelper.getInstance().ensureAdView(myApp.instance);
                break;
        }
    }
}
