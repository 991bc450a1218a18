// Plain stand-in for a Google Mobile Ads internal event listener.
package com.google.android.gms.internal.ads;

public interface h5_2 {
    void h(j5_2 event);
}
