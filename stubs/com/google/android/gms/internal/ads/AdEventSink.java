// Plain stand-in for a Google Mobile Ads internal listener that takes the events AdEventListener hands on.
package com.google.android.gms.internal.ads;

public interface AdEventSink {
    void accept(AdEvent event);
}
