// Plain stand-in for Google Mobile Ads' AppOpenAd (a = load, b = show, c.i = full-screen callback).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adrequest.LoadRequest;

public class oa {
    public final FullScreenSlot c = new FullScreenSlot();

    public static void a(Context context, String unitId, LoadRequest request, u11 callback) {
        callback.answer(new oa());
    }

    public void b(Activity activity) {
        c.show();
    }
}
