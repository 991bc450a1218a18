// Plain stand-in for a Google Mobile Ads internal listener that takes the events h5_2 hands on.
package com.google.android.gms.internal.ads;

public interface zr {
    void c(j5_2 event);
}
