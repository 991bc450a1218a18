package components;

import adrequest.LoadError;

import app.ui.ads.NavigationTask;

import com.google.android.gms.internal.ads.oa;
import com.google.android.gms.internal.ads.u11;

import fingerprint.live.animation.effects.fingerprintanimation.activities.SplashActivity;

/**
 * The splash's app-open ad: a loaded ad is kept and shown, and its dismissal moves on to the main
 * screen through NavigationTask. A failed load does nothing; the splash's own timeout moves on.
 */
public final class AppOpenCallback extends u11 {
    public final SplashActivity activity;

    public AppOpenCallback(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void e(LoadError loadError) {
    }

    @Override
    public final void f(Object obj) {
        oa ad = (oa) obj;
        activity.adLoaded = true;
        activity.appOpenAd = ad;
        ad.c.i = new NavigationTask(2, new compat.TaskRunnable(0, activity));
        ad.b(activity);
    }
}
