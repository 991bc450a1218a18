// Plain stand-in for Google Mobile Ads' InterstitialAd (load, show, c.i = full-screen callback).
package interstitial;

import android.app.Activity;
import android.content.Context;

import adrequest.LoadRequest;

import com.google.android.gms.internal.ads.FullScreenSlot;
import com.google.android.gms.internal.ads.u11;

public class Interstitial {
    public final FullScreenSlot c = new FullScreenSlot();

    public static void load(Context context, String unitId, LoadRequest request, u11 callback) {
        callback.answer(new Interstitial());
    }

    public void show(Activity activity) {
        c.show();
    }
}
