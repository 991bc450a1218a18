package components;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ui.ads.NavigationTask;

import fingerprint.live.animation.effects.fingerprintanimation.activities.SplashActivity;

/**
 * The splash's app-open ad: a loaded ad is kept and shown, and its dismissal moves on to the main
 * screen through NavigationTask. A failed load does nothing; the splash's own timeout moves on.
 */
public final class AppOpenCallback extends AdLoadCallback {
    public final SplashActivity activity;

    public AppOpenCallback(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd ad = (AppOpenAd) obj;
        // The splash's fields are set before show, so they already reflect a loaded ad while it is
        // on screen.
        activity.adLoaded = true;
        activity.appOpenAd = ad;
        // The callback is attached before show so that the dismissal reaches NavigationTask type 2
        // with the splash.
        ad.setFullScreenContentCallback(new NavigationTask(2, new compat.TaskRunnable(0, activity)));
        ad.show(activity);
    }
}
