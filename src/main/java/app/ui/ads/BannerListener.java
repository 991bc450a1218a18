package app.ui.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.ui.compat.CompatHelper;

/**
 * Banner listeners by kind; kind 2 is the app's banner: once it has loaded, AdState.loadedBanner
 * marks it ready so the activities' onResume attach it. Other kinds do nothing.
 */
public final class BannerListener extends AdListener {
    public final CompatHelper helper;
    public final int kind;
    public final AdRequest request;

    public BannerListener(CompatHelper helper, int kind, AdRequest request) {
        this.helper = helper;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void onAdLoaded() {
        // Kind 2 stores the helper itself, not a view, as the ready banner. Every other kind
        // leaves AdState untouched.
        switch (kind) {
            case 2:
                AdState.loadedBanner = helper;
                return;
            default:
                return;
        }
    }
}
