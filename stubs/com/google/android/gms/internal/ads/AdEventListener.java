// Plain stand-in for a Google Mobile Ads internal event listener.
package com.google.android.gms.internal.ads;

public interface AdEventListener {
    void onAdEvent(AdEvent event);
}
