// Plain stand-in for Google Mobile Ads' AppOpenAd.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.FullScreenSlot;

public class AppOpenAd {
    private final FullScreenSlot slot = new FullScreenSlot();

    public static void load(Context context, String unitId, AdRequest request, AdLoadCallback callback) {
        // Unit id and request are ignored; the SDK fetches an ad for them.
        callback.answer(new AppOpenAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        slot.callback = callback;
    }

    public void show(Activity activity) {
        slot.show();
    }
}
